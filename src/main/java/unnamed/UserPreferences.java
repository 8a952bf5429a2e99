/*
 * Declares sixteen settings, each as a getter and setter pair of matching type. Strings, ints and
 * booleans are mixed, and nothing here fixes defaults, valid ranges or when values are written.
 */
package unnamed;

/**
 * The user's settings; UserPreferences2 stores each property under one SharedPreferences key.
 */
public interface UserPreferences {

    String getCurrentProfileName();

    void setCurrentProfileName(String value);

    /**
     * Index into the profile tabs. The interface does not bound it, so callers must check it
     * against the current tab count.
     */
    int getLastSelectedProfileTabIndex();

    void setLastSelectedProfileTabIndex(int value);

    boolean getWatchedIntro();

    void setWatchedIntro(boolean value);

    String getGender();

    void setGender(String value);

    String getAgeGroup();

    void setAgeGroup(String value);

    String getAgeGroupDetail();

    void setAgeGroupDetail(String value);

    String getFaceSize();

    void setFaceSize(String value);

    boolean getWatchedSuggestionDialog();

    void setWatchedSuggestionDialog(boolean value);

    int getDisplayedItemCount();

    void setDisplayedItemCount(int value);

    int getDisplayedTipAnimation();

    void setDisplayedTipAnimation(int value);

    boolean getShootingGuideSound();

    void setShootingGuideSound(boolean value);

    boolean getDoNotViewAgainShootingGuide();

    void setDoNotViewAgainShootingGuide(boolean value);

    /**
     * Uses the "is" prefix, unlike the other boolean getters, so callers should look for both
     * naming styles.
     */
    boolean isUserClosedTooltip();

    void setUserClosedTooltip(boolean value);

    boolean isNewFileReceived();

    void setNewFileReceived(boolean value);

    /**
     * Last-modified value kept as a string; any parsing or comparison happens outside this
     * contract.
     */
    String getO2CommonLastModified();

    void setO2CommonLastModified(String value);

    /**
     * Plain int with no unit stated here, so readers must take the unit from the implementation.
     */
    int getStatusBarHeight();

    void setStatusBarHeight(int value);
}
