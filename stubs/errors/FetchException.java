package errors;

// Stand-in for Firebase Remote Config's exception.
public class FetchException extends Exception {
    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}
