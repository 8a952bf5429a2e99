package unnamed;

/**
 * Most setters are overloaded for boolean, int and String. Each getter returns one fixed type, and
 * conversion is left to the implementation.
 */
public interface UserPreferences {

    void setEnabled(boolean value);

    void setEnabled(int value);

    void setEnabled(String value);

    boolean isEnabled();

    void setLabel(boolean value);

    void setLabel(int value);

    void setLabel(String value);

    String getLabel();

    void setTag(boolean value);

    void setTag(String value);

    String getTag();

    void setTitle(boolean value);

    void setTitle(int value);

    void setTitle(String value);

    String getTitle();

    void setMode(boolean value);

    void setMode(int value);

    void setMode(String value);

    int getMode();

    void setPath(boolean value);

    void setPath(String value);

    String getPath();

    boolean isVisible();

    boolean isDebug();

    String getVersion();

    String getAuthor();

    int getIndex();

    int getLimit();

    boolean isReady();

    boolean isLocked();

    boolean isActive();

    int getTimeout();
}
