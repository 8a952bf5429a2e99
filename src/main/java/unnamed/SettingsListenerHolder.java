package unnamed;

public abstract class SettingsListenerHolder {
    /**
     * Injector for IntroFragment, with a matching builder type nested inside.
     */
    public interface SettingsListener extends AndroidInjector<IntroFragment> {
        public abstract class SettingsListenerAdapter extends AndroidInjector.Builder<IntroFragment> {
        }
    }
}
