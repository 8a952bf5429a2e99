/*
 * Turns the switch from O2JNIActivity to MainActivity into an RxJava Completable. On subscription
 * it starts MainActivity and sets R.anim.stay as both enter and exit animation. It completes as
 * soon as those calls return, without waiting for MainActivity to appear, and any exception
 * becomes the Completable's error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.sytetra.showcase.R;
import com.sytetra.showcase.o2.O2JNIActivity;
import com.sytetra.showcase.ui.MainActivity;

// O2JNIActivity 에서 MainActivity 로 화면을 전환한다.
public final class O2JniToMainNavigator {
    private final O2JNIActivity activity;

    public O2JniToMainNavigator(O2JNIActivity act) {

        super();

        this.activity = act;
    }

    public static final O2JNIActivity access$getActivity$p(O2JniToMainNavigator navigator) {
        return navigator.activity;
    }


    public Completable create() {

        Completable obs =  Completable.create(
                new CompletableOnSubscribe() {


                    @Override
                    public void subscribe(CompletableEmitter sub) {

                      Intrinsics.checkParameterIsNotNull(sub, "sub");

                        try {

                            Intent intent = new Intent((Context)access$getActivity$p(O2JniToMainNavigator.this),  MainActivity.class);

                           access$getActivity$p(O2JniToMainNavigator.this).startActivity(intent);
                            // 다음 액티비티로 넘어갈때의 애니메이션을 지정한다.
                            access$getActivity$p(O2JniToMainNavigator.this).overridePendingTransition(R.anim.stay, R.anim.stay);

                            // The disposed check keeps a subscriber that has already cancelled
                            // from receiving a terminal event.
                            if (! sub.isDisposed()) {

                                 sub.onComplete();
                            }
                        }catch (Exception exception) {

                            // An error here, such as MainActivity missing from the manifest,
                            // reaches the subscriber only while it is still subscribed; otherwise
                            // it is dropped.
                            if (! sub.isDisposed()) {

                                sub.onError(exception);
                            }
                        }
                    }
                 }
              );

       Intrinsics.checkExpressionValueIsNotNull(obs,
               "Completable.create { sub\u2026)\n            }\n        }");

       return obs;
    }
}
