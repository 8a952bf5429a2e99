/*
 * Lets a Function1 be used where a Consumer is expected: accept forwards its argument and discards
 * the result.
 */
package unnamed;

final class ConsumerAdapter implements Consumer
{
	ConsumerAdapter(
		Function1 function
	) {
		this.function = function;
	}

	@Override
	public final void accept( Object t ) {
		Object result = this.function.invoke( t );
		// The result must be non-null; the handleError reference returns Unit.INSTANCE, so it
		// passes.
		Intrinsics.checkExpressionValueIsNotNull( result, "invoke(...)" );
	}

	private final Function1 function;

	/** A function reference that can be adapted. */
	abstract static class Reference extends FunctionReference implements Function1 {
		Reference( int arity, Object receiver ) {
			super( arity, receiver );
		}
	}
}
