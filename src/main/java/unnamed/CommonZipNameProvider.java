/*
 * Supplies the common zip file name from PathModule.provideCommonZipName. Both get() and
 * provideCommonZipName end in provideNonNullCommonZipName, which asks the module again on each
 * call and passes its answer through Preconditions.checkNotNull.
 */
package unnamed;

public final class CommonZipNameProvider implements Factory {
    private final PathModule module;

    public CommonZipNameProvider(PathModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideCommonZipName(module);
    }

    public static String provideCommonZipName(PathModule module) {
        return provideNonNullCommonZipName(module);
    }

    public static CommonZipNameProvider create(PathModule module) {
        return new CommonZipNameProvider(module);
    }

    public static String provideNonNullCommonZipName(PathModule module) {
        return Preconditions.checkNotNull(module.provideCommonZipName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
