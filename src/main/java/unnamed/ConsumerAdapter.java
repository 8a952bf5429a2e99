package unnamed;

/**
 * Adapts a one-argument function to a consumer; its result is discarded.
 */
final class ConsumerAdapter implements bbs
{
	ConsumerAdapter(
		bli function
	) {
		this.function = function;
	}

	@Override
	public final void a( Object t ) {
		Object result = this.function.a( t );
		Intrinsics.checkExpressionValueIsNotNull( result, "invoke(...)" );
	}

	private final bli function;

	/** A function reference that can be adapted. */
	abstract static class Reference extends blt implements bli {
		Reference( int arity, Object receiver ) {
			super( arity, receiver );
		}
	}
}
