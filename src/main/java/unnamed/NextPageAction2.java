/*
 * A Kotlin function reference bound to the event tracker given at construction: invoke() calls
 * walkthroughNext2 on that receiver and returns Unit. IntroFragment runs it on page 1's button
 * click.
 */
package unnamed;

final class NextPageAction2 extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
    this.callF02Next();
    return Unit.INSTANCE;
  }

  public final void callF02Next() {
    ((SytetraEvent)this.receiver).walkthroughNext2();
  }

  NextPageAction2(SytetraEvent eventTracker) {
    super(0, eventTracker);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
  }

  @Override
  public final String getName() {
    return "F02WalkthroughNext";
  }

  @Override
  public final String getSignature() {
    return "F02WalkthroughNext()V";
  }
}
