/*
 * Declares the builder type, keyed to ImageFoldersFragment, through which a subcomponent for that
 * fragment is built.
 */
package unnamed;

public abstract class ImageFoldersFragmentSubcomponent {
   public interface Builder extends SubcomponentBuilder<ImageFoldersFragment> {
      public abstract class BuilderBase extends SubcomponentBuilder.Builder<ImageFoldersFragment> {
      }
   }
}
