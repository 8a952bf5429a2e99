package unnamed;

/** Stands for io.reactivex.Observer (the Rx one; the LiveData users import android.arch.lifecycle.Observer). */
public interface Observer<T> extends io.reactivex.Observer<T> {
}
