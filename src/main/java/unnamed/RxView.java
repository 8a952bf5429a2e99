/*
 * Entry points that check a view is non-null and wrap it in an observable. Each observable emits
 * one placeholder value per layout change or per global layout pass.
 */
package unnamed;

import android.view.View;

public final class RxView {

	public static Observable<Object> layoutChanges(View view) {
		RxPreconditions.checkNotNull(view, "view == null");
		return new ViewLayoutChangeObservable(view);
	}

	public static Observable<Object> globalLayouts(View view) {
		RxPreconditions.checkNotNull(view, "view == null");
		return new ViewGlobalLayoutObservable(view);
	}
}
