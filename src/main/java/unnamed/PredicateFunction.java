/*
 * Adapts a one-argument Function1 to the Function interface, forwarding each apply call to its
 * invoke and returning its result.
 */
package unnamed;

final class PredicateFunction implements Function {

    private final Function1 predicate;

    PredicateFunction(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final Object apply(Object obj) {
        return predicate.invoke(obj);
    }
}
