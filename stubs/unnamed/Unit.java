package unnamed;

/** Stands for kotlin.Unit (final, so its own singleton); both fields hold the one bjp instance. */
public class Unit {
  public static final bjp INSTANCE = new bjp(), a = INSTANCE;

  Unit() {}
}
