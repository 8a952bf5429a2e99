/*
 * Message overlay in which each show method hides every other child of the message root through
 * hideOtherGuideViews, sets text on the one it keeps and starts a short alpha animation on it.
 * showCompositeMessage also plays an indicator Lottie animation, and its end is reported through
 * countDownFinishCallback. hideOtherGuideViews resets the whole view's alpha to 1. hideMessages
 * hides all children and then sets the view's alpha to 0, so the order of these calls matters.
 * Child views are cached in viewCache after the first lookup.
 */
package com.sytetra.showcase.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytetra.showcase.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ArraysKt;
import unnamed.CollectionsKt;
import unnamed.DefaultConstructorMarker;
import unnamed.IntIterator;
import unnamed.Intrinsics;
import unnamed.R2;
import unnamed.RangesKt;

public final class FaceGuideMessageView extends ConstraintLayout {

    public interface CountDownFinishCallback {
        void onCountDownFinished();
    }

    /**
     * Notified only from the indicator's end listener; null means the end is ignored.
     */
    private CountDownFinishCallback countDownFinishCallback;
    private HashMap viewCache;


    public final void setCountDownFinishCallback(final CountDownFinishCallback callback) {
        countDownFinishCallback = callback;
    }

    /**
     * Moves the guideline that the content is laid out against; setGuidelineBegin takes the offset
     * in pixels from the layout's start edge.
     */
    public final void setContentMarginTop(int topMargin) {
        Guideline statusBarGuide = (Guideline) findCachedViewById(R2.id.statusBarGuide);
        Guideline statusBarGuide2 = statusBarGuide;
        statusBarGuide2.setGuidelineBegin(topMargin);
    }

    public final void showFirstGuideMessage() {
        // hideOtherGuideViews does not touch the views it keeps, so this text view keeps whatever
        // alpha it had when the animation below starts.
        hideOtherGuideViews(new int[]{com.sytetra.showcase.R.id.singleSmallMessage});
        TextView singleSmallMessage = (TextView)findCachedViewById(R2.id.singleSmallMessage);
        Intrinsics.checkExpressionValueIsNotNull(singleSmallMessage, "singleSmallMessage");
        singleSmallMessage.setText(getContext().getString(R.string.shooting_guide_message1));
        TextView singleSmallMessage2 = (TextView)findCachedViewById(R2.id.singleSmallMessage);
        Intrinsics.checkExpressionValueIsNotNull(singleSmallMessage2, "singleSmallMessage");
        fadeOutView(singleSmallMessage2);
    }

    public final void showSecondGuideMessage() {
        hideOtherGuideViews(new int[]{com.sytetra.showcase.R.id.singleSmallMessage});
        TextView singleSmallMessage = (TextView)findCachedViewById(R2.id.singleSmallMessage);
        Intrinsics.checkExpressionValueIsNotNull(singleSmallMessage, "singleSmallMessage");
        singleSmallMessage.setText(getContext().getString(R.string.shooting_guide_message2));
        TextView singleSmallMessage2 = (TextView)findCachedViewById(R2.id.singleSmallMessage);
        Intrinsics.checkExpressionValueIsNotNull(singleSmallMessage2, "singleSmallMessage");
        fadeOutView(singleSmallMessage2);
    }

    public final void showCompositeMessage() {
        // Both the text and the indicator are kept; every other child is hidden.
        hideOtherGuideViews(new int[]{com.sytetra.showcase.R.id.compositeMessage,
                com.sytetra.showcase.R.id.compositeIndicator});
        TextView compositeMessageLabel = (TextView) findCachedViewById(R2.id.compositeMessage);
        Intrinsics.checkExpressionValueIsNotNull(compositeMessageLabel, "compositeMessage");
        compositeMessageLabel.setText(getContext().getString(R.string.shooting_guide_message3));
        TextView compositeMessage = (TextView)findCachedViewById(R2.id.compositeMessage);
        Intrinsics.checkExpressionValueIsNotNull(compositeMessage, "compositeMessage");
        fadeOutView(compositeMessage);
        LottieAnimationView indicator = (LottieAnimationView) findCachedViewById(R2.id.compositeIndicator);
        Intrinsics.checkExpressionValueIsNotNull(indicator, "compositeIndicator");
        // The indicator is made opaque explicitly, because an earlier hideOtherGuideViews call may
        // have left it at alpha 0.
        indicator.setAlpha(1.0f);
        indicator.playAnimation();
    }

