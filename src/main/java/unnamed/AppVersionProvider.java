/*
 * Reads this app's versionName through the PackageManager and drops the text after its last dot.
 * The lookup is done in call(), not in getAppVersion, which only hands the Callable to bat.b.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import kotlin.text.StringsKt;

public final class AppVersionProvider {
  private final Context context;

  public bat<String> getAppVersion() {
    bat single = bat.b((Callable) new Callable() {
      @Override
      public Object call() throws android.content.pm.PackageManager.NameNotFoundException {
        return readAppVersion();
      }

      public final String readAppVersion() throws android.content.pm.PackageManager.NameNotFoundException {
        String versionName = getContext(AppVersionProvider.this).getPackageManager()
            .getPackageInfo(getContext(AppVersionProvider.this).getPackageName(), 0).versionName;
        // A null versionName makes this check throw instead of reaching substringBeforeLast.
        Intrinsics.checkExpressionValueIsNotNull((Object) versionName, "pkgInfo.versionName");
        // Keeps everything before the last dot, or the whole name if it has none: "2.4.1" gives
        // "2.4" and "7" stays "7".
        return StringsKt.substringBeforeLast(versionName, ".", versionName);
      }
    });
    return single;
  }

  public AppVersionProvider(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  public static final Context getContext(AppVersionProvider appVersionProvider) {
    return appVersionProvider.context;
  }
}
