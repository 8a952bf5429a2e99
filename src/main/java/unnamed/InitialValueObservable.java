package unnamed;

/**
 * Observable that, on each subscription, lets the subclass attach its listener and then emits the
 * subclass's current value.
 */
public abstract class InitialValueObservable<T> extends Observable<T> {
    protected abstract void attachListener(Observer<? super T> observer);

    protected abstract T initialValue();

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        // Because the listener is attached before the value is read, a change made after attaching
        // still reaches the observer.
        this.attachListener(observer);
        T value = this.initialValue();
        observer.onNext(value);
    }
}
