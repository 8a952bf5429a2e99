package unnamed;

/**
 * Wraps EventTracker.F03WalkthroughStart; it is tracked when the last page's button is clicked.
 */
final class StartAction extends blt implements Function0 {
  @Override
  public Object invoke() {
    this.callF03Start();
    return Unit.INSTANCE;
  }

  public final void callF03Start() {
    ((SytetraEvent)this.b).walkthroughStart();
  }

  StartAction(SytetraEvent eventTracker) {
    super(0, eventTracker);
  }

  @Override
  public final bmp a() {
    return bmd.a(SytetraEvent.class);
  }

  @Override
  public final String b() {
    return "F03WalkthroughStart";
  }

  @Override
  public final String c() {
    return "F03WalkthroughStart()V";
  }
}
