/*
 * Subclasses put the work to run when the countdown ends into onRefresh.
 */
package com.welnovel.hotel.widget;

/**
 * Run by TimeControl when its countdown reaches 00:00:00.
 */
public abstract class HotelTask {

	public abstract void onRefresh();
}
