/*
 * Reads a picture's EXIF orientation through the content resolver and reports it as 0, 90, 180 or
 * 270 degrees. The read lives in a Callable handed to bat.b, so execute itself opens no stream;
 * each call of the callable opens, parses and closes the stream before the tag is mapped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.media.ExifInterface;

import java.io.Closeable;
import java.io.InputStream;
import java.util.concurrent.Callable;
import kotlin.io.CloseableKt;

public final class ExifOrientationReader
	implements UseCase<bat<Integer>, ExifOrientationReader.ExifRequest>
{
	private final Context context;
	
	public ExifOrientationReader( Context context )
	{
		this.context = context;
	}
	
	public static final class ExifRequest
	{
		private final Uri uri;
		
		public ExifRequest( Uri imageUri )
		{
			this.uri = imageUri;
		}
		
		public final Uri getUri( ) {
			return this.uri;
		}
	}
	
	@Override
	public bat<Integer> execute( ExifOrientationReader.ExifRequest p )
	{
		bat<Integer> i = bat.b(
			new Callable<Integer>() {
				@Override
				public Integer call() throws Exception {
					return readOrientation();
				}
				
				private int readOrientation() throws Exception {
					int orientation = 0;
					// The stream comes from the request's URI; the try/finally below closes it
					// once ExifInterface has parsed it, before the tag is read.
					InputStream inputStream = context.getContentResolver().openInputStream( p.getUri() );
					
					InputStream inputStream2 = inputStream;
					Closeable closeable = inputStream2;
					
					Throwable finallyException = null;
					ExifInterface exifInterface;
					try
					{
						exifInterface = new ExifInterface( (InputStream) closeable );
					}
					catch( Throwable ex ) 
					{
						// The failure is kept so that closeFinally can attach any close failure as
						// suppressed instead of letting it replace this one.
						finallyException = ex;
						throw ex;
					}
					finally 
					{
						CloseableKt.closeFinally( closeable, finallyException );
					}
					
					// A missing tag reads as ORIENTATION_NORMAL, which falls to the default and yields 0 degrees.
					switch( exifInterface.getAttributeInt( ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL ) )
					{
					// Only the three rotation values map to non-zero degrees:
					// ORIENTATION_ROTATE_90 gives 90, while flips, transposes and unknown values
					// give 0.
					case ExifInterface.ORIENTATION_ROTATE_180:
						orientation = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_90:
						orientation = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						orientation = 270;
						break;
					default:
						orientation = 0;
						break;
					}
					
					return orientation;
				}
			}
		);
		
		Intrinsics.checkExpressionValueIsNotNull( i, "Single.fromCallable {\n  \u20260\n            }\n        }" );
		
		return i;
	}
}
