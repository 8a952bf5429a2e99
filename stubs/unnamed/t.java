package unnamed;

/** Short spelling of android.arch.lifecycle.MutableLiveData. */
public class t<T> extends android.arch.lifecycle.MutableLiveData<T> {
}
