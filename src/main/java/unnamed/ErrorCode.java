/*
 * Maps a fixed set of integer result codes to named outcomes, with a reverse lookup that falls
 * back to FAIL.
 */
package unnamed;

public enum ErrorCode {
  SUCCESS(0),
  FAIL(1),
  FACE_NOT_DETECTED(8),
  CONNECTION_FAILED(17),
  TIMEOUT(18);

  private final int errorCode;
  public static final ErrorCodeCompanion Companion
      = new ErrorCodeCompanion((DefaultConstructorMarker) null);

  ErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public final int getErrorCode() {
    return this.errorCode;
  }

  public static final class ErrorCodeCompanion {
    private ErrorCodeCompanion() {
    }

    /**
     * Scans all constants in declaration order; 17 gives CONNECTION_FAILED, while an unlisted code
     * such as 5 returns FAIL, the same as code 1.
     */
    public final ErrorCode fromCode(int code) {
      ErrorCode[] values = ErrorCode.values();
      int count = values.length;

      for(int index = 0; index < count; ++index) {
        ErrorCode errorCode = values[index];
        if (errorCode.getErrorCode() == code) {
          return errorCode;
        }
      }

      return FAIL;
    }

    public ErrorCodeCompanion(DefaultConstructorMarker $constructor_marker) {
      this();

    }
  }
}
