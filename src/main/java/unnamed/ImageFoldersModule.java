/*
 * Exposes an ImageFoldersFragment as a plain Fragment for injection. The static provideFragment
 * delegates to the Companion instance, which rejects a null fragment and returns the same object
 * upcast. No new fragment is created.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class ImageFoldersModule {
   public static final ImageFoldersModule.Companion Companion = new ImageFoldersModule.Companion((DefaultConstructorMarker)null);

   public static final Fragment provideFragment(ImageFoldersFragment imageFoldersFragment) {
      return Companion.provideFragment(imageFoldersFragment);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final Fragment provideFragment(ImageFoldersFragment imageFoldersFragment) {
         Intrinsics.checkParameterIsNotNull(imageFoldersFragment, "imageFoldersFragment");
         return (Fragment)imageFoldersFragment;
      }
   }
}
