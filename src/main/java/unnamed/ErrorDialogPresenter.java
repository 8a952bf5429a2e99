/*
 * Maps a failure to a message resource and shows it in a non-cancelable alert with a single close
 * button. execute only builds the action; the mapping and the dialog happen when the anonymous
 * action's a method runs, which reaches the private showDialog through the static showMessage.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.sytetra.showcase.R;

public final class ErrorDialogPresenter
	implements UseCase<bad, ErrorDialogPresenter.ErrorRequest>
{
	private final FragmentActivity activity;
	
	public ErrorDialogPresenter( FragmentActivity activity )
	{
		this.activity = activity;
	}
	
	public static final class ErrorRequest
	{
		private final Throwable throwable;
		
		public ErrorRequest( Throwable throwable )
		{
			this.throwable = throwable;
		}
		
		public final Throwable getThrowable() {
			return this.throwable;
		}
	}
	
	@Override
	public bad execute( ErrorRequest p )
	{
		bad c =
			bad.a(
				new bbo() {
					@Override
					public final void a() {
						Throwable throwable = p.getThrowable();
						// This default covers every other throwable, including a ProfileException
						// whose code is none of FACE_NOT_DETECTED, CONNECTION_FAILED or TIMEOUT.
						int messageId = R.string.failure_error;
						if( throwable instanceof FaceProfileCreator.ProfileException )
						{
							int errorCode = ((FaceProfileCreator.ProfileException)p.getThrowable()).getErrorCode();
							if( errorCode == ErrorCode.FACE_NOT_DETECTED.getErrorCode() ) {
								messageId = R.string.failure_no_face_detection;
							}
							else if( errorCode == ErrorCode.CONNECTION_FAILED.getErrorCode() || errorCode == ErrorCode.TIMEOUT.getErrorCode() ) {
								messageId = R.string.failure_network_error;
							}
						}
						else if( throwable instanceof BitmapLoader.LoadException ) {
							messageId = R.string.failure_load_bitmap;
						}
						
						showMessage( ErrorDialogPresenter.this, messageId );
					}
				}
			);
		
		Intrinsics.checkExpressionValueIsNotNull( c, "Completable.fromAction {\u2026sage(messageId)\n        }" );
		
		return c;
	}
	
	/**
	 * Because the dialog is not cancelable, back presses and outside touches do not close it; only
	 * the close button does, through DismissClickListener.
	 */
	private final void showDialog( int messageId )
	{
		( new AlertDialog.Builder( (Context)this.activity ) )
			.setCancelable( false )
			.setPositiveButton( R.string.close, (DialogInterface.OnClickListener)DismissClickListener.instance )
			.setMessage( messageId )
			.show();
	}
	
	public static final void showMessage( ErrorDialogPresenter presenter, int messageId ) {
		presenter.showDialog( messageId );
	}
}
