package unnamed;

/**
 * Zero-argument boolean check.
 */
public interface Predicate {
   boolean test ();
}
