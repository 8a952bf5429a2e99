package unnamed;

/** Short spelling of rxandroid's AndroidSchedulers (a() = mainThread()). */
public final class bba extends AndroidSchedulers {
  private bba() {
  }
}
