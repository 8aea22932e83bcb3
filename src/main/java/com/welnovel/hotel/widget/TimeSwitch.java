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
	{ R.drawable.digit_0, R.drawable.digit_1, R.drawable.digit_2, R.drawable.digit_3, R.drawable.digit_4, R.drawable.digit_5, R.drawable.digit_6, R.drawable.digit_7, R.drawable.digit_8, R.drawable.digit_9 };
	private Context context;
	public TimeSwitch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		setFactory(this);
	}
	public final void setDigit(String x)
	{
		// Only "0" to "9" work. Other text throws NumberFormatException or
		// ArrayIndexOutOfBoundsException. For example, "7" shows digit_7.
		int xVal = Integer.parseInt(x);
		setImageResource(digitImages[xVal]);
	}
	@Override
	public View makeView()
	{
		// Called by setFactory for each view the switcher alternates between.
		return new ImageView(context);
	}
}
