package unnamed;

/** A service that the app context does not have. */
public class MissingServiceException extends RuntimeException {
    public MissingServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
