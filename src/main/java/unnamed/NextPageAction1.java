package unnamed;

/**
 * Wraps EventTracker.F01WalkthroughNext; it is tracked when the button on page 0 is clicked.
 */
final class NextPageAction1 extends blt implements Function0 {
  @Override
  public Object invoke() {
    this.callF01Next();
    return Unit.INSTANCE;
  }

  public final void callF01Next() {
    ((SytetraEvent)this.b).walkthroughNext();
  }

  NextPageAction1(SytetraEvent eventTracker) {
    super(0, eventTracker);
  }

  @Override
  public final bmp a() {
    return bmd.a(SytetraEvent.class);
  }

  @Override
  public final String b() {
    return "F01WalkthroughNext";
  }

  @Override
  public final String c() {
    return "F01WalkthroughNext()V";
  }
}
