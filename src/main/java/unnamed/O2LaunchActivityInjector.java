/*
 * Static setter that writes the navigator field of an O2LaunchActivity directly.
 */
package unnamed;

import com.sytetra.showcase.o2.O2LaunchActivity;

public final class O2LaunchActivityInjector {

  public static void setNavigator(O2LaunchActivity instance,
      O2LaunchToJniNavigator navigator) {
    instance.navigator = navigator;
  }
}
