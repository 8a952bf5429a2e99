/*
 * Empty generic interface whose only content is its RESULT type parameter.
 */
package unnamed;

public interface ResultHolder<RESULT> {
}
