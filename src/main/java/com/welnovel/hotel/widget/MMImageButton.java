package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MMImageButton extends LinearLayout {



	public MMImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View v = LayoutInflater.from(context).inflate(2130903083, this, true);
		iconView = (ImageView) v.findViewById(2131558569);
		// The XML style attribute selects which label view setLabel writes to. attrs must not be
		// null.
		int styleId = attrs.getStyleAttribute();
		if(styleId == 2131427341) {
			textView = (TextView) v.findViewById(2131558571);
		} else {
			textView = (TextView) v.findViewById(2131558570);
		}
		
	}

	private ImageView iconView;
	private TextView textView;
	/**
	 * Switches the button to text-only: the label is shown and the icon is hidden.
	 */
	public final void setLabel(String text) {
		textView.setText(text);
		textView.setVisibility(VISIBLE);
		
		iconView.setVisibility(GONE);
	}
}
