/*
 * Holds the brand list for one category and the UI state around it. initialize or setCategory
 * stores the category and starts a load. The use case runs on the io scheduler, and
 * BrandListMapper turns its result into BrandData. displayItems then posts those items into
 * brands, and on completion selectedPosition is reset to 0. Errors go to ErrorLogger, and the
 * subscription is passed to bindTo. Brand clicks and back presses go to NavigationManager. Until a
 * category is set, fetchBrandListItems and onBrandClicked throw.
 */
package com.sytetra.showcase.ui.main;

import java.util.List;

import unnamed.ActionProvider;
import unnamed.AndroidSchedulers;
import unnamed.BrandItem;
import unnamed.BrandData;
import unnamed.Category;
import unnamed.Completable;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.KDeclarationContainer;
import unnamed.Lambda;
import unnamed.Lifecycle;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.ProductItem;
import unnamed.ProductListFragment;
import unnamed.ProductListUseCase;
import unnamed.Reflection;
import unnamed.ItemMapper;
import unnamed.Function;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Action;
import unnamed.Intrinsics;
import unnamed.Schedulers;
import unnamed.Single;
import unnamed.SortTab;
import unnamed.Unit;
import unnamed.ViewModel;

public final class BrandViewModel extends ViewModel implements ActionProvider {
	private final CompositeDisposable compositeDisposable;
	private Category category;
	private ProductListFragment.SelectionListener brandListener;
	private final MutableLiveData<Integer> tabPosition;
	private final MutableLiveData<List<BrandItem>> brands;
	private final MutableLiveData<Integer> progressVisibility;
	private final MutableLiveData<Integer> selectedPosition;
	private final ProductListUseCase getBrandListTask;
	private final NavigationManager navigationManager;

	@Override
	public CompositeDisposable getAction() {
	 return this.compositeDisposable;
	}

	public void bindTo(Lifecycle receiver) {
		Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
		ActionProvider.DefaultImpls.addDisposable(this, receiver);
	}

	/**
	 * Static bridge that lets DisplayItemsFunction reach the private displayItems.
	 */
	public static final Completable publishBrandListFor(BrandViewModel viewModel, BrandData it) {
		return viewModel.displayItems(it);
	}

	public final MutableLiveData<List<BrandItem>> getBrands() {
		return this.brands;
	}

	public final MutableLiveData<Integer> getProgressVisibility() {
		return this.progressVisibility;
	}

	public final MutableLiveData<Integer> getSelectedPosition() {
		return this.selectedPosition;
	}

	public BrandViewModel(ProductListUseCase getBrandListTask,
		NavigationManager navigationManager) {
		super();
		Intrinsics.checkParameterIsNotNull(getBrandListTask, "getBrandListTask");
		Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
		this.getBrandListTask = getBrandListTask;
		this.navigationManager = navigationManager;
		this.compositeDisposable = new CompositeDisposable();
		this.tabPosition = new MutableLiveData();
		this.brands = new MutableLiveData();
		this.progressVisibility = new MutableLiveData();
		this.selectedPosition = new MutableLiveData();
	}

	/**
	 * brandListener may be null; openBrands then does nothing.
	 */
	public final void initialize(Category category,
		ProductListFragment.SelectionListener brandListener) {
		Intrinsics.checkParameterIsNotNull(category, "category");
		this.brandListener = brandListener;
		this.loadCategory(category);
	}

	private final void loadCategory(Category category) {
		this.category = category;
		Single brandItems = this.fetchBrandListItems();
		// Stands for the reference this::displayItems. invoke routes each BrandData through
		// publishBrandListFor. The owner, name and signature describe the reference for
		// reflection.
		final class DisplayItemsFunction extends FunctionReference implements Function1<BrandData, Completable> {
			@Override
			public final Completable invoke(BrandData p1) {
				Intrinsics.checkParameterIsNotNull(p1, "p1");
				return BrandViewModel.publishBrandListFor(BrandViewModel.this, p1);
			}

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(BrandViewModel.class);
         }

			@Override
			public final String getName() {
				return "displayItems";
			}

			@Override
			public final String getSignature() {
				return "displayItems(Lcom/sytetra/showcase/ui/main/BrandViewData;)Lio/reactivex/Completable;";
			}

			DisplayItemsFunction(Object receiver) {
				super(1, receiver);
			}
		}

