/*
 * Emits UnitValue.INSTANCE to a subscriber on every global layout pass of one view's tree.
 * Subscribing off the main thread is reported as an error by RxPreconditions. Otherwise a listener
 * is handed to the observer as its disposable and added to the view's ViewTreeObserver, and
 * disposing the listener removes it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class ViewGlobalLayoutObservable extends Observable<Object> {

	private final View view;

	ViewGlobalLayoutObservable(View view) {
		this.view = view;
	}

	@Override
	protected void subscribeActual(Observer<? super Object> observer) {
		if (!RxPreconditions.checkMainThread(observer)) return;

		GlobalLayoutListener listener = new GlobalLayoutListener(view, observer);
		observer.onSubscribe(listener);
		view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
	}

	static final class GlobalLayoutListener extends MainThreadDisposable
			implements ViewTreeObserver.OnGlobalLayoutListener {

		private final View view;
		private final Observer<? super Object> observer;

		GlobalLayoutListener(View view, Observer<? super Object> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override
		public void onGlobalLayout() {
			// Layout passes that arrive after disposal are dropped rather than emitted.
			if (!isDisposed()) {
				observer.onNext(UnitValue.INSTANCE);
			}
		}

		@Override
		protected void onDispose() {
			view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
