package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs navigation actions in order; DebouncedEventBus implements it.
 */
public interface NavigationProcessor {
    /**
     * The callback returns Unit, so any result of the action is dropped.
     */
    void post(Function0<Unit> callback);
}