    public final void showLargeMessage() {
        // No text is set here, so the large message shows whatever the layout or an earlier call
        // gave it.
        hideOtherGuideViews(new int[]{com.sytetra.showcase.R.id.singleLargeMessage});
        TextView singleLargeMessage = (TextView)findCachedViewById(R2.id.singleLargeMessage);
        Intrinsics.checkExpressionValueIsNotNull(singleLargeMessage, "singleLargeMessage");
        fadeOutView(singleLargeMessage);
    }

    public final void hideMessages() {
        // An empty array keeps nothing, so every child is hidden. The following setAlpha(0) must
        // come after this call, because hideOtherGuideViews sets the view's alpha back to 1.
        hideOtherGuideViews(new int[0]);
        setAlpha(0.0f);
    }


    // Hides every child of the message root whose id is not in guideIdToNotHide and stops its animations.
    private void hideOtherGuideViews(int... guideIdToNotHide) {
        ConstraintLayout messageGuideRoot = (ConstraintLayout) findCachedViewById(R2.id.messageGuideRoot);
        Intrinsics.checkExpressionValueIsNotNull(messageGuideRoot, "messageGuideRoot");

        // Each index taken from this range is passed to getChildAt below.
        Iterable<Integer> childIndices = (Iterable<Integer>) RangesKt.b(0, messageGuideRoot.getChildCount());
        List<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childIndices, 10));
        Iterator<Integer> indexIterator = childIndices.iterator();
        while (indexIterator.hasNext()) {
            int i = ((IntIterator) indexIterator).b();
            children.add(((ConstraintLayout)findCachedViewById(R2.id.messageGuideRoot)).getChildAt(i));
        }

        List<View> childrenToHide = new ArrayList<>();
        for (View child : children) {
            Intrinsics.checkExpressionValueIsNotNull(child, "it");
            // A child is queued for hiding when ArraysKt.a returns false for its id.
            if (!ArraysKt.a(guideIdToNotHide, child.getId())) {
                childrenToHide.add(child);
            }
        }
        Iterator<View> childIterator = childrenToHide.iterator();

        while(childIterator.hasNext()) {
            View it = childIterator.next();
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            it.setAlpha(0.0F);
            // Pending view property animations, such as one started by fadeOutView, are cancelled
            // so they cannot change the alpha just set to 0.
            it.animate().cancel();
            // Only Lottie children also have their own playback cancelled; other views need just
            // the alpha reset.
            View lottieCandidate = it instanceof LottieAnimationView ? it : null;
            LottieAnimationView lottie = (LottieAnimationView)lottieCandidate;
            if(lottie != null) {
                lottie.cancelAnimation();
            }
        }

        // Undoes the whole-view alpha 0 that hideMessages leaves, so a show call made after
        // hideMessages is visible again.
        setAlpha(1.0F);
    }

    private void fadeOutView(View view) {
        // Runs a 150 ms alpha animation on the view's ViewPropertyAnimator; hideOtherGuideViews
        // cancels it when the view is hidden.
        view.animate().alpha(0.0f).alphaBy(1.0f).setDuration(150).start();
    }

    // Falls back to default values for the arguments whose bits are set in mask.
    public FaceGuideMessageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defConstructorMarker) {
        // Mask 6 gives null attrs and a defStyleAttr of 0; mask 4 keeps attrs and gives a
        // defStyleAttr of 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FaceGuideMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflate(context, R.layout.view_face_guide_message, this);
        ((LottieAnimationView) findCachedViewById(R2.id.compositeIndicator)).addAnimatorListener((new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                CountDownFinishCallback callback = countDownFinishCallback;
                if (callback != null) {
                    callback.onCountDownFinished();
                }

            }
        }));
    }

    public FaceGuideMessageView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public FaceGuideMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Each id is resolved with findViewById once and then served from viewCache; a null result is
     * retried on the next call.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
