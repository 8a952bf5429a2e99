/*
 * Guide overlay that switches between a face outline image with two drawable variants and a
 * rotation Lottie animation. Each show method calls resetGuides first, so at most one guide is
 * visible at a time. The end of the rotation animation is reported through
 * rotationAnimFinishCallback. addFaceFitLayoutListener hands the outline's size and window
 * position to a caller-supplied function on every layout change of the outline.
 */
package com.sytetra.showcase.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytetra.showcase.R;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.R2;
import unnamed.Unit;

public final class FaceGuideImageView extends ConstraintLayout {

    public interface RotationAnimFinishCallback {
        void onRotationAnimFinished();
    }

    /**
     * Null means the end of the rotation animation is not reported.
     */
    private RotationAnimFinishCallback rotationAnimFinishCallback;
    private HashMap viewCache;

    public final void setFaceRotationAnimFinishCallback(RotationAnimFinishCallback rotationAnimFinishCallback) {
        this.rotationAnimFinishCallback = rotationAnimFinishCallback;
    }

    /**
     * Each call registers another LayoutChangeListener on the outline and none is removed here, so
     * calling it twice reports every layout change twice.
     */
    public final void addFaceFitLayoutListener(final Function3<? super Integer, ? super Integer, ? super int[], Unit> viewModelTask) {
        Intrinsics.checkParameterIsNotNull(viewModelTask, "viewModelTask");
        final ImageView faceFitGuide = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        faceFitGuide.addOnLayoutChangeListener(new LayoutChangeListener(faceFitGuide, viewModelTask));
    }

    public final void showRedFaceFitGuide() {
        resetGuides();
        ImageView faceFitGuide = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        Intrinsics.checkExpressionValueIsNotNull(faceFitGuide, "faceFitGuide");
        // resetGuides left the outline at alpha 0, so it has to be made opaque again here.
        faceFitGuide.setAlpha(1.0f);
        ImageView faceFitGuide2 = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        faceFitGuide2.setImageResource(R.drawable.ic_face_guideline_r);
    }

    public final void showGreenFaceFitGuide() {
        resetGuides();
        ImageView faceFitGuide = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        Intrinsics.checkExpressionValueIsNotNull(faceFitGuide, "faceFitGuide");
        faceFitGuide.setAlpha(1.0f);
        ImageView faceFitGuide2 = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        // Replaces the drawable that resetGuides set, so the outline shows the second variant.
        faceFitGuide2.setImageResource(R.drawable.ic_face_guideline_g);
    }

    /**
     * After resetGuides the animation is cancelled at progress 0, so this shows its first frame
     * without playing it.
     */
    public final void showRotationGuide() {
        resetGuides();
        LottieAnimationView faceRotationGuideLottie = (LottieAnimationView) findCachedViewById(R2.id.faceRotationGuide);
        Intrinsics.checkExpressionValueIsNotNull(faceRotationGuideLottie, "faceRotationGuide");
        faceRotationGuideLottie.setAlpha(1.0f);
    }

    /**
     * Plays from progress 0; when it ends, the constructor's listener calls
     * rotationAnimFinishCallback if one is set.
     */
    public final void playRotationGuide() {
        resetGuides();
        LottieAnimationView faceRotationGuideLottie = (LottieAnimationView) findCachedViewById(R2.id.faceRotationGuide);
        faceRotationGuideLottie.setAlpha(1.0f);
        faceRotationGuideLottie.playAnimation();
    }

    public final void hideGuides() {
        resetGuides();
    }

    /**
     * Restores the initial state: the outline is hidden with its default drawable, and the
     * rotation animation is hidden, rewound and cancelled.
     */
    private final void resetGuides() {
        ImageView faceFitGuide = (ImageView) findCachedViewById(R2.id.faceFitGuide);
        faceFitGuide.setAlpha(0.0f);
        faceFitGuide.setImageResource(R.drawable.ic_face_guideline_r);
        LottieAnimationView faceRotationGuideLottie = (LottieAnimationView) findCachedViewById(R2.id.faceRotationGuide);
        faceRotationGuideLottie.setAlpha(0.0f);
        faceRotationGuideLottie.setProgress(0.0f);
        faceRotationGuideLottie.cancelAnimation();
    }

    // Falls back to default values for the arguments whose bits are set in mask.
    public FaceGuideImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defConstructorMarker) {
        // Mask 6 yields null attrs and a defStyleAttr of 0; mask 4 keeps attrs and sets
        // defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FaceGuideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The child lookups below depend on this inflation having happened first.
        inflate(context, R.layout.view_face_guide_image, this);
        ((LottieAnimationView) findCachedViewById(R2.id.faceRotationGuide)).addAnimatorListener((new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FaceGuideImageView.RotationAnimFinishCallback callback = rotationAnimFinishCallback;
                if (callback != null) {
                    callback.onRotationAnimFinished();
                }
            }
        }));
    }

    public FaceGuideImageView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public FaceGuideImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * Caches each id's view after the first lookup; an id that resolves to null is looked up again
     * on the next call.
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
