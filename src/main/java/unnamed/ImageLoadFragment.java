/*
 * Hosts the image-picking flow in a child container. An ImageFoldersFragment is added first, and
 * an ImageGalleryFragment is pushed onto the child back stack whenever the view model's image live
 * data emits a folder. A second observer passes each new selected image back to the view model's
 * loadImage. The view model is created lazily through the injected ViewModelFactory on first use,
 * in onRenderViewCreated, so injection must happen before the view is created. Back presses and up
 * navigation pop the gallery, while onNavigateBack hands leaving the flow to the view model.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.profilechanging.imageload.ImageLoadViewModel;

import java.util.HashMap;
import java.util.List;

public final class ImageLoadFragment extends InjectingFragment implements BackPressHandler, ImageFoldersFragment.Listener, ImageGalleryFragment.Listener {
   /**
    * Property metadata for the lazy viewModel delegate; getViewModel reads entry 0.
    */
   static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageLoadFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/profilechanging/imageload/ImageLoadViewModel;"))};
   /**
    * Set by ImageLoadFragmentMembersInjector and must be non-null before getViewModel is first
    * called.
    */
   public ViewModelFactory viewModelFactory;
   /**
    * Caches findViewByIdCached results by id; the map is created on the first lookup and cleared
    * when the view is destroyed.
    */
   private HashMap _$_findViewCache;
   /**
    * Holds the ViewModelInitializer: the view model is created on the first getValue, and the same
    * instance is returned after that.
    */
   private final Lazy viewModelLazy$delegate;

   public ImageLoadFragment() {
      // Creates the view model lazily through the injected factory.
      final class ViewModelInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.create();
         }

         public final ImageLoadViewModel create() {
            // ViewModelProviders.of is given this fragment and the injected factory;
            // getViewModelFactory throws if injection has not happened yet.
            return ViewModelProviders.of((Fragment)ImageLoadFragment.this, (ViewModelProvider.Factory)ImageLoadFragment.this.getViewModelFactory()).a(ImageLoadViewModel.class);
         }

         ViewModelInitializer() {
            super(0);
         }
      }
      this.viewModelLazy$delegate = LazyKt.lazy((Function0)(new ViewModelInitializer()));
   }

   public static final ImageLoadViewModel getViewModel(ImageLoadFragment fragment) {
      return fragment.getViewModel();
   }

   public final ViewModelFactory getViewModelFactory() {
      ViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         // Throws UninitializedPropertyAccessException instead of returning null when injection
         // has not run.
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      return factory;
   }

   @Override
   protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_image_load, container, false);
   }

   @Override
   protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The holder is checked first because the child fragment manager may already hold a restored
      // fragment there, and adding again would stack a second folders list.
      if (this.getChildFragmentManager().findFragmentById(R.id.fragmentHolder) == null) {
         this.addImageFoldersFragment();
      }
      // Observers are registered with this fragment as lifecycle owner, once for each created
      // view.
      this.observeViewModel();
   }

   private final void addImageFoldersFragment() {
      // Added without a back stack entry, so the folders list stays at the bottom of the child
      // stack and popBackStack never removes it.
      this.getChildFragmentManager().beginTransaction().add(R.id.fragmentHolder, (Fragment)(new ImageFoldersFragment())).commit();
   }

   private final void observeViewModel() {
      LiveData folderData = (LiveData)this.getViewModel().getImageLiveData();
      LifecycleOwner owner = (LifecycleOwner)this;
      final class FolderObserver extends Lambda implements Function1 {
         // A folder already held when a recreated view starts observing was handled by the view
         // before it, so its first delivery is skipped.
         private boolean heldBefore = folderData.getValue() != null;

         @Override
         public Object invoke(Object value) {
            if (this.heldBefore) {
               this.heldBefore = false;
               return Unit.INSTANCE;
            }
            this.onFolderSelected((ImageFolder)value);
            return Unit.INSTANCE;
         }

         public final void onFolderSelected(ImageFolder folder) {
            // The gallery is added on top of the folders list rather than replacing it, and its
            // back stack entry lets popBackStack remove it again. The same slide animations are
            // given for enter, exit, pop enter and pop exit.
            ImageLoadFragment.this.getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right, R.anim.slide_in_from_right, R.anim.slide_out_to_right).add(R.id.fragmentHolder, (Fragment)(new ImageGalleryFragment())).addToBackStack((String)null).commit();
         }

         FolderObserver() {
            super(1);
         }
      }
      LiveDataExt.observe(folderData, owner, (Function1)(new FolderObserver()));
      final class SelectedImageObserver extends Lambda implements Function1 {
         // As for folders, an image already held was loaded by the view before.
         private boolean heldBefore = ImageLoadFragment.getViewModel(ImageLoadFragment.this).getImageLoadResult().getValue() != null;

         @Override
         public Object invoke(Object value) {
            if (this.heldBefore) {
               this.heldBefore = false;
               return Unit.INSTANCE;
            }
            this.onStateChanged((ImageLoadViewModel.SelectedImage)value);
            return Unit.INSTANCE;
         }

         public final void onStateChanged(ImageLoadViewModel.SelectedImage image) {
            ImageLoadViewModel model = ImageLoadFragment.getViewModel(ImageLoadFragment.this);
            Intrinsics.checkExpressionValueIsNotNull(image, "it");
            // Every value emitted by getImageLoadResult after observing starts a load of that image.
            model.loadImage(image);
         }

         SelectedImageObserver() {
            super(1);
         }
      }
      LiveDataExt.observe((LiveData)this.getViewModel().getImageLoadResult(), owner, (Function1)(new SelectedImageObserver()));
   }

   @Override
   public boolean onBackPressed() {
      boolean handled = false;
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
      List<Fragment> fragments = childFragmentManager.getFragments();
      Intrinsics.checkExpressionValueIsNotNull(fragments, "childFragmentManager.fragments");
      // Only a gallery on top is popped. When the folders list is on top, false is returned and
      // the back press is left to the caller.
      if (CollectionsKt.lastOrNull(fragments) instanceof ImageGalleryFragment) {
         this.getChildFragmentManager().popBackStack();
         handled = true;
      }

      return handled;
   }

   @Override
   public void onNavigateBack() {
      // Leaving the whole flow is handled by the view model, not by the child fragment manager.
      this.getViewModel().goBack();
   }

   @Override
   public void onNavigateUp() {
      // Pops the top child back stack entry, which is the gallery; with no entry there is nothing
      // to pop.
      this.getChildFragmentManager().popBackStack();
   }

   private final ImageLoadViewModel getViewModel() {
      Lazy lazy = this.viewModelLazy$delegate;
      KProperty property = $$delegatedProperties[0];
      return (ImageLoadViewModel)lazy.getValue();
   }

   @Override
   public View findViewByIdCached(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A missed id is stored as null, so it is looked up again on the next call.
      View cached = (View)this._$_findViewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            // Returns null when no view exists, without caching anything.
            return null;
         }

         cached = root.findViewById(id);
         this._$_findViewCache.put(id, cached);
      }

      return cached;
   }

   @Override
   public void clearViewCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the cache after the view is destroyed keeps a recreated view from being handed
      // views of the old one.
      this.clearViewCache();
   }
}
