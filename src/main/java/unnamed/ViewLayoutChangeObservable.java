/*
 * Emits UnitValue.INSTANCE to a subscriber each time one view's layout changes. Subscribing off
 * the main thread is reported as an error by RxPreconditions. Otherwise a listener is handed to
 * the observer as its disposable and added to the view, and disposing the listener removes it.
 */
package unnamed;

import android.view.View;

final class ViewLayoutChangeObservable extends Observable<Object> {

	private final View view;

	ViewLayoutChangeObservable(View view) {
		this.view = view;
	}

	@Override
	protected void subscribeActual(Observer<? super Object> observer) {
		if (!RxPreconditions.checkMainThread(observer)) return;

		LayoutChangeListener listener = new LayoutChangeListener(view, observer);
		observer.onSubscribe(listener);
		view.addOnLayoutChangeListener(listener);
	}

	static final class LayoutChangeListener extends MainThreadDisposable implements
			View.OnLayoutChangeListener {

		private final View view;
		private final Observer<? super Object> observer;

		LayoutChangeListener(View view, Observer<? super Object> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
				int oldTop, int oldRight, int oldBottom) {
			// The new and old bounds are ignored: every change emits the same placeholder, and
			// nothing is emitted after disposal.
			if (!isDisposed()) {
				observer.onNext(UnitValue.INSTANCE);
			}
		}

		@Override
		protected void onDispose() {
			view.removeOnLayoutChangeListener(this);
		}
	}
}
