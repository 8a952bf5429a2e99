/*
 * Bundles native O2 start-up into one deferred Completable: when subscribed, it may call
 * O2Render.b and O2Render.a with the configured paths, then calls O2Profile.a with the assets path
 * and profile environment. The int results of O2Render.a and O2Profile.a are only printed to
 * standard output, so a nonzero result does not fail the Completable.
 */
package unnamed;

import kr.co.est.ai.o2.O2Profile;
import kr.co.est.ai.o2.O2Render;

public final class O2Initializer {

  public Completable initialize() {
    Completable completable = Completable.fromAction(() -> {
      // The renderer is only set up when O2 is enabled; the profile is always initialised.
      if (userPreferences.isNewFileReceived()) {
        O2Render.b(this.commonPath, this.assetsPath);
        this.initRender();
      }
      this.initProfile();
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026initO2Profile()\n        }");
    return completable;
  }

  private void initRender() {
    System.out.println("#$# o2debug (Splash) Starting O2Render.init");
    int res = O2Render.a(this.assetsPath);
    // A result of 0 picks the first suffix word; any other value picks the second.
    String occurred = "#$# o2debug (Splash) 초기화 " + (res == 0 ? "성공" : "실패");
    System.out.println(occurred);
  }

  private void initProfile() {
    System.out.println("#$# o2debug (Splash) Starting O2Profile.init");
    int res = O2Profile.a(this.assetsPath, this.profileEnv);
    String occurred = "#$# o2debug (Splash) O2Profile 초기화 " + (res == 0 ? "성공" : "실패");
    System.out.println(occurred);
  }

  private final String commonPath;
  private final String assetsPath;
  private final String profileEnv;

  public O2Initializer(String o2commonPath, String o2AssetsPath, String o2ProfileEnv,
      UserPreferences userPreferences) {
    Intrinsics.checkParameterIsNotNull(o2commonPath, "o2commonPath");
    Intrinsics.checkParameterIsNotNull(o2AssetsPath, "o2AssetsPath");
    Intrinsics.checkParameterIsNotNull(o2ProfileEnv, "o2ProfileEnv");
    Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
    commonPath = o2commonPath;
    assetsPath = o2AssetsPath;
    profileEnv = o2ProfileEnv;
    this.userPreferences = userPreferences;
  }

  private final UserPreferences userPreferences;
}
