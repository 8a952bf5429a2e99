/*
 * Builds a new ErrorDialogPresenter on every get or create call from the activity its provider
 * returns. createErrorDialogPresenter does the same statically, and of only wraps the provider in
 * a new factory.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ErrorDialogPresenterFactory implements Factory {
	private final InstanceProvider<FragmentActivity> activityProvider;
	
	public ErrorDialogPresenterFactory( InstanceProvider<FragmentActivity> activityProvider ) {
		this.activityProvider = activityProvider;
	}
	
	@Override
	public Object get() {
		return create();
	}
	
	public ErrorDialogPresenter create() {
		return createErrorDialogPresenter(activityProvider);
	}
	
	public static ErrorDialogPresenter createErrorDialogPresenter(InstanceProvider<FragmentActivity> pr) {
		return new ErrorDialogPresenter( pr.get() );
	}
	
	public static ErrorDialogPresenterFactory of( InstanceProvider<FragmentActivity> pr )
	{
		return new ErrorDialogPresenterFactory( pr );
	}
}
