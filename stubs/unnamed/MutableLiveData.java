package unnamed;

/** Stands for android.arch.lifecycle.MutableLiveData, which the code names without its package. */
public class MutableLiveData<T> extends android.arch.lifecycle.MutableLiveData<T> {
}
