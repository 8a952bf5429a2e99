/*
 * Makes the CompoundButton children of a ConstraintLayout act as a single-choice group. The
 * hierarchy listener is set in the constructor, so children inflated from XML also pass through
 * it. Each child gets an id if it has none. Each CompoundButton child also gets a listener that
 * unchecks the previously checked button and tracks the new one in checkedId. The newly checked
 * button is made non-clickable so a click cannot clear it. uncheckById makes the old button
 * clickable again.
 */
package com.sytetra.showcase.ui.custom;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ToggleGroup extends ConstraintLayout {
	private OnCheckChangeListener checkListener;
	/**
	 * -1 means no button is checked yet; it matches the View.NO_ID value tested below.
	 */
	private int checkedId = -1;

	public ToggleGroup(Context context) {
		this(context, null, 0, 6, null);
	}

	public ToggleGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	// Default-argument bridge: set bits in mask mark the arguments that take their default value.
	public ToggleGroup(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
		// Mask 6 from the one-argument constructor gives (context, null, 0).
		this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyle);
	}

	public ToggleGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener) (new ViewGroup.OnHierarchyChangeListener() {

			@Override
			public void onChildViewAdded(View parent, final View child) {
				if(child != null) {
					// An id is needed because checked buttons are tracked and found again by id.
					if(child.getId() == -1) {
						child.setId(View.generateViewId());
					}

					CompoundButton button = child instanceof CompoundButton?(CompoundButton)child:null;
					if(button != null) {
						// This replaces any checked-change listener the child already had.
						button.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
								// Unchecks are ignored, including the ones made by uncheckById, so
								// only a new check changes state or notifies.
								if(isChecked) {
									// Example: checkedId is A and button B gets checked. A is
									// unchecked, then checkedId becomes B. Re-checking A itself
									// skips the uncheck.
									if(ToggleGroup.this.checkedId != -1 && ToggleGroup.this.checkedId != ((CompoundButton)child).getId()) {
										ToggleGroup.this.uncheckById(ToggleGroup.this.checkedId);
									}

									ToggleGroup.this.checkedId = ((CompoundButton)child).getId();
									((CompoundButton)child).setClickable(false);

									OnCheckChangeListener listener = ToggleGroup.this.checkListener;
									if(listener != null) {
										listener.onCheckChanged(ToggleGroup.this.checkedId);
									}
								}
                            }
                        }));
                }
            }
         }

         @Override
         public void onChildViewRemoved(View parent, View child) {
         }
      }));
	}

   public final void setChecked(int id) {
      // findViewById searches this group's whole subtree. A match that is not a CompoundButton
      // makes the cast throw.
      CompoundButton button = (CompoundButton)this.findViewById(id);
      if(button != null) {
         // If the button is a registered child, this also fires its listener, which unchecks the
         // old button and notifies checkListener.
         button.setChecked(true);
         button.setClickable(false);
      }
      // checkedId is recorded even when no view with this id is found.
      this.checkedId = id;
   }

	public final void setOnCheckedChangeListener(OnCheckChangeListener onCheckChangeListener) {
	 Intrinsics.checkParameterIsNotNull(onCheckChangeListener, "onCheckChangeListener");
		this.checkListener = onCheckChangeListener;
	}

	private final void uncheckById(int id) {
		CompoundButton button = (CompoundButton)this.findViewById(id);
		if(button != null) {
			// The resulting listener call has isChecked false and so does nothing.
			button.setChecked(false);
			button.setClickable(true);
		}
	}

	public final void checkChildAt(int pos) {
		View child = this.getChildAt(pos);
		// Only ToggleButton children are checked. Other CompoundButtons, and positions out of
		// range where getChildAt returns null, are silently skipped.
		ToggleButton button = child instanceof ToggleButton?(ToggleButton)child:null;
		if(button != null) {
			button.setChecked(true);
		}
	}

	public interface OnCheckChangeListener {
		void onCheckChanged(int checkedId);
	}
}
