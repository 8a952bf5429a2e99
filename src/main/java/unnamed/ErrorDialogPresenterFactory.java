package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Factory that gets the activity from its provider on each create, so a presenter never outlives
 * the activity it was given.
 */
public final class ErrorDialogPresenterFactory implements avu {
	private final biv<FragmentActivity> activityProvider;
	
	public ErrorDialogPresenterFactory( biv<FragmentActivity> activityProvider ) {
		this.activityProvider = activityProvider;
	}
	
	@Override
	public Object b() {
		return create();
	}
	
	public ErrorDialogPresenter create() {
		return createErrorDialogPresenter(activityProvider);
	}
	
	public static ErrorDialogPresenter createErrorDialogPresenter(biv<FragmentActivity> pr) {
		return new ErrorDialogPresenter( pr.b() );
	}
	
	public static ErrorDialogPresenterFactory of( biv<FragmentActivity> pr )
	{
		return new ErrorDialogPresenterFactory( pr );
	}
}
