/*
 * Declares only a nested injector contract and abstract builder for ProfileGalleryFragment; no
 * state or logic.
 */
package unnamed;

public abstract class ModelFragmentHolder {
  public interface ModelFragmentComponent extends ComponentInjector<ProfileGalleryFragment> {
    abstract class Builder extends ComponentInjector.Builder<ProfileGalleryFragment> {
    }
  }
}
