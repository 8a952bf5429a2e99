/*
 * Overlay that shows a captured face bitmap and plays two Lottie animations, reporting through a
 * callback when the second one ends. Every show method first calls resetAnimations, which hides,
 * rewinds and cancels both animations, so only the requested one is visible afterwards. The layout
 * is inflated in the constructor before any lookup. Child views are then fetched through
 * findCachedViewById and kept in viewCache.
 */
package com.sytetra.showcase.ui.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytetra.showcase.R;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.R2;

public final class FaceGuideCompleteView extends ConstraintLayout {

    public interface FaceAnalyzingFinishCallback {
        void onFaceAnalyzingFinished();
    }

    /**
     * Read only when the completion animation ends, so it can be set or replaced at any time after
     * construction; null means nothing is notified.
     */
    private FaceAnalyzingFinishCallback faceAnalyzingFinishCallback;
    private HashMap viewCache;

    public final void setFaceAnalyzingFinishCallback(FaceAnalyzingFinishCallback faceAnalyzingFinishCallback) {
        this.faceAnalyzingFinishCallback = faceAnalyzingFinishCallback;
    }

    /**
     * Only swaps the bitmap; the image's visibility and alpha are left as they are.
     */
    public final void setMyFaceToBackground(Bitmap bitmap) {
        ImageView myFaceCaptureImage = (ImageView) findCachedViewById(R2.id.myFaceCaptureImage);
        myFaceCaptureImage.setImageBitmap(bitmap);
    }

    /**
     * Both animations are hidden before the bitmap is removed; passing null leaves the image view
     * empty.
     */
    public final void clearMyFace() {
        resetAnimations();
        ImageView myFaceCaptureImage = (ImageView) findCachedViewById(R2.id.myFaceCaptureImage);
        myFaceCaptureImage.setImageBitmap((Bitmap) null);
    }

    public final void showMyFaceResult() {
        // Resetting first makes the analyzing animation play from progress 0 and keeps the
        // completion animation hidden; the root and the face image are then made visible.
        resetAnimations();
        ConstraintLayout completeGuideRoot = (ConstraintLayout) findCachedViewById(R2.id.completeGuideRoot);
        Intrinsics.checkExpressionValueIsNotNull(completeGuideRoot, "completeGuideRoot");
        completeGuideRoot.setVisibility(View.VISIBLE);
        ImageView myFaceCaptureImage = (ImageView) findCachedViewById(R2.id.myFaceCaptureImage);
        Intrinsics.checkExpressionValueIsNotNull(myFaceCaptureImage, "myFaceCaptureImage");
        myFaceCaptureImage.setAlpha(1.0f);
        LottieAnimationView faceAnalyzingMyFace = (LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingMyFace);
        faceAnalyzingMyFace.setAlpha(1.0f);
        faceAnalyzingMyFace.playAnimation();
    }

    public final void showCompleteAnimation() {
        // Unlike showMyFaceResult, this leaves the face image's alpha untouched. The end of this
        // animation fires faceAnalyzingFinishCallback through the listener added in the
        // constructor.
        resetAnimations();
        ConstraintLayout completeGuideRoot = (ConstraintLayout) findCachedViewById(R2.id.completeGuideRoot);
        Intrinsics.checkExpressionValueIsNotNull(completeGuideRoot, "completeGuideRoot");
        completeGuideRoot.setVisibility(View.VISIBLE);
        LottieAnimationView faceAnalyzingComplete = (LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingComplete);
        faceAnalyzingComplete.setAlpha(1.0f);
        faceAnalyzingComplete.playAnimation();
    }

    public final void resetGuide() {
        resetAnimations();
    }

    /**
     * Alpha 0 hides each animation without changing its layout visibility, and progress 0 rewinds
     * it so the next playAnimation starts from the first frame.
     */
    private final void resetAnimations() {
        LottieAnimationView faceAnalyzingMyFaceLottie = (LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingMyFace);
        faceAnalyzingMyFaceLottie.setAlpha(0.0f);
        faceAnalyzingMyFaceLottie.setProgress(0.0f);
        faceAnalyzingMyFaceLottie.cancelAnimation();
        LottieAnimationView faceAnalyzingCompleteLottie = (LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingComplete);
        faceAnalyzingCompleteLottie.setAlpha(0.0f);
        faceAnalyzingCompleteLottie.setProgress(0.0f);
        faceAnalyzingCompleteLottie.cancelAnimation();
    }

    // Falls back to default values for the arguments whose bits are set in mask.
    public FaceGuideCompleteView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defConstructorMarker) {
        // For example, mask 6 (bits 2 and 4) replaces attrs with null and defStyleAttr with 0,
        // while mask 4 keeps attrs and replaces only defStyleAttr.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FaceGuideCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Must run before any findCachedViewById call, because the child views exist only after
        // inflation.
        inflate(context, R.layout.view_face_guide_complete, this);
        LottieAnimationView faceAnalyzingMyFace = (LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingMyFace);
        Intrinsics.checkExpressionValueIsNotNull(faceAnalyzingMyFace, "faceAnalyzingMyFace");
        faceAnalyzingMyFace.setImageAssetsFolder(context.getString(R.string.lottie_assets_root));
        ((LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingComplete)).setImageAssetsFolder(context.getString(R.string.lottie_assets_root));
        ((LottieAnimationView) findCachedViewById(R2.id.faceAnalyzingComplete)).addAnimatorListener((new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FaceAnalyzingFinishCallback callback = faceAnalyzingFinishCallback;
                if (callback != null) {
                    callback.onFaceAnalyzingFinished();
                }
            }
        }));
    }

    public FaceGuideCompleteView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public FaceGuideCompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    /**
     * A null result from findViewById is stored too, but because get then returns null, the next
     * call looks the id up again instead of reusing it.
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
