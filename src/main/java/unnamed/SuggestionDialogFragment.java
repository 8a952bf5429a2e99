/*
 * A dialog fragment whose two buttons forward taps to a lazily created view model. An observer
 * closes the dialog when the view model's dismiss event fires. Every dismissal ends in onDismiss,
 * which tells the view model never to show the suggestion again. onCreateDialog makes the window
 * titleless and transparent, and blocks closing by an outside touch while still allowing Back. The
 * injected factory must be set before onViewCreated, which reaches the view model.
 */
package unnamed;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.sytetra.showcase.ui.suggestion_dialog.SuggestionViewModel;

import java.util.HashMap;

public final class SuggestionDialogFragment extends BaseDialogFragment {

  public ViewModelFactory viewModelFactory;

  /**
   * Created once, on first access, from the injected factory scoped to this fragment.
   */
  private final Lazy viewModel$delegate;

  public static final Companion Companion = new Companion(null);
  /**
   * Maps view ids to views for the cached findViewById; emptied in onDestroyView.
   */
  private HashMap _$_findViewCache;

  public SuggestionDialogFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      ViewModelInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        return ViewModelProviders.of((Fragment) SuggestionDialogFragment.this, (ViewModelProvider.Factory) getViewModelFactory()).a(SuggestionViewModel.class);
      }
    }
    viewModel$delegate = LazyKt.lazy((Function0) new ViewModelInitializer());
  }

  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory viewModelFactory = this.viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }
    return viewModelFactory;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(com.sytetra.showcase.R.layout.dialog_suggestion, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Buttons and the observer both depend on the layout inflated in onCreateView, which the
    // cached lookup reads.
    super.onViewCreated(view, savedInstanceState);
    bindButtons();
    observeDismiss();
  }

  private final void bindButtons() {
    Button nextTimeButton = (Button) findViewById(R.id.nextTimeButton);
    nextTimeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getViewModel().dismiss();
      }
    });

    Button setupButton = (Button) findViewById(R.id.setupButton);
    setupButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getViewModel().confirm();
      }
    });
  }

  private final void observeDismiss() {
    final class DismissObserver extends Lambda implements Function1 {
      DismissObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
      }

      /**
       * Ignores the event's payload and closes the dialog, which in turn runs onDismiss.
       */
      public final void invoke(Unit unit) {
        dismiss();
      }
    }
    LiveDataExt.observe((LiveData) getViewModel().getDismissEvent(), (LifecycleOwner) this, (Function1) new DismissObserver());
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    getViewModel().neverShowAgain();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog;
    dialog = super.onCreateDialog(savedInstanceState);
    try {
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(true);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.getWindow().setBackgroundDrawable((Drawable) new ColorDrawable(Color.TRANSPARENT));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
    return dialog;
  }

  private final SuggestionViewModel getViewModel() {
    // The first call creates the view model; later calls return the same instance.
    Lazy viewModelProperty$delegate = viewModel$delegate;
    KProperty viewModelProperty = viewModelProperties[0];
    return (SuggestionViewModel) viewModelProperty$delegate.getValue();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker arg1) {
      this();
    }

    /**
     * Creates a dialog with no arguments; its dependencies come from injection.
     */
    public final DialogFragment newInstance() {
      return (DialogFragment) new SuggestionDialogFragment();
    }
  }

  public View findViewById(int i) {
    // Looks up each view once and reuses it. Returns null when there is no view, and ids that are
    // not found are searched again on each call.
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      if (view2 == null)
        return null;

      view = view2.findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null)
      this._$_findViewCache.clear();
  }

  @Override
  public void onDestroyView() {
    // The cache is emptied after the view is destroyed, so a recreated view never gets views from
    // the old one.
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }

  static final KProperty[] viewModelProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SuggestionDialogFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/suggestion_dialog/SuggestionViewModel;")) };
}
