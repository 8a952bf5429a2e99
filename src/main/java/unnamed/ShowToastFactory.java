/*
 * Builds a new ShowToast around the FragmentActivity from its provider. get, create and the static
 * provide all lead to the same constructor call and ask the provider afresh each time.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ShowToastFactory implements Factory {

    private final InstanceProvider<FragmentActivity> activityProvider;

    public ShowToastFactory(InstanceProvider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static ShowToast provide(InstanceProvider<FragmentActivity> activityProvider) {

        return new ShowToast(activityProvider.get());
    }

    public static ShowToastFactory newFactory(InstanceProvider<FragmentActivity> activityProvider) {

        return new ShowToastFactory(activityProvider);
    }

    @Override
    public Object get() {
        return create();
    }

    public ShowToast create() {

        return provide(activityProvider);
    }
}
