package unnamed;

/** Stands for android.arch.lifecycle.MediatorLiveData. */
public class MediatorLiveData<T> extends android.arch.lifecycle.MediatorLiveData<T> {
}
