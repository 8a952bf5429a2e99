/*
 * Declares only a nested injector contract and abstract builder for MyFaceProfileGalleryFragment;
 * no state or logic.
 */
package unnamed;

public abstract class MyFaceFragmentHolder {
  public interface MyFaceFragmentComponent extends ComponentInjector<MyFaceProfileGalleryFragment> {
    abstract class Builder extends ComponentInjector.Builder<MyFaceProfileGalleryFragment> {
    }
  }
}
