package unnamed;

/**
 * The arch Function that Transformations.map takes, under the name EmptyListChecker uses.
 */
public interface Transformation<I, O> extends android.arch.core.util.Function<I, O> {
}
