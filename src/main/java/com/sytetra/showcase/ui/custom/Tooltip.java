/*
 * A LinearLayout that inflates view_tooltip into itself and lets callers attach click callbacks to
 * its cancel image and its body text. Both setters find their views through findCachedView. That
 * method fills a lazily created map from view id to view, so a found view is looked up with
 * findViewById only once.
 */
package com.sytetra.showcase.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytetra.showcase.R;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.R2;
import unnamed.Unit;

public final class Tooltip extends LinearLayout {
	/**
	 * Keys are boxed view ids; values are the views found for them.
	 */
	private HashMap viewCache;

	public Tooltip(Context context) {
		this(context, null, 0, 6, null);
	}

	public Tooltip(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	// Default-argument bridge: set bits in mask mark the arguments that take their default value.
	public Tooltip(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
		// Mask 6 from the one-argument constructor gives (context, null, 0).
		this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public Tooltip(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkParameterIsNotNull(context, "context");
		// Passing this as the root attaches the inflated children directly to this view.
		inflate(context, R.layout.view_tooltip, (ViewGroup)this);
	}

	public final void setCancelButtonClickListener(final kotlin.jvm.functions.Function0<?> click) {
		Intrinsics.checkParameterIsNotNull(click, "click");
		ImageView cancelButton = (ImageView)this.findCachedView(R2.id.do_not_show_again);
		// setOnClickListener replaces any earlier listener, so only the latest callback is kept.
		cancelButton.setOnClickListener(new OnClickListener() {
			@Override
			public final void onClick(View it) {
				click.invoke();
			}
		});
	}

	public final void setBodyButtonClickListner(final kotlin.jvm.functions.Function0<?> click) {
		Intrinsics.checkParameterIsNotNull(click, "click");
		TextView body = (TextView)this.findCachedView(R2.id.tooltip);
		body.setOnClickListener(new OnClickListener() {
			@Override
			public final void onClick(View it) {
				click.invoke();
			}
		});
	}

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) viewCache.get(id);
		// A missing view is stored as null, which reads back as null, so later calls search again
		// instead of caching the miss.
		if (view == null) {
			view = this.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}
}
