package unnamed;

/** The app's R under another name; its ids are the ones R2 fixes, which aapt gives the app's R too. */
public final class AppR {
  /**
   * Empty body: every id constant is inherited from R2.Ids.
   */
  public static final class id extends R2.Ids {}
}
