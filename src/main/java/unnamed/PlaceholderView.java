/*
 * Stands in for another child of a ConstraintLayout, chosen by contentId. setContentId hides that
 * child (GONE) and restores the previous one. bindContent looks the child up and makes both it and
 * this view visible. syncConstraints copies values from the child's layout params into this view's
 * while the child's al_2 briefly receives VISIBLE. In edit mode the view draws a gray box with a
 * centered question mark.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.View;

public class PlaceholderView extends View {

    /**
     * bindContent applies this when contentId is NO_ID and the view isn't in edit mode.
     */
    private int emptyVisibility;
    private int contentId;
    private View contentView;

    public PlaceholderView(Context context) {
        super(context);
    }

    public void setEmptyVisibility(int emptyVisibility) {
        this.emptyVisibility = emptyVisibility;
    }

    public int getEmptyVisibility() {
        return emptyVisibility;
    }

    public View getContent() {
        return contentView;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            canvas.drawRGB(0xdf, 0xdf, 0xdf);
            Paint paint = new Paint();
            paint.setARGB(0xff, 0xd2, 0xd2, 0xd2);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            Rect textBounds = new Rect();
            canvas.getClipBounds(textBounds);
            // Text size equals the clip height, and the glyph bounds then center it: x = w/2 −
            // glyphWidth/2 − left, y = h/2 + glyphHeight/2 − bottom.
            paint.setTextSize(textBounds.height());
            int cHeight = textBounds.height();
            int cWidth = textBounds.width();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds("?", 0, "?".length(), textBounds);
            float x = cWidth / 2.0F - textBounds.width() / 2.0F - textBounds.left;
            float y = cHeight / 2.0F + textBounds.height() / 2.0F - textBounds.bottom;
            canvas.drawText("?", x, y, paint);
        }
    }

    public void bindContent(ConstraintLayout layout) {
        // With no target the view takes emptyVisibility; the lookup below still runs.
        if (contentId == View.NO_ID) {
            if (!isInEditMode()) {
                setVisibility(emptyVisibility);
            }
        }
        contentView = layout.findViewById(contentId);
        if (contentView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.aa = true;
            contentView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    public void setContentId(int id) {
        if (contentId == id) {
            return;
        }
        // The previous target is released before switching: it becomes visible again and its aa is
        // set to false.
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.aa = false;
            contentView = null;
        }
        contentId = id;
        if (contentId != View.NO_ID) {
            // A parent is needed here: without one, findViewById on the null parent throws
            // NullPointerException.
            View parent = (View) getParent();
            View view = parent.findViewById(contentId);
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
    }

    public void syncConstraints(ConstraintLayout layout) {
        if (contentView == null) {
            return;
        }
        ConstraintLayout.LayoutParams selfLayoutParams =
                (ConstraintLayout.LayoutParams) getLayoutParams();
        ConstraintLayout.LayoutParams contentLayoutParams =
                (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
        // The content's al_2.e receives VISIBLE before q() and s() are copied into this view's
        // al_2 through j and k, and receives GONE afterwards.
        contentLayoutParams.al_2.e(View.VISIBLE);
        selfLayoutParams.al_2.j(contentLayoutParams.al_2.q());
        selfLayoutParams.al_2.k(contentLayoutParams.al_2.s());
        contentLayoutParams.al_2.e(View.GONE);
    }

}
