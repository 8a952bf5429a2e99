/*
 * A view that starts hidden, resolves its barrier direction from the layout attributes and the
 * current layout direction, and passes it to an av helper. The helper is built in a(AttributeSet),
 * which applies the styled attributes to it and only then stores it in the inherited field d and
 * calls b().
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

public class BarrierView extends ah {
    private int resolvedType;
    private int barrierType;
    private av helper;
    
    public BarrierView(final Context context) {
        super(context);
        // Visibility 8 is View.GONE, so the barrier starts out hidden.
        super.setVisibility(8);
    }
    
    public int getType() {
        return this.barrierType;
    }
    
    /**
     * Keeps the requested value in barrierType for getType, while the helper gets resolvedType.
     * Before API 17 and in left-to-right layouts, 5 becomes 0 and 6 becomes 1. Under layout
     * direction 1 (right-to-left) they swap to 1 and 0, and any other value passes through
     * unchanged. This needs helper, which is only assigned in a(AttributeSet).
     */
    public void setType(final int barrierType) {
        this.barrierType = barrierType;
        this.resolvedType = barrierType;
        if (Build.VERSION.SDK_INT < 17) {
            if (this.barrierType == 5) {
                this.resolvedType = 0;
            }
            else if (this.barrierType == 6) {
                this.resolvedType = 1;
            }
        }
        else if (1 == this.getResources().getConfiguration().getLayoutDirection()) {
            if (this.barrierType == 5) {
                this.resolvedType = 1;
            }
            else if (this.barrierType == 6) {
                this.resolvedType = 0;
            }
        }
        else if (this.barrierType == 5) {
            this.resolvedType = 0;
        }
        else if (this.barrierType == 6) {
            this.resolvedType = 1;
        }
        this.helper.a(this.resolvedType);
    }
    
    @Override
    protected void a(final AttributeSet set) {
        super.a(set);
        this.helper = new av();
        if (set != null) {
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, al.b.ConstraintLayout_Layout);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == al.b.ConstraintLayout_Layout_barrierDirection) {
                    this.setType(obtainStyledAttributes.getInt(index, 0));
                }
                else if (index == al.b.ConstraintLayout_Layout_barrierAllowsGoneWidgets) {
                    // The gone-widget flag falls back to true.
                    this.helper.a(obtainStyledAttributes.getBoolean(index, true));
                }
            }
        }
        this.d = this.helper;
        this.b();
    }
    
    public void setAllowsGoneWidget(final boolean b) {
        this.helper.a(b);
    }
    
    public boolean getAllowsGoneWidget() {
        return this.helper.b();
    }
}
