/*
 * Builds a new ExifOrientationReader on every get or create call from the context its provider
 * returns. createReader does the same statically, and of only wraps the provider in a new factory.
 */
package unnamed;

import android.content.Context;

public final class ExifOrientationReaderFactory implements Factory
{
	private final InstanceProvider<Context> contextProvider;
	
	public ExifOrientationReaderFactory( InstanceProvider<Context> contextProvider ) {
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object get() {
		return create();
	}
	
	public ExifOrientationReader create() {
		return createReader( contextProvider );
	}
	
	public static ExifOrientationReader createReader( InstanceProvider<Context> contextProvider ) {
		ExifOrientationReader instance = new ExifOrientationReader( contextProvider.get() );
		return instance;
	}
	
	public static ExifOrientationReaderFactory of( InstanceProvider<Context> contextProvider )
	{
		return new ExifOrientationReaderFactory( contextProvider );
	}
}
