/*
 * Holder for a single row that shows an integer total with digit grouping.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public final class TotalValueViewHolder extends RecyclerView.ViewHolder {
  public final void bind(int totalValue) {
    TextView totalView = (TextView)this.itemView.findViewById(AppR.id.allProductsTotalValue);
    Intrinsics.checkExpressionValueIsNotNull(totalView, "itemView.allProductsTotalValue");
    // Locale.ENGLISH fixes the grouping to commas whatever the device locale, so 1234567 shows as
    // 1,234,567 and -1500 as -1,500.
    totalView.setText((CharSequence)NumberFormat.getInstance(Locale.ENGLISH).format(Integer.valueOf(totalValue)));
  }

  public TotalValueViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }
}
