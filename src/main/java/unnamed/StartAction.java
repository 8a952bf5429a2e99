/*
 * A Kotlin function reference bound to the event tracker given at construction: invoke() calls
 * walkthroughStart on that receiver and returns Unit. IntroFragment runs it on the last page's
 * button click.
 */
package unnamed;

final class StartAction extends FunctionReference implements Function0 {
  @Override
  public Object invoke() {
    this.callF03Start();
    return Unit.INSTANCE;
  }

  public final void callF03Start() {
    ((SytetraEvent)this.receiver).walkthroughStart();
  }

  StartAction(SytetraEvent eventTracker) {
    super(0, eventTracker);
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
  }

  @Override
  public final String getName() {
    return "F03WalkthroughStart";
  }

  @Override
  public final String getSignature() {
    return "F03WalkthroughStart()V";
  }
}
