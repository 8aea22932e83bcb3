/*
 * An ImageSwitcher that shows one decimal digit as an image chosen from a table of ten drawables
 * indexed by the digit's value.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.welnovel.hotel.R;

public class TimeSwitch extends ImageSwitcher implements ViewSwitcher.ViewFactory
{
	private int[] digitImages = new int[]
	{ R.drawable.n0, R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4, R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9 };
	private Context context;
	public TimeSwitch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		// makeView supplies the ImageViews the switcher alternates between, and it must be set
		// before setDigit calls setImageResource.
		setFactory(this);
	}
	public final void setDigit(String digit)
	{
		// Only "0" to "9" work. Other text throws NumberFormatException or
		// ArrayIndexOutOfBoundsException. For example, "7" shows n7.
		int value = Integer.parseInt(digit);
		setImageResource(digitImages[value]);
	}
	@Override
	public View makeView()
	{
		return new ImageView(context);
	}
}
