/*
 * Turns a bitmap into a profile stored under a freshly generated name and returns that name.
 * Inside the Callable, the bitmap is drawn to a texture with the request's flags. The texture id
 * and size are passed to O2Profile and the renderer is released. The code from the no-argument
 * O2Profile.a call is then checked, and any code other than SUCCESS becomes a ProfileException
 * carrying it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Profile;

public final class FaceProfileCreator
	implements UseCase<bat<String>, FaceProfileCreator.ProfileRequest>
{
	public FaceProfileCreator() {
	}
	
	public static final class ProfileRequest
	{
		private final Bitmap bitmap;
		
		private final int flags;
		
		public ProfileRequest(
			Bitmap bitmap,
			int flags
		) {
			this.bitmap = bitmap;
			this.flags = flags;
		}
		
		public final Bitmap getBitmap() {
			return this.bitmap;
		}
		
		public final int getFlags() {
			return this.flags;
		}
	}
	
	@Override
	public bat<String> execute( ProfileRequest p )
	{
		bat<String> i = bat.b(
			new Callable<String>() {
				@Override
				public String call( ) throws ProfileException {
					return createProfile();
				}
				
				private String createProfile() throws ProfileException
				{
					EglBitmapRenderer eglRenderer = new EglBitmapRenderer();
					String profileName = FileUtils.INSTANCE.generateProfileName();
					
					// the profile is created under the generated name, given the rendered image, then its result code is checked
					O2Profile.a( profileName, 1 );
					
					// The render result supplies the texture id together with its width and
					// height, which are passed on as a set.
					EglBitmapRenderer.RenderResult result = eglRenderer.renderToTexture( p.getBitmap(), p.getFlags() );
					
					int textureId = result.getTextureId();
					int w = result.getWidth();
					int h = result.getHeight();
					
					O2Profile.a( textureId, w, h );
					
					// The renderer is released before the code is checked, so a failing code still
					// frees it.
					eglRenderer.release();
					
					int errorCode = O2Profile.a();
					
					if( errorCode != ErrorCode.SUCCESS.getErrorCode() ) {
						throw new ProfileException( errorCode );
					}
					
					return profileName;
				}
			}
		);
		
		Intrinsics.checkExpressionValueIsNotNull( i, "Single.fromCallable {\n  \u2026    profileName\n        }" );
		
		return i;
	}
	
	/**
	 * A checked exception; ErrorDialogPresenter compares its code with ErrorCode values to choose
	 * a message.
	 */
	public final class ProfileException extends Exception
	{
		private final int errorCode;
		
		public ProfileException( int errorCode ) {
			this.errorCode = errorCode;
		}
		
		public final int getErrorCode() {
			return this.errorCode;
		}
	}
}
