package unnamed;

import com.facebook.FacebookRequestError;

/**
 * FacebookRequestError를 담는 Exception
 */
public class FacebookServerException extends EventException {

    private final FacebookRequestError facebookError;

    /**
     * The error is kept as given; toString reads it directly, so passing null makes toString
     * throw.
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
        return "{FacebookServiceException: httpResponseCode: " + this.facebookError.a() +
                ", facebookErrorCode: " + this.facebookError.b() +
                ", facebookErrorType: " + this.facebookError.d() +
                ", message: " + this.facebookError.e() + "}";
    }
}
