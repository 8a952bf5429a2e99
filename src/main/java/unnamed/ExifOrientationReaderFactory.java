package unnamed;

import android.content.Context;

/**
 * Factory that builds a new ExifOrientationReader per call, taking the Context from its provider
 * at that moment rather than holding one.
 */
public final class ExifOrientationReaderFactory implements avu
{
	private final biv<Context> contextProvider;
	
	public ExifOrientationReaderFactory( biv<Context> contextProvider ) {
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object b() {
		return create();
	}
	
	public ExifOrientationReader create() {
		return createReader( contextProvider );
	}
	
	public static ExifOrientationReader createReader( biv<Context> contextProvider ) {
		ExifOrientationReader instance = new ExifOrientationReader( contextProvider.b() );
		return instance;
	}
	
	public static ExifOrientationReaderFactory of( biv<Context> contextProvider )
	{
		return new ExifOrientationReaderFactory( contextProvider );
	}
}
