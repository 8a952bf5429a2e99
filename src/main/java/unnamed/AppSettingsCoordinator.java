/*
 * Wraps a visit to the system's application details screen for this app in an RxJava Completable.
 * Subscribing does three things: it builds the settings intent for the app's package, registers a
 * result listener on MainActivity, and starts the screen with request code 1000. The listener
 * completes the Completable when a result with that code comes back. Nothing runs until
 * subscription, and each subscription repeats all three steps.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sytetra.showcase.ui.MainActivity;

public final class AppSettingsCoordinator {
    public static final Companion Companion = new Companion(null);
    private final MainActivity activity;

    // 설정 화면에서 돌아왔을 때 요청 코드를 전달받는다.
    public interface ActivityResultListener {
        public void onActivityResult(int requestCode);

    }

    public AppSettingsCoordinator(MainActivity activity) {

        this.activity = activity;
    }

    public static final MainActivity access$getActivity$p(AppSettingsCoordinator coordinator) {
        return coordinator.activity;
    }

    // 앱 상세 설정 화면을 열고, 그 화면에서 돌아오면 완료된다.
    public Completable create() {
        Completable detect= Completable.create(new CompletableOnSubscribe() {

            @Override
            public void subscribe(final CompletableEmitter sub) {


                try {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + AppSettingsCoordinator.this.activity.getPackageName()));

                    AppSettingsCoordinator.access$getActivity$p(AppSettingsCoordinator.this).setActivityResultListener(new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode) {
                            // Only code 1000, the one passed to startActivityForResult below,
                            // completes the Completable. Other codes are ignored and leave it
                            // waiting, and a disposed subscriber gets nothing.
                            if (!sub.isDisposed() && requestCode == 1000) {
                                sub.onComplete();
                            }

                        }
                    });

                    AppSettingsCoordinator.access$getActivity$p(AppSettingsCoordinator.this).startActivityForResult(intent, 1000);
                } catch (Exception exception) {
                    // Any failure while building the intent or starting the screen, such as no
                    // activity able to handle it, ends the Completable with that error unless the
                    // subscriber is already disposed.
                    if (!sub.isDisposed()) {
                        sub.onError(exception);
                    }

                }

            }
        });

       Intrinsics.checkExpressionValueIsNotNull(detect, "Completable.create { sub\u2026)\n            }\n        }");
       return detect;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
