/*
 * Function reference to Throwable.printStackTrace, used as an error callback: invoke casts its
 * argument to Throwable and prints its stack trace. getOwner, getName and getSignature describe
 * the referenced member, and one shared instance is used.
 */
package unnamed;

final class ThrowablePrinter extends FunctionReference implements Function1
{
	public static final ThrowablePrinter instance = new ThrowablePrinter();
	
	@Override
	public Object invoke( Object o ){
		printStackTrace( (Throwable)o );
		return Unit.INSTANCE;
	}
	
	public final void printStackTrace( Throwable p1 ) {
		Intrinsics.checkParameterIsNotNull( p1, "p1" );
		p1.printStackTrace();
	}
	
	ThrowablePrinter() {
		super( 1 );
	}
	
	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass( Throwable.class );
	}
	
	@Override
	public final String getName() {
		return "printStackTrace";
	}
	
	@Override
	public final String getSignature() {
		return "printStackTrace()V";
	}
}
