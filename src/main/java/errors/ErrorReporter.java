package errors;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class ErrorReporter {
    public final int kind;

    public ErrorReporter(int kind) {
        // Stored without a range check.
        this.kind = kind;
    }

    /** The throwable with its stack trace, as printed. */
    public static String describe(Throwable error) {
        StringWriter out = new StringWriter();
        // The text is the same one printStackTrace would write to the console.
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    /** A failed messaging response: fails the call with the server's error. */
    public static void report(String error) throws IOException {
        // Always throws, and the server's error text becomes the exception message.
        throw new IOException(error);
    }
}
