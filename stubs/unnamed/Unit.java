package unnamed;

/** Stands for kotlin.Unit (final, so its own singleton). */
public final class Unit {
  /**
   * toString here is Object's, not the "kotlin.Unit" that kotlin.Unit returns.
   */
  public static final Unit INSTANCE = new Unit();
  private Unit() {}
}
