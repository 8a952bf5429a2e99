/*
 * Nests an AndroidInjector for ShootingResultFragment together with an abstract builder type for
 * it.
 */
package unnamed;

public abstract class ShootingContract {
  public interface PresenterView extends AndroidInjector<ShootingResultFragment> {
    public abstract class PresenterViewAdapter extends AndroidInjector.Builder<ShootingResultFragment> {
    }
  }
}
