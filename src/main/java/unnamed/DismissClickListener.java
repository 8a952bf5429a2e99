/*
 * Shared button listener that dismisses the dialog it belongs to, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener
{
	public static final DismissClickListener instance = new DismissClickListener();

	@Override
	public final void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
