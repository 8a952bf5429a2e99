package unnamed;

/** Short spelling of io.reactivex.CompletableEmitter (r_, o_, a as in CompletableEmitter). */
public interface bae extends CompletableEmitter {
}
