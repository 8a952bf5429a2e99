/*
 * Wraps the switch from O2LaunchActivity to O2JNIActivity in an RxJava Completable. Subscribing
 * starts O2JNIActivity with an intent built from the launch activity, then sets R.anim.stay as
 * both enter and exit animation. It completes once these calls return, and an exception from
 * either call ends it with that error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.sytetra.showcase.R;
import com.sytetra.showcase.o2.O2JNIActivity;
import com.sytetra.showcase.o2.O2LaunchActivity;

public final class O2LaunchToJniNavigator {
    private final O2LaunchActivity activity;

    public O2LaunchToJniNavigator(O2LaunchActivity act) {

        super();

        this.activity = act;
    }

    /**
     * Static accessor through which the anonymous subscriber reaches the launch activity.
     */
    public static final O2LaunchActivity access$getActivity$p(O2LaunchToJniNavigator $this) {
        return $this.activity;
    }

    public final Completable create() {

        Completable obs =  Completable.create(
                new CompletableOnSubscribe() {

                    @Override
                    public void subscribe(CompletableEmitter sub) {

                        Intrinsics.checkParameterIsNotNull(sub, "sub");

                        try {

                            Intent intent = new Intent((Context)access$getActivity$p(O2LaunchToJniNavigator.this),  (Class)O2JNIActivity.class);

                           access$getActivity$p(O2LaunchToJniNavigator.this).startActivity(intent);
                            // overridePendingTransition has to follow startActivity directly to
                            // apply to this switch.
                            access$getActivity$p(O2LaunchToJniNavigator.this).overridePendingTransition(R.anim.stay, R.anim.stay);

                            if (! sub.isDisposed()) {

                                sub.onComplete();

                            }
                        }catch (Exception exception) {

                            // Nothing is emitted to a disposed subscriber, and the exception is
                            // then dropped.
                            if (! sub.isDisposed()) {

                                sub.onError(exception);
                            }
                        }
                    }
                }
        );

       Intrinsics.checkExpressionValueIsNotNull(obs, "Completable.create { sub\u2026)\n            }\n        }");
       return obs;
    }
}
