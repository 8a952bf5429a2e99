package unnamed;

/** Short spelling of android.arch.lifecycle.ViewModelProviders (a(..) = of(..)). */
public final class ab extends ViewModelProviders {
  private ab() {
  }
}
