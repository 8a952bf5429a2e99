/*
 * Dagger factory that builds a KeyboardHider from an injected FragmentActivity provider. get and
 * newInstance both ask the provider for the activity on every call and return a new KeyboardHider
 * each time.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<KeyboardHider> {

    private final Provider<FragmentActivity> activity;


    @Override
    public KeyboardHider get() {
        return newInstance(this.activity);
    }

    public SearchPresenterFactory(Provider<FragmentActivity> activity) {
        this.activity = activity;
    }


    public static KeyboardHider newInstance(Provider<FragmentActivity> activity) {
        return new KeyboardHider(activity.get());
    }

    public static SearchPresenterFactory create(Provider<FragmentActivity> activity) {
        return new SearchPresenterFactory(activity);
    }

}
