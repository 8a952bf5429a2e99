/*
 * Pairs an outline image view with the three-argument function passed to
 * FaceGuideImageView.addFaceFitLayoutListener, and on each layout change calls that function's a
 * method with the width, height and position.
 */
package com.sytetra.showcase.ui.camera;

import android.view.View;
import android.widget.ImageView;

import unnamed.Function3;

// Reports the face fit guide's size and window position on every layout change.
final class LayoutChangeListener implements View.OnLayoutChangeListener {

    final ImageView faceFitGuide;
    final Function3 viewModelTask;

    @Override public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // getLocationInWindow fills this array with x, then y. A fresh array is made on each call,
        // and the bounds passed to onLayoutChange are not used.
        int[] viewPos = new int[2];
        faceFitGuide.getLocationInWindow(viewPos);
        viewModelTask.a(faceFitGuide.getWidth(), faceFitGuide.getHeight(), viewPos);
    }

    LayoutChangeListener(ImageView faceFitGuide, Function3 viewModelTask) {
        this.faceFitGuide = faceFitGuide;
        this.viewModelTask = viewModelTask;
    }
}
