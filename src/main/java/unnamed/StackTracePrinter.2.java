package unnamed;

/**
 * Function object that prints a throwable's stack trace. handleError passes it as the error
 * handler when it subscribes to the dialog and toast tasks.
 */
final class StackTracePrinter extends blt implements bli {
  public static final StackTracePrinter INSTANCE = new StackTracePrinter();

  @Override
  public Object a(Object throwable) {
    invoke((Throwable) throwable);
    return bjp.a;
  }

  public final void invoke(Throwable throwable) {
    throwable.printStackTrace();
  }

  /**
   * The super argument is the arity, here one parameter.
   */
  StackTracePrinter() {
    super(1);
  }

  @Override
  public final bmp a() {
    return bmd.a(Throwable.class);
  }

  @Override
  public final String b() {
    return "printStackTrace";
  }

  @Override
  public final String c() {
    return "printStackTrace()V";
  }
}
