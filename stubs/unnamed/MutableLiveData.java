package unnamed;

/** Stands for android.arch.lifecycle.MutableLiveData (through its short spelling t). */
public class MutableLiveData<T> extends t<T> {
}
