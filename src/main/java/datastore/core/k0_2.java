package datastore.core;

// The store's storage: a() reads the data, b(data, continuation) writes it.
public interface k0_2 {
    /**
     * FileStorage returns null here when nothing has been stored yet.
     */
    Object a() throws Exception;

    Object b(Object data, fc.e_2 completion) throws java.io.IOException;
}
