package j0;

/** Clearing the credential state failed. */
public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
