package unnamed;

/** dagger.internal.Preconditions under its own name in unnamed; hands on to it. */
public final class Preconditions {
  private Preconditions() {
  }

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
