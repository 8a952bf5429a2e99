package unnamed;

public abstract class MyFaceFragmentHolder {
  /**
   * Injector for the my-face page fragment.
   */
  public interface MyFaceFragmentComponent extends ComponentInjector<MyFaceFragment> {
    abstract class Builder extends ComponentInjector.Builder<MyFaceFragment> {
    }
  }
}
