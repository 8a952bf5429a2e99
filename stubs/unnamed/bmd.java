package unnamed;

/** Short spelling of kotlin.jvm.internal.Reflection. */
public class bmd extends Reflection {}