		Function1 displayItemsReference = (Function1)(new DisplayItemsFunction((Object)this));
		final Function mapper = new ItemMapper(displayItemsReference);
		// The Single's BrandData is fed to displayItems, and the Completable finishes when that
		// publishing step does.
		Completable completable = brandItems.flatMapCompletable(mapper);
		Intrinsics.checkExpressionValueIsNotNull(completable, "fetchBrandListItems()\n  \u2026table(this::displayItems)");
		Completable source = completable;

		final class ResetSelectionCallback extends Lambda implements Function0 {
		   @Override
		   public Object invoke() {
            this.resetPosition();
			   return Unit.INSTANCE;
		   }

		   public final void resetPosition() {
            BrandViewModel.this.getSelectedPosition().setValue(Integer.valueOf(0));
		   }

		   ResetSelectionCallback() {
			   super(0);
		   }
		}

		// The completion callback does the same as resetSelection, setting the selection back to 0
		// after each load.
		final Function0 onComplete = (Function0)(new ResetSelectionCallback());
		Function1 onError = ErrorLogger.INSTANCE;
		Lifecycle subscription = CompletableSubscribers.subscribeBy(source, (Function1)onError, onComplete);
		// Each load adds a new subscription through bindTo.
		this.bindTo(subscription);
	}

	private final Completable displayItems(final BrandData brandData) {
		// fromAction defers the setValue until the Completable is subscribed, which happens only
		// after the fetch emits.
		Completable completable = Completable.fromAction((Action)(new Action() {
		 @Override
		 public final void run() {
			BrandViewModel.this.getBrands().setValue(brandData.getBrandItems());
		 }
		})).b(AndroidSchedulers.mainThread());
		Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
		return completable;
	}

	private final Single<BrandData> fetchBrandListItems() {
		ProductListUseCase useCase = this.getBrandListTask;
		Category currentCategory = this.category;
		// The check throws before getId can be reached on a null category.
		if(this.category == null) {
		 Intrinsics.throwUninitializedPropertyAccessException("category");
		}

		int categoryId = currentCategory.getId();
		// subscribeOn(Schedulers.io()) makes the use case run off the calling thread.
		Single result = useCase.execute(new ProductListUseCase.ProductListParams(categoryId)).map((Function)BrandListMapper.INSTANCE).subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(result, "getBrandListTask.execute\u2026scribeOn(Schedulers.io())");
		return result;
	}

	public final void setSelectedPosition(int position) {
		this.selectedPosition.setValue(Integer.valueOf(position));
	}

	public final void setTabPosition(int position) {
		this.tabPosition.setValue(Integer.valueOf(position));
	}

	public final void toggleProgress() {
		MutableLiveData visibility = this.progressVisibility;
		Integer current = (Integer)this.progressVisibility.getValue();
		// An unset value or 0 becomes 4; any other value becomes 0. For example, 4 becomes 0, and
		// the next call turns that 0 back into 4.
		visibility.setValue(current != null && current.intValue() != 0?Integer.valueOf(0):Integer.valueOf(4));
	}

	public final void onBrandClicked(BrandItem item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		NavigationManager navigation = this.navigationManager;
		Category currentCategory = this.category;
		if(this.category == null) {
		 Intrinsics.throwUninitializedPropertyAccessException("category");
		}

		// The category is passed together with the brand's name and index.
		navigation.showBrand(currentCategory, item.getName(), item.getIndex());
	}

	public final void setCategory(Category category) {
		Intrinsics.checkParameterIsNotNull(category, "category");
		// Every call reloads, even if the category is unchanged.
		this.loadCategory(category);
	}

	public final void openBrands() {
		ProductListFragment.SelectionListener listener = this.brandListener;
		if(this.brandListener != null) {
			// An empty ProductItem is sent because the selection is the brands tab, not a product.
			listener.onItemSelected(SortTab.BRANDS, ProductItem.Companion.getEmpty());
		}

	}

	public final void navigateBack() {
		this.navigationManager.popBackStack();
	}

	public final void resetSelection() {
		this.selectedPosition.setValue(Integer.valueOf(0));
	}
}
