/*
 * Keeps one int per profile name in the given SharedPreferences, using the name itself as the key,
 * and reads, writes or deletes that entry.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ProfileStore {

  public final void saveProfile(String profileName, int value) {
    Intrinsics.checkParameterIsNotNull(profileName, "profileName");
    // apply() updates the in-memory values at once and writes to disk in the background, so a
    // failed disk write is not reported here.
    this.sharedPreferences.edit().putInt(profileName, value).apply();
  }

  public final int loadProfile(String profileName) {
    Intrinsics.checkParameterIsNotNull(profileName, "profileName");
    // A name never saved, or since removed, returns -1, which cannot be told apart from a stored
    // -1.
    return this.sharedPreferences.getInt(profileName, -1);
  }

  public final void removeProfile(String profileName) {
    Intrinsics.checkParameterIsNotNull(profileName, "profileName");
    this.sharedPreferences.edit().remove(profileName).apply();
  }

  private final SharedPreferences sharedPreferences;
  public static final ProfileStoreCompanion Companion
      = new ProfileStoreCompanion((DefaultConstructorMarker) null);

  public ProfileStore(SharedPreferences sharedPreferences) {
    Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
    this.sharedPreferences = sharedPreferences;
  }

  public static final class ProfileStoreCompanion {
    private ProfileStoreCompanion() {
    }

    public ProfileStoreCompanion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
