/*
 * A single callback taking the number of the page to load.
 */
package com.welnovel.hotel.widget;

/**
 * Asked by MoreListView for a page of results; pages are counted from 1.
 */
public interface LoadMoreListener {

	public abstract void loadPage(int page);
}
