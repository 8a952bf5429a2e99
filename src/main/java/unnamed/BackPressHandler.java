package unnamed;

/**
 * A screen that handles the back key itself; returns true when it consumed the press.
 */
public interface BackPressHandler {
   /**
    * Returning false lets MainActivity pop the back stack as usual.
    */
   boolean onBackPressed();
}
