/*
 * Keeps a fixed set of user settings in one SharedPreferences store, each wrapped in a typed
 * delegate that the constructor builds with its key and default value. Every getter and setter
 * passes this object and one entry of delegatedProperties to its delegate, so each property is
 * tied to a fixed array index. A getter and its setter must use the same index. Adding a setting
 * therefore takes a field, a constructor line, an array entry at the next index, and an accessor
 * pair using that index.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * default value and key for android.content.SharedPreferences
 */
public final class UserPreferences2 implements UserPreferences {

    /**
     * The only string setting held by StringPreference rather than a nullable delegate; its setter
     * refuses null.
     */
    private final StringPreference currentProfileName;
    /**
     * Holds an enum ordinal, not a name, so reordering the GalleryTab constants changes which tab
     * a stored number selects.
     */
    private final IntPreferenceDelegate lastSelectedProfileTabIndex;
    /**
     * Boolean settings use SharedPreferenceDelegate, and all of them default to false except
     * shootingGuideSound.
     */
    private final SharedPreferenceDelegate watchedIntro;
    /**
     * Nullable string settings are built with a null default, and their setters pass null through
     * without a check.
     */
    private final NullableStringPreferenceDelegate gender;
    private final NullableStringPreferenceDelegate ageGroup;
    private final NullableStringPreferenceDelegate ageGroupDetail;
    private final NullableStringPreferenceDelegate faceSize;
    private final SharedPreferenceDelegate watchedSuggestionDialog;
    private final IntPreferenceDelegate displayedItemCount;
    /**
     * Like lastSelectedProfileTabIndex, this stores an enum ordinal, here of TutorialStep, so
     * reordering that enum shifts the meaning of saved values.
     */
    private final IntPreferenceDelegate displayedTipAnimation;
    private final SharedPreferenceDelegate shootingGuideSound;
    private final SharedPreferenceDelegate doNotViewAgainShootingGuide;
    /**
     * The field names end in Flag, but their property references at indexes 12 and 13 are named
     * isUserClosedTooltip and isNewFileReceived.
     */
    private final SharedPreferenceDelegate isUserClosedTooltipFlag;
    private final SharedPreferenceDelegate isNewFileReceivedFlag;
    private final NullableStringPreferenceDelegate o2CommonLastModified;
    /**
     * Read by WebViewFragment to offset its status bar guideline.
     */
    private final IntPreferenceDelegate statusBarHeight;

