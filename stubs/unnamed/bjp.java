package unnamed;

/** Short spelling of kotlin.Unit: the type of the singleton that Unit.INSTANCE / bjp.a hold. */
public final class bjp extends Unit {
  bjp() {}
}
