/*
 * Asks for the camera permission and then opens an image-capture chooser that writes into a newly
 * created empty image, giving that image's content URI or null. execute passes the capture step
 * from startCameraActivity to the a call of the permission step built by requestPermission. That
 * permission step's emitter completes on grant and fails with PermissionDeniedException on denial.
 * A ConsumerAdapter wrapping handleError is attached to it, and handleError shows a dialog or a
 * toast for a denial and rethrows any other error. The fragment resolves the camera app and also
 * receives the activity result under the request code carried in CaptureRequest.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.sytetra.showcase.R;

import java.util.concurrent.Callable;

public final class CapturePhotoUseCase
	implements UseCase<bat<Uri>, CapturePhotoUseCase.CaptureRequest>
{
	/**
	 * Serves two purposes: it reaches the activity's package manager, and it starts the chooser,
	 * so the result comes back to this fragment's onActivityResult under the request code.
	 */
	private final Fragment fragment;
	
	private final PermissionRequester permissionRequester;
	
	/**
	 * Used only for a denial that is not permanent.
	 */
	private final ShowToast toastTask;
	
	/**
	 * Used only when the denial is permanent.
	 */
	private final ShowPermissionDialog dialogTask;
	
	/**
	 * Supplies the empty image whose content URI is both the camera's output target and the
	 * returned value.
	 */
	private final UriCreator uriCreator;
	
	public CapturePhotoUseCase(
		Fragment fragment,
		PermissionRequester permissionRequester,
		ShowToast showPermissionToastTask,
		ShowPermissionDialog showPermissionDialogTask,
		UriCreator uriCreator )
	{
		this.fragment = fragment;
		this.permissionRequester = permissionRequester;
		this.toastTask = showPermissionToastTask;
		this.dialogTask = showPermissionDialogTask;
		this.uriCreator = uriCreator;
	}
	
	/**
	 * Equality and hash depend only on the request code: two requests with code 7 are equal, and
	 * each hashes to 7.
	 */
	public static final class CaptureRequest
	{
		private final int requestCode;
		
		public CaptureRequest( int requestCode ) {
			this.requestCode = requestCode;
		}
		
		public final int getRequestCode() {
			return this.requestCode;
		}
		
		@Override
		public boolean equals( Object obj )
		{
			// Identity returns true at once; otherwise the type and code are compared, and null
			// fails the instanceof check, giving false.
			if( this != obj )
			{
				if( obj instanceof CapturePhotoUseCase.CaptureRequest )
				{
					CapturePhotoUseCase.CaptureRequest other = (CapturePhotoUseCase.CaptureRequest)obj;
					if( this.requestCode == other.requestCode )
					{
						return true;
					}
				}
				
				return false;
			}
			else
			{
				return true;
			}
		}
		
		public int hashCode() {
			return this.requestCode;
		}
	
		@Override
		public String toString()
		{
			return "Param(requestCode=" + this.requestCode + ")";
		}
	}
	
	@Override
	public bat<Uri> execute( CaptureRequest p )
	{
		// Both steps are only assembled here; the Callable inside startCameraActivity does no work
		// yet.
		bat<Uri> i = requestPermission()
			.a( startCameraActivity( p ) );
		
		Intrinsics.checkExpressionValueIsNotNull( i, "requestPermission()\n    \u2026n(startCameraActivity(p))" );
		
		return i;
	}
	
	private final bad requestPermission( )
	{
		// The subscribe body requests only the CAMERA permission and settles the emitter from the
		// grant and deny callbacks.
		bad c = 
			bad.a(
				new CompletableOnSubscribe() {
					@Override
					public final void subscribe( final CompletableEmitter sub )
					{
						try {
							permissionRequester.request(
								new Function1() {
									@Override
									public Object invoke( Object o ) {
										invoke( ( PermissionRequestBuilder )o );
										return Unit.INSTANCE;
									}
									
									public final void invoke( PermissionRequestBuilder requestBuilder )
									{
										Intrinsics.checkParameterIsNotNull( requestBuilder, "$receiver" );
										
										requestBuilder.withPermission(
											"android.permission.CAMERA",
											new Function1() {
												@Override
												public Object invoke( Object o ) {
													invoke( (PermissionListenerBuilder)o );
													return Unit.INSTANCE;
												}
												
												public final void invoke( PermissionListenerBuilder listenerBuilder )
												{
													Intrinsics.checkParameterIsNotNull( listenerBuilder, "$receiver" );
													
													listenerBuilder.onGranted(
														new Function1() {
															@Override
															public Object invoke( Object o ) {
																invoke( (PermissionGrantedResponse)o );
																return Unit.INSTANCE;
															}
														
															public final void invoke(PermissionGrantedResponse it)
															{
																Intrinsics.checkParameterIsNotNull( it, "it" );
																
																CompletableEmitter emitter = sub;
																Intrinsics.checkExpressionValueIsNotNull( emitter, "sub" );
																
																// Every signal checks isDisposed first, so a result
																// that arrives after the subscriber has gone is
																// dropped instead of being sent.
																if( ! emitter.isDisposed() ) {
																	emitter.onComplete();
																}
															}
														}
													);
													
													listenerBuilder.onDenied(
														new Function1() {
															@Override
															public Object invoke( Object o ) {
																invoke( (PermissionDeniedResponse)o );
																return Unit.INSTANCE;
															}
															
															public final void invoke( PermissionDeniedResponse it ) {
																Intrinsics.checkParameterIsNotNull( it, "it" );
																
																CompletableEmitter emitter = sub;
																Intrinsics.checkExpressionValueIsNotNull( emitter, "sub" );
																
																if( ! emitter.isDisposed() ) {
																	// The Dexter response is wrapped so that handleError
																	// can later read isPermanentlyDenied from it.
																	emitter.onError( (Throwable)(new PermissionDeniedException( it )) );
																}
															}
														}
													);
													
													// Rationale requests are continued at once through
													// the shared ContinueRequestListener, with no
													// explanation shown.
													listenerBuilder.onRationale( ContinueRequestListener.instance );
												}
											}
										);
									}
								}
							);
						}
						catch( final RuntimeException e ) {
							// A RuntimeException thrown while registering the request goes to the
							// emitter, again only if it is not disposed, so it takes the same
							// error path as a denial.
							if( ! sub.isDisposed() ) {
								sub.onError( (Throwable)e );
							}
						}
					}
				}
			).a(
				new ConsumerAdapter(
					new ConsumerAdapter.Reference(1, this) {
						// Reference to this class's one-argument handleError; the owner, name and
						// signature overrides describe that target.
						@Override
						public Object invoke(Object o) {
							this.invoke( (Throwable)o );
							return Unit.INSTANCE;
						}
						
						public final void invoke(Throwable p1) {
							Intrinsics.checkParameterIsNotNull( p1, "p1" );
							handleError( p1 );
						}
						
						@Override
						public final KDeclarationContainer getOwner() {
							return Reflection.getOrCreateKotlinClass( CapturePhotoUseCase.class );
						}
						
						@Override
						public final String getName() {
							return "handleError";
						}
						
						@Override
						public final String getSignature() {
							return "handleError(Ljava/lang/Throwable;)V";
						}
					}
				)
			);
		
		Intrinsics.checkExpressionValueIsNotNull( c, "Completable.create { sub\u2026nError(this::handleError)" );
		
		return c;
	}
	
	private final bat<Uri> startCameraActivity( final CaptureRequest p )
	{
		// All work sits in the Callable, so nothing is resolved, created or launched until the
		// callable is called.
		bat<Uri> i = bat.b(
			new Callable<Uri>() {
				@Override
				public Uri call() {
					return getUri();
				}
				
				public final Uri getUri() {
					Intent intent = new Intent( "android.media.action.IMAGE_CAPTURE" );
					ImageUris imageOutput = null;
					
					// An empty image is created only when some activity handles IMAGE_CAPTURE, so
					// no file is made when there is no camera app.
					if( intent.resolveActivity( fragment.requireActivity().getPackageManager() ) != null ) {
						imageOutput = uriCreator.createEmptyImage();
					}
					
					if( imageOutput != null )
					{
						// EXTRA_OUTPUT tells the camera app to write the full photo to this
						// content URI.
						intent.putExtra( MediaStore.EXTRA_OUTPUT, (Parcelable)imageOutput.getContentUri() );
						// The chooser has a null title.
						Intent chooser = Intent.createChooser( intent, (CharSequence)null );
						
						Intrinsics.checkExpressionValueIsNotNull( chooser, "Intent.createChooser(intent, null)" );
						
						fragment.startActivityForResult( chooser, p.getRequestCode() );
					}
					
					// The URI is non-null exactly when the chooser was started; if no camera app
					// exists, the value is null.
					return (imageOutput != null) ? imageOutput.getContentUri() : (Uri)null;
				}
			}
		);
		
		Intrinsics.checkExpressionValueIsNotNull( i, "Single.fromCallable {\n  \u2026romFileProvider\n        }" );
		
		return i;
	}
	
	/**
	 * Carries the Dexter denial response so that handleError can choose between the dialog and the
	 * toast.
	 */
	final class PermissionDeniedException extends RuntimeException
	{
		private final PermissionDeniedResponse response;
		
		public PermissionDeniedException( PermissionDeniedResponse response )
		{
			this.response = response;
		}
		
		public final PermissionDeniedResponse getResponse() {
			return this.response;
		}
	}
	
	private final void handleError( Throwable throwable )
	{
		if( throwable instanceof PermissionDeniedException )
		{
			// A permanent denial picks the dialog with the camera-denied title and message; any
			// other denial picks the toast message. The chosen result is cast to bad.
			bad c = (bad) (
				( (PermissionDeniedException)throwable ).getResponse().isPermanentlyDenied() ? 
					dialogTask.execute(
						new ShowPermissionDialog.DialogParams(
							R.string.permission_camera_denied_dialog_title, R.string.permission_camera_denied_dialog_message
						)
					)
					:
					toastTask.execute( new ShowToast.ToastParams( R.string.permission_camera_denied_toast_message ) )
			);
			
			// Subscribes immediately and uses ThrowablePrinter as the error callback, so a failing
			// dialog or toast only prints its stack trace.
			SubscribersKt.subscribeBy$default( c, ThrowablePrinter.instance, null, 2, null );
		}
		else
		{
			// Any error other than a denial is rethrown unchanged through sneakyThrow, which lets
			// checked exceptions pass without wrapping; sneakyThrow always throws, so this throw
			// is never reached.
			throw CapturePhotoUseCase.<RuntimeException>sneakyThrow( throwable );
		}
	}
	
	// rethrows any throwable unchanged, checked or not
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable throwable ) throws T {
		throw (T) throwable;
	}
}
