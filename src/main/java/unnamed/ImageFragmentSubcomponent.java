/*
 * Declares the builder type, keyed to ImageGalleryFragment, through which a subcomponent for that
 * fragment is built.
 */
package unnamed;

public abstract class ImageFragmentSubcomponent {
   public interface Builder extends SubcomponentBuilder<ImageGalleryFragment> {
      public abstract class BuilderBase extends SubcomponentBuilder.Builder<ImageGalleryFragment> {
      }
   }
}
