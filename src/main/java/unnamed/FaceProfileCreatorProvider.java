/*
 * Stateless factory with one shared instance that returns a new FaceProfileCreator on every get,
 * create or newCreator call.
 */
package unnamed;

public final class FaceProfileCreatorProvider implements Factory
{
	private static final FaceProfileCreatorProvider instance = new FaceProfileCreatorProvider();
	
	@Override
	public Object get() {
		return create();
	}
	
	public FaceProfileCreator create() {
		return newCreator();
	}
	
	public static FaceProfileCreator newCreator() {
		FaceProfileCreator instance = new FaceProfileCreator();
		return instance;
	}
	
	public static FaceProfileCreatorProvider getInstance() {
		return instance;
	}
}
