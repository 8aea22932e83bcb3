/*
 * A LinearLayout that shows a time as HH:mm:ss on six TimeSwitch digit views taken from an
 * inflated layout. showTime writes one character into each digit. start and stop create and end a
 * TimeTicker thread, with the running flag guarding both. reset stops that thread and shows all
 * zeros again.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welnovel.hotel.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeControl extends LinearLayout
{
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	TimeSwitch hourTens = null;
	TimeSwitch hourOnes = null;
	TimeSwitch minuteTens = null;
	TimeSwitch minuteOnes = null;
	TimeSwitch secondTens = null;
	TimeSwitch secondOnes = null;
	boolean running = false;
	/**
	 * Milliseconds parsed from the text given to setBaseTime using timeFormat.
	 */
	long baseTime = 0;
	private Thread timerThread = null;
	String currentTime = "00:00:00";
	HotelTask listener = null;

	Handler handler = new TimeHandler(this);

	public TimeControl(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a root, so the layout params are given explicitly in addView below.
		View view = inflater.inflate(R.layout.common_timecontrol, null);
		hourTens = (TimeSwitch)view.findViewById(R.id.hour1);
		hourOnes = (TimeSwitch)view.findViewById(R.id.hour2);
		minuteTens = (TimeSwitch)view.findViewById(R.id.minu1);
		minuteOnes = (TimeSwitch)view.findViewById(R.id.minu2);
		secondTens = (TimeSwitch)view.findViewById(R.id.second1);
		secondOnes = (TimeSwitch)view.findViewById(R.id.second2);
		
		// All six digits start at 0, matching the initial currentTime.
		hourTens.setDigit("0");
		hourOnes.setDigit("0");
		minuteTens.setDigit("0");
		minuteOnes.setDigit("0");
		secondTens.setDigit("0");
		secondOnes.setDigit("0");
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	// 将 HH:mm:ss 格式的时间显示到六个数字上
	static void showTime(TimeControl control, String time)
	{
		// The positions skip the colons at indexes 2 and 5. For example, "12:34:56" shows 1, 2, 3,
		// 4, 5, 6.
		control.hourTens.setDigit(time.substring(0, 1));
		control.hourOnes.setDigit(time.substring(1, 2));
		control.minuteTens.setDigit(time.substring(3, 4));
		control.minuteOnes.setDigit(time.substring(4, 5));
		control.secondTens.setDigit(time.substring(6, 7));
		control.secondOnes.setDigit(time.substring(7, 8));
	}

	public final void setListener(HotelTask listener)
	{
		this.listener = listener;
	}

	public final void setBaseTime(String baseTime)
	{
		try
		{
			// If parsing fails, the stack trace is printed and baseTime keeps its previous value.
			Date time = timeFormat.parse(baseTime);
			this.baseTime = time.getTime();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void start()
	{
		// The guard stops a second start from creating another thread while one is running.
		if (!running)
		{
			running = true;
			timerThread = new TimeTicker(this);
			timerThread.start();
		}
	}

	public final void stop()
	{
		// Clears running and then blocks the caller in join until the ticker thread ends, after
		// which the thread reference is dropped.
		if (timerThread != null && running)
		{
			running = false;
			try
			{
				timerThread.join();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			timerThread = null;
		}
	}

	public final void reset()
	{
		stop();
		currentTime = "00:00:00";
		showTime(this, currentTime);
	}
}
