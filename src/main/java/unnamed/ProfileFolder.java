/*
 * Fixed set of profile storage folders, each holding its directory name.
 * ProfileKind.getRelativePath searches paths for PROFILE's name, so changing that string changes
 * which paths it accepts.
 */
package unnamed;

public enum ProfileFolder {
    PROFILE("0_user_profile"),
    GLASSES_MODEL("1_glasses_model"),
    TEMP("8_temp"),
    O2("9_o2");

    private final String directoryName;

    public final String getDirectoryName() {
        return this.directoryName;
    }

    private ProfileFolder(String directoryName) {
        Intrinsics.checkParameterIsNotNull(directoryName, "directoryName");
        this.directoryName = directoryName;
    }
}
