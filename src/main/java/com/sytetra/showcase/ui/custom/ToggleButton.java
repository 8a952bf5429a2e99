/*
 * A CompoundButton whose constructors all lead to the three-argument one. That constructor's style
 * defaults to R.attr.customCompoundButtonStyle.
 */
package com.sytetra.showcase.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.sytetra.showcase.R;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ToggleButton extends CompoundButton {
	public ToggleButton(Context context) {
		// Mask 6 sets bits 2 and 4, so attrs becomes null and the style takes its default.
		this(context, null, 0, 6, null);
	}

	public ToggleButton(Context context, AttributeSet attrs) {
		// Mask 4 keeps the given attrs and defaults only the style.
		this(context, attrs, 0, 4, null);
	}

	// Default-argument bridge: set bits in mask mark the arguments that take their default value.
	public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
	   // For mask 6, (6 & 2) and (6 & 4) are both nonzero, giving (context, null,
	   // R.attr.customCompoundButtonStyle).
	   this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? R.attr.customCompoundButtonStyle : defStyleAttr);
	}

	public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkParameterIsNotNull(context, "context");
	}
}
