/*
 * Shared two-argument callback that null-checks the permission request and its token, then calls
 * continuePermissionRequest on the token so the request goes ahead with no rationale shown. The
 * static block creates the single instance that is reused.
 */
package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

final class ContinueRequestListener extends Lambda implements Function2
{
	public static final ContinueRequestListener instance;

	@Override
	public Object invoke( Object o1, Object o2 ) {
		this.continueRequest( (PermissionRequest)o1, (PermissionToken)o2 );
		return Unit.INSTANCE;
	}

	public final void continueRequest( PermissionRequest request, PermissionToken token )
	{
		Intrinsics.checkParameterIsNotNull( request, "<anonymous parameter 0>" );
		Intrinsics.checkParameterIsNotNull( token, "token" );
		
		token.continuePermissionRequest(); 
	}

	ContinueRequestListener() {
		super( 2 );
	}

	static
	{
		instance = new ContinueRequestListener();
	}
	
}