    static final KProperty[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "currentProfileName",
                    "getCurrentProfileName()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "lastSelectedProfileTabIndex",
                    "getLastSelectedProfileTabIndex()I")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "watchedIntro",
                    "getWatchedIntro()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "gender",
                    "getGender()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "ageGroup",
                    "getAgeGroup()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "ageGroupDetail",
                    "getAgeGroupDetail()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "faceSize",
                    "getFaceSize()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "watchedSuggestionDialog",
                    "getWatchedSuggestionDialog()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "displayedItemCount",
                    "getDisplayedItemCount()I")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "displayedTipAnimation",
                    "getDisplayedTipAnimation()I")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "shootingGuideSound",
                    "getShootingGuideSound()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "doNotViewAgainShootingGuide",
                    "getDoNotViewAgainShootingGuide()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "isUserClosedTooltip",
                    "isUserClosedTooltip()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "isNewFileReceived",
                    "isNewFileReceived()Z")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "o2CommonLastModified",
                    "getO2CommonLastModified()Ljava/lang/String;")),

            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserPreferences2.class),
                    "statusBarHeight",
                    "getStatusBarHeight()I")
            )
    };

    /**
     * Holds no members; it exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public String getCurrentProfileName() {
        // Uses index 0, the same entry setCurrentProfileName writes through.
        return this.currentProfileName.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void setLastSelectedProfileTabIndex(int value) {
        // Index 1 pairs with getLastSelectedProfileTabIndex.
        this.lastSelectedProfileTabIndex.setValue(this, delegatedProperties[1], value);
    }

    @Override
    public void setCurrentProfileName(String value) {
        // Throws before anything is written if value is null, because this delegate holds a
        // non-null string.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.currentProfileName.setValue(this, delegatedProperties[0], value);
    }

    @Override
    public void setWatchedIntro(boolean value) {
        // Index 2 pairs with getWatchedIntro.
        this.watchedIntro.setValue(this, delegatedProperties[2], value);
    }

    @Override
    public int getLastSelectedProfileTabIndex() {
        return this.lastSelectedProfileTabIndex.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void setDisplayedItemCount(int value) {
        // Index 8, not the next index in source order: accessors appear out of array order, so
        // check the index against delegatedProperties, not against neighbouring methods.
        this.displayedItemCount.setValue(this, delegatedProperties[8], value);
    }

    @Override
    public void setGender(String value) {
        // Unlike setCurrentProfileName, null is accepted here and handed to the nullable delegate.
        this.gender.setValue(this, delegatedProperties[3], value);
    }

    @Override
    public void setWatchedSuggestionDialog(boolean value) {
        this.watchedSuggestionDialog.setValue(this, delegatedProperties[7], value);
    }

    @Override
    public void setDisplayedTipAnimation(int value) {
        // Callers pass a TutorialStep ordinal; a value outside that enum's range is stored as
        // given.
        this.displayedTipAnimation.setValue(this, delegatedProperties[9], value);
    }

    @Override
    public void setAgeGroup(String value) {
        this.ageGroup.setValue(this, delegatedProperties[4], value);
    }

    @Override
    public void setShootingGuideSound(boolean value) {
        this.shootingGuideSound.setValue(this, delegatedProperties[10], value);
    }

    @Override
    public boolean getWatchedIntro() {
        return this.watchedIntro.getValue(this, delegatedProperties[2]);
    }

    @Override
    public String getGender() {
        return this.gender.getValue(this, delegatedProperties[3]);
    }

    @Override
    public void setStatusBarHeight(int value) {
        // Index 15, the last entry of delegatedProperties.
        this.statusBarHeight.setValue(this, delegatedProperties[15], value);
    }

    @Override
    public void setAgeGroupDetail(String value) {
        // Index 5 pairs with getAgeGroupDetail.
        this.ageGroupDetail.setValue(this, delegatedProperties[5], value);
    }

    @Override
    public void setDoNotViewAgainShootingGuide(boolean value) {
        // Index 11 pairs with getDoNotViewAgainShootingGuide.
        this.doNotViewAgainShootingGuide.setValue(this, delegatedProperties[11], value);
    }

    @Override
    public String getAgeGroup() {
        return this.ageGroup.getValue(this, delegatedProperties[4]);
    }

    @Override
    public void setFaceSize(String value) {
        // Index 6 pairs with getFaceSize.
        this.faceSize.setValue(this, delegatedProperties[6], value);
    }

    @Override
    public void setUserClosedTooltip(boolean value) {
        // Writes through isUserClosedTooltipFlag at index 12, which isUserClosedTooltip also
        // reads.
        this.isUserClosedTooltipFlag.setValue(this, delegatedProperties[12], value);
    }

    @Override
    public String getAgeGroupDetail() {
        return this.ageGroupDetail.getValue(this, delegatedProperties[5]);
    }

    @Override
    public void setO2CommonLastModified(String value) {
        // Index 14 comes after isNewFileReceived at 13, even though both are declared near each
        // other.
        this.o2CommonLastModified.setValue(this, delegatedProperties[14], value);
    }

    @Override
    public void setNewFileReceived(boolean value) {
        // Index 13 pairs with isNewFileReceived.
        this.isNewFileReceivedFlag.setValue(this, delegatedProperties[13], value);
    }

    @Override
    public String getFaceSize() {
        return this.faceSize.getValue(this, delegatedProperties[6]);
    }

    @Override
    public boolean getWatchedSuggestionDialog() {
        return this.watchedSuggestionDialog.getValue(this, delegatedProperties[7]);
    }

    @Override
    public int getDisplayedItemCount() {
        return this.displayedItemCount.getValue(this, delegatedProperties[8]);
    }

    @Override
    public int getDisplayedTipAnimation() {
        return this.displayedTipAnimation.getValue(this, delegatedProperties[9]);
    }

    @Override
    public boolean getShootingGuideSound() {
        return this.shootingGuideSound.getValue(this, delegatedProperties[10]);
    }

    @Override
    public boolean getDoNotViewAgainShootingGuide() {
        return this.doNotViewAgainShootingGuide.getValue(this, delegatedProperties[11]);
    }

    @Override
    public boolean isUserClosedTooltip() {
        // Reads the same delegate and index 12 that setUserClosedTooltip writes.
        return this.isUserClosedTooltipFlag.getValue(this, delegatedProperties[12]);
    }

    @Override
    public String getO2CommonLastModified() {
        return this.o2CommonLastModified.getValue(this, delegatedProperties[14]);
    }

    @Override
    public boolean isNewFileReceived() {
        return this.isNewFileReceivedFlag.getValue(this, delegatedProperties[13]);
    }

    @Override
    public int getStatusBarHeight() {
        // Returns the stored height, or 0 when none has been saved.
        return this.statusBarHeight.getValue(this, delegatedProperties[15]);
    }

    /**
     * All delegates share the one SharedPreferences passed in, so every setting lives in that
     * store under the key strings below. Renaming a key stops reads from finding values saved
     * under the old key.
     */
    public UserPreferences2(SharedPreferences sharedPreferences) {
        // Fails fast on a null store, before any delegate is built.
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        // Unlike the nullable string settings, this one has a non-null default, so
        // getCurrentProfileName has a value even before anything is saved.
        this.currentProfileName = new StringPreference(sharedPreferences, "CurrentProfileName", "20_f");
        // The default tab is given as the ordinal of GalleryTab.MY_FACE, which matches how the
        // value is stored.
        this.lastSelectedProfileTabIndex = new IntPreferenceDelegate(sharedPreferences, "LastSelectedProfileTabIndex", GalleryTab.MY_FACE.ordinal());
        this.watchedIntro = new SharedPreferenceDelegate(sharedPreferences, "WatchedIntro", false);
        this.gender = new NullableStringPreferenceDelegate(sharedPreferences, "Gender", null);
        this.ageGroup = new NullableStringPreferenceDelegate(sharedPreferences, "AgeGroup", null);
        this.ageGroupDetail = new NullableStringPreferenceDelegate(sharedPreferences, "AgeGroupDetail", null);
        this.faceSize = new NullableStringPreferenceDelegate(sharedPreferences, "FaceSize", null);
        this.watchedSuggestionDialog = new SharedPreferenceDelegate(sharedPreferences, "WatchedSuggestionDialog", false);
        this.displayedItemCount = new IntPreferenceDelegate(sharedPreferences, "DisplayedItemCount", 0);
        // The default is the ordinal of TutorialStep.None.
        this.displayedTipAnimation = new IntPreferenceDelegate(sharedPreferences, "DisplayedTipAnimation", TutorialStep.None.ordinal());
        // The one boolean setting that defaults to true.
        this.shootingGuideSound = new SharedPreferenceDelegate(sharedPreferences, "ShootingGuideSound", true);
        this.doNotViewAgainShootingGuide = new SharedPreferenceDelegate(sharedPreferences, "DoNotViewAgainShootingGuide", false);
        this.isUserClosedTooltipFlag = new SharedPreferenceDelegate(sharedPreferences, "IsUserClosedTooltip", false);
        this.isNewFileReceivedFlag = new SharedPreferenceDelegate(sharedPreferences, "IsNewFileReceived", false);
        this.o2CommonLastModified = new NullableStringPreferenceDelegate(sharedPreferences, "O2CommonLastModified", null);
        this.statusBarHeight = new IntPreferenceDelegate(sharedPreferences, "StatusBarHeight", 0);
    }

    /**
     * The public constructor takes a DefaultConstructorMarker and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
