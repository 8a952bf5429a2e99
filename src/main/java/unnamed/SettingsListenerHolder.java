package unnamed;

public abstract class SettingsListenerHolder {
    /**
     * Injector for AlternateHomeFragment, with a matching builder type nested inside.
     */
    public interface SettingsListener extends AndroidInjector<AlternateHomeFragment> {
        public abstract class SettingsListenerAdapter extends AndroidInjector.Builder<AlternateHomeFragment> {
        }
    }
}
