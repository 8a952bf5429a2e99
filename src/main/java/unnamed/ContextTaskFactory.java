package unnamed;

import android.content.Context;

/**
 * Factory that builds a new ContextTask on each call, reading the Context from its provider every
 * time rather than caching one.
 */
public final class ContextTaskFactory implements avu
{
	private final biv<Context> contextProvider;
	
	public ContextTaskFactory( biv<Context> contextProvider ) {
		this.contextProvider = contextProvider;
	}
	
	@Override
	public Object b() {
		return create();
	}
	
	public ImageFoldersRepository create() {
		return createTask( contextProvider );
	}
	
	public static ImageFoldersRepository createTask( biv<Context> contextProvider ) {
		// The provider is queried here, so each task gets whatever Context the provider hands out
		// at creation time.
		ImageFoldersRepository instance = new ImageFoldersRepository( contextProvider.b() );
		return instance;
	}
	
	public static ContextTaskFactory of( biv<Context> contextProvider )
	{
		return new ContextTaskFactory( contextProvider );
	}
}
