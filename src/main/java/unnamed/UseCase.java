/*
 * Contract for one operation mapping an input P to a result R.
 */
package unnamed;

public interface UseCase<R,P> {
   R execute(P p);

}
