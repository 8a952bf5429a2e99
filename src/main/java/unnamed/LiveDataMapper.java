/*
 * Maps a LiveData by registering the source on a MediatorLiveData whose observer sets
 * mapper.apply(x) as the result's value for each change.
 */
package unnamed;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

public class LiveDataMapper {

    public static <X, Y> LiveData<Y> map(
            LiveData<X> source,
            final Function<X, Y> mapper) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X x) {
                result.setValue(mapper.apply(x));
            }
        });
        return result;
    }
}
