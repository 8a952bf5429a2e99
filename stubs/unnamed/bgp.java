package unnamed;

/** Short spelling of io.reactivex.schedulers.Schedulers (b() = io()). */
public final class bgp extends Schedulers {
  private bgp() {
  }
}
