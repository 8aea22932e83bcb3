/*
 * A single callback, given the zero-based index of the new page.
 */
package com.welnovel.hotel.widget;

/**
 * Told by Workspace which page has become the current one.
 */
public interface PageChangeListener {

	public abstract void onPageChanged(int pageIndex);
}
