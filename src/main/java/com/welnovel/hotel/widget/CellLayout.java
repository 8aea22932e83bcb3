/*
 * Adds no behaviour of its own. Both constructors pass straight to FrameLayout, and the one taking
 * attributes lets the layout be inflated from XML.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One page of a Workspace; it stacks its children like a FrameLayout (help_page is its layout).
 */
public class CellLayout extends FrameLayout {

	public CellLayout(Context context) {
		super(context);
	}

	public CellLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
