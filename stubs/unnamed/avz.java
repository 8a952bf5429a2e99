package unnamed;

/** Short spelling of dagger.internal.Preconditions: a is checkNotNull. */
public class avz {
  public static <T> T a(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T a(T reference, String errorMessage) {
    return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
  }
}
