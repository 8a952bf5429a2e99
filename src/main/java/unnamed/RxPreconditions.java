/*
 * Shared guards for the view observables. checkNotNull throws NullPointerException with the given
 * message, and checkMainThread reports a call off the main thread to the observer instead of
 * throwing.
 */
package unnamed;

import android.os.Looper;

import io.reactivex.disposables.Disposables;

public final class RxPreconditions {

	public static boolean checkMainThread(Observer<?> observer) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			// An empty disposable is delivered first because an observer expects onSubscribe
			// before onError. The false return tells the caller to stop subscribing.
			observer.onSubscribe(Disposables.empty());
			observer.onError(new IllegalStateException(
					"Expected to be called on the main thread but was "
							+ Thread.currentThread().getName()));
			return false;
		}
		return true;
	}

	public static void checkNotNull(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}
}
