import la.b_2;
import miretra.CallbackAdapter;

/** Encodes a UPC-A code through CallbackAdapter kind 3 and draws its modules as text. */
public class UpcExample {
    public static void main(String[] args) {
        String code = args.length > 0 ? args[0] : "03600029145";
        b_2 matrix = new CallbackAdapter(3).o(code, 15, null);
        StringBuilder row = new StringBuilder();
        // Reads one row of modules from matrix.c; the loop below prints that same row for every
        // line.
        for (int x = 0; x < matrix.a; x++) {
            row.append(matrix.c.get(x) ? '#' : ' ');
        }
        System.out.println("UPC-A " + code + ": " + matrix.a + " x " + matrix.b + " modules");
        // Printing the row four times makes the bars taller than one text line.
        for (int y = 0; y < 4; y++) {
            System.out.println("|" + row + "|");
        }
    }
}
