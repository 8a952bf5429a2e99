/*
 * Opens an email composer addressed to the contact_us_mail_to string, with a fixed subject and a
 * body listing the app version from the params plus the device manufacturer, model and SDK level.
 * All of this work sits in the action given to bad.a, so nothing is started until that action's
 * a() runs.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import kotlin.text.StringsKt;

public final class ContactUsEmailUseCase implements UseCase<bad, ContactUsEmailUseCase.ContactUsParams> {
  private final FragmentActivity activity;

  /**
   * @return [Completable] that emit [onComplete] if the activity is started [onError] if not.
   */
  @Override public bad execute(final ContactUsParams params) {
    bad completable = bad.a((bbo) new bbo() {
      @Override
      public final void a() throws Throwable {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(com.sytetra.showcase.R.string.contact_us_mail_to)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(com.sytetra.showcase.R.string.contact_us_mail_title));
        // trimIndent removes the shared leading spaces and the blank first and last lines, leaving
        // one label-and-value line each. For example, the version line reads the
        // contact_us_app_version text, a space, then a version such as "2.4".
        String text = StringsKt.trimIndent("\n                        " + activity.getString(com.sytetra.showcase.R.string.contact_us_system_info) + "\n                        " + activity.getString(com.sytetra.showcase.R.string.contact_us_app_version) + " " + params.getAppVersion() + "\n                        " + activity.getString(com.sytetra.showcase.R.string.contact_us_manufacturer) + " " + Build.MANUFACTURER + "\n                        " + activity.getString(com.sytetra.showcase.R.string.contact_us_model) + " " + Build.MODEL + "\n                        " + activity.getString(com.sytetra.showcase.R.string.contact_us_sdk_version) + " " + Build.VERSION.SDK_INT + "\n                    ");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // If no app accepts the intent, startActivity throws ActivityNotFoundException out of a().
        activity.startActivity(intent);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ctivity(intent)\n        }");
    return completable;
  }

  public ContactUsEmailUseCase(FragmentActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }

  public static final FragmentActivity getActivity(ContactUsEmailUseCase contactUsEmailUseCase) {
    return contactUsEmailUseCase.activity;
  }

  public static final class ContactUsParams {
    private final String appVersion;

    public final String getAppVersion() {
      return appVersion;
    }

    public ContactUsParams(String appVersion) {
      Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
      this.appVersion = appVersion;
    }
  }
}
