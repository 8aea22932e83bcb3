/*
 * Two callbacks, one per thumb, each given that thumb's new value.
 */
package com.welnovel.hotel.widget;

/**
 * Told by DoubleEndSeekBar when the left (min) or right (max) thumb lands on a new value.
 */
public interface SliderListener {

	public abstract void onMinChanged(int value);

	public abstract void onMaxChanged(int value);
}
