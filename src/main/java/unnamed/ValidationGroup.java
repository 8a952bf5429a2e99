/*
 * Combines several boolean LiveData checks into one value that is true only when every added check
 * currently holds true. Each addValidation maps a source through a predicate and registers the
 * result with one shared observer, and any change rescans all checks.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ValidationGroup extends MediatorLiveData<Boolean> {
    private final List<LiveData<Boolean>> validationSources = new ArrayList<>();
    private final Observer<Boolean> validationObserver;

    public ValidationGroup() {
        // starts out invalid
        setValue(false);

        validationObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                updateValidity(aBoolean);
            }

            private void updateValidity(Boolean aBoolean) {
                // A check still holding null, meaning it has not produced a value yet, counts as
                // failing. With no checks the loop never runs and the result would be true, but
                // the group keeps its initial false until some source emits.
                boolean valid = true;
                for (LiveData<Boolean> source : validationSources) {
                    Boolean isValid = source.getValue();
                    if (isValid == null || !isValid) {
                        valid = false;
                        break;
                    }
                }

                setValue(valid);
            }
        };
    }

    public final <T> void addValidation(LiveData<T> source, final Function1<? super T, Boolean> predicate) {
        Function pred = new PredicateFunction(predicate);
        final LiveData<Boolean> validationLiveData = Transformations.map(source, pred);
        // The check is recorded before addSource, so the observer's scan already includes it if
        // addSource delivers a value at once.
        validationSources.add(validationLiveData);
        addSource(validationLiveData, validationObserver);
    }
}
