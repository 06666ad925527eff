package errors;

// Stand-in for Firebase Remote Config's client exception.
public final class FetchClientException extends FetchException {
    public FetchClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
