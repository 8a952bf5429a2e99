/*
 * Overlays a progress view on the activity window as a deferred Completable: on subscription it
 * inflates the progress layout, gives it the requested id, adds it full-screen to the window
 * content and raises it above its siblings. ProgressRequest only carries that id.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sytetra.showcase.R;

public final class ProgressViewShower
    implements UseCase<Completable, ProgressViewShower.ProgressRequest> {
  private final FragmentActivity activity;

  public ProgressViewShower(FragmentActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }

  public final FragmentActivity getActivity() {
    return this.activity;
  }

  @Override
  public Completable execute(ProgressRequest p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    Completable completable
        = Completable.fromAction(() -> {
      final LayoutInflater inflater = LayoutInflater.from(getActivity());

      // Inflating with a null root drops any layout params from the XML root, which is why
      // explicit MATCH_PARENT params are supplied when adding.
      final View view = inflater != null ?
          inflater.inflate(R.layout.view_progress, null, false) : null;
      // With no inflater or view, the Completable still completes normally and nothing is shown.
      if (view == null) {
        return;
      }

      // The requested id makes the overlay reachable through findViewById; requesting the same id
      // twice adds two views that share it.
      view.setId(p.getViewId());

      final Window window = getActivity().getWindow();
      if (window != null) {
        window.addContentView(view, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
      }

      view.bringToFront();
    });
    Intrinsics.checkExpressionValueIsNotNull(completable,
        "Completable.fromAction {\u2026)\n            }\n        }");

    return completable;
  }

  public static final class ProgressRequest {
    private final int viewId;

    public ProgressRequest(int viewId) {
      this.viewId = viewId;
    }

    public final int getViewId() {
      return this.viewId;
    }
  }
}
