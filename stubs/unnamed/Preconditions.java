package unnamed;

/** dagger.internal.Preconditions under its own name in unnamed; the short a(..) comes from avz. */
public final class Preconditions extends avz {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
