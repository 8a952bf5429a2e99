/*
 * Event exception that keeps the FacebookRequestError from a failed Facebook request. toString
 * reports that error's HTTP status, code, type and message.
 */
package unnamed;

import com.facebook.FacebookRequestError;

/**
 * FacebookRequestError를 담는 Exception
 */
public class FacebookServerException extends EventException {

    private final FacebookRequestError facebookError;

    /**
     * The message goes to the superclass, but toString ignores it and uses the error's own
     * message.
     */
    public FacebookServerException(FacebookRequestError facebookError, String message) {
        super(message);
        this.facebookError = facebookError;
    }

    public final FacebookRequestError getFacebookError() {
        return this.facebookError;
    }

    @Override
    public final String toString() {
        return "{FacebookServiceException: httpResponseCode: " + this.facebookError.getRequestStatusCode() +
                ", facebookErrorCode: " + this.facebookError.getErrorCode() +
                ", facebookErrorType: " + this.facebookError.getErrorType() +
                ", message: " + this.facebookError.getErrorMessage() + "}";
    }
}
