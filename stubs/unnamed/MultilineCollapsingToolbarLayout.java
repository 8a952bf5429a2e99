package unnamed;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * Stands for net.opacapp's multiline CollapsingToolbarLayout (not served): the design library's
 * CollapsingToolbarLayout, whose expanded title is drawn on one line.
 */
public class MultilineCollapsingToolbarLayout extends CollapsingToolbarLayout {
  public MultilineCollapsingToolbarLayout(Context context) {
    super(context);
  }

  public MultilineCollapsingToolbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MultilineCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
