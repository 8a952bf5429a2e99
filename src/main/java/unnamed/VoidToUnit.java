package unnamed;

/**
 * Stateless mapper shared through INSTANCE; the private constructor prevents other instances being
 * built.
 */
public final class VoidToUnit implements Function {

    public static final VoidToUnit INSTANCE;

    static {
        final VoidToUnit voidToUnit = new VoidToUnit();
        INSTANCE = voidToUnit;
    }

    private VoidToUnit() {
    }

    // Discards the emitted value and maps it to Unit
    @Override
    public Object apply(Object value) {
        ignore(value);
        return Unit.INSTANCE;
    }

    public void ignore(Object value) {
    }
}
