/*
 * Builds a new ImageFoldersRepository on every get or create call, using the context its provider
 * returns at that moment. createTask does the same statically, and of only wraps the provider in a
 * new factory.
 */
package unnamed;

import android.content.Context;

public final class ContextTaskFactory implements Factory
{
	private final InstanceProvider<Context> contextProvider;
	
	public ContextTaskFactory( InstanceProvider<Context> contextProvider ) {
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object get() {
		return create();
	}
	
	public ImageFoldersRepository create() {
		return createTask( contextProvider );
	}
	
	public static ImageFoldersRepository createTask( InstanceProvider<Context> contextProvider ) {
		ImageFoldersRepository instance = new ImageFoldersRepository( contextProvider.get() );
		return instance;
	}
	
	public static ContextTaskFactory of( InstanceProvider<Context> contextProvider )
	{
		return new ContextTaskFactory( contextProvider );
	}
}
