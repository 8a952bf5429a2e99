/*
 * Shows a non-cancelable failure dialog for a shot attempt, with the message picked from an
 * ErrorCode. The FailureResult passed to execute or show supplies the status and the retake and
 * cancel callbacks. Retake runs through RetakeClickListener; cancel runs its callback and then
 * pops the navigation back stack. Button colours come from two lazily resolved colour resources
 * that are read once and cached.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.sytetra.showcase.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ShootingFailedDialog implements UseCase {

    private final NavigationManager navigationManager;
    private final Context context;

    public ShootingFailedDialog(final Context context, final NavigationManager navigationManager) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        this.context = context;
        this.navigationManager = navigationManager;
    }

    /**
     * Accepts an untyped argument for the UseCase contract; anything other than a FailureResult
     * fails the cast, and Unit is returned for Kotlin callers.
     */
    @Override
    public Object execute(final Object p) {
        show((FailureResult) p);
        return Unit.INSTANCE;
    }

    public void show(final FailureResult p) {
        // Throws when p is null, before any dialog is built.
        Intrinsics.checkParameterIsNotNull(p, "p");

        // setCancelable(false) stops back presses and outside touches from dismissing the dialog,
        // so one of the two buttons is the only way to close it.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomAlertDialog)
                .setTitle(R.string.shooting_failed_dialog_title)
                .setCancelable(false)
                .setMessage(resolveMessage(p.getStatus()))
                .setPositiveButton(R.string.shooting_failed_dialog_retake, new RetakeClickListener(p))
                .setNegativeButton(R.string.shooting_cancel_button, (d, which) -> {
                    // Runs the caller's cancel callback first, then leaves the screen through
                    // popBackStack.
                    p.getOnCancelClicked().invoke();
                    navigationManager.popBackStack();
                })
                .show();

        // getButton returns the buttons only once the dialog has been shown, which is why
        // recolouring happens after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getRetakeButtonColor());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getNegativeButtonColor());
    }

    /**
     * A null status and any code other than the three listed give the default message; TIMEOUT and
     * CONNECTION_FAILED share the network error text.
     */
    private int resolveMessage(final ErrorCode status) {

        if (status == null) return R.string.shooting_failed_message_default;

        switch (status) {
            case TIMEOUT:
            case CONNECTION_FAILED:
                return R.string.shooting_failed_message_network_error;
            case FACE_NOT_DETECTED:
                return R.string.shooting_failed_message_face_not_detected;
            default:
                return R.string.shooting_failed_message_default;
        }
    }

    /**
     * Resolves the colour from the context on the first getValue and caches it for later dialogs
     * from this instance.
     */
    private final Lazy retakeButtonColor$delegate = LazyKt.lazy((Function0)(new Function0() {

        public Object invoke() {
            return Integer.valueOf(this.color());
        }

        public final int color() {
            return ContextCompat.getColor(context, R.color.color_ffdb4437);
        }
    }));
    private final Lazy negativeButtonColor$delegate = LazyKt.lazy((Function0)(new Function0() {

        public Object invoke() {
            return Integer.valueOf(this.color());
        }

        public final int color() {
            return ContextCompat.getColor(context, R.color.color_61000000);
        }
    }));
    /**
     * Filled by the static block, with index 0 matching the retake colour and index 1 the negative
     * colour.
     */
    static final KProperty[] COLOR_PROPERTIES;

    private int getRetakeButtonColor() {
        Lazy lazy = this.retakeButtonColor$delegate;
        KProperty property = COLOR_PROPERTIES[0];

        return ((Number)lazy.getValue()).intValue();
    }

    private int getNegativeButtonColor() {
        Lazy lazy = this.negativeButtonColor$delegate;
        KProperty property = COLOR_PROPERTIES[1];

        return ((Number)lazy.getValue()).intValue();
    }

    static {
        KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1((new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShootingFailedDialog.class), "retakeButtonColor", "getRetakeButtonColor()I"))), (KProperty)Reflection.property1((new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShootingFailedDialog.class), "negativeButtonColor", "getNegativeButtonColor()I")))};
        COLOR_PROPERTIES = properties;
    }

    public static final class FailureResult {

        private final Function0<Unit> onRetakeClicked;
        private final Function0<Unit> onCancelClicked;
        private final ErrorCode status;

        public final Function0<Unit> getOnRetakeClicked() {
            return this.onRetakeClicked;
        }
        public final Function0<Unit> getOnCancelClicked() {
            return this.onCancelClicked;
        }
        /**
         * status may be null, in which case it yields the default message; both callbacks are
         * checked and throw if null.
         */
        public FailureResult(final ErrorCode status, final Function0<Unit> onRetakeClicked, final Function0<Unit> onCancelClicked) {
            Intrinsics.checkParameterIsNotNull(onRetakeClicked, "onRetakeClicked");
            Intrinsics.checkParameterIsNotNull(onCancelClicked, "onCancelClicked");
            this.status = status;
            this.onRetakeClicked = onRetakeClicked;
            this.onCancelClicked = onCancelClicked;
        }
        public final ErrorCode getStatus() {
            return this.status;
        }
    }
}
