package sdk;

/** A call to a service failed. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
