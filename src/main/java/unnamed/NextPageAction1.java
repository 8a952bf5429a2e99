/*
 * A Kotlin function reference bound to the event tracker given at construction: invoke() calls
 * walkthroughNext on that receiver and returns Unit. IntroFragment runs it on page 0's button
 * click.
 */
package unnamed;

final class NextPageAction1 extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
    this.callF01Next();
    return Unit.INSTANCE;
  }

  public final void callF01Next() {
    ((SytetraEvent)this.receiver).walkthroughNext();
  }

  NextPageAction1(SytetraEvent eventTracker) {
    super(0, eventTracker);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
  }

  @Override
  public final String getName() {
    return "F01WalkthroughNext";
  }

  @Override
  public final String getSignature() {
    return "F01WalkthroughNext()V";
  }
}
