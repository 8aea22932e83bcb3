/*
 * Compound button inflated from image_button that shows either an icon or a text label. The style
 * given in XML decides which TextView serves as the label. setLabel switches the button to text
 * only.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnovel.hotel.R;

public class MMImageButton extends LinearLayout {



	public MMImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View v = LayoutInflater.from(context).inflate(R.layout.image_button, this, true);
		iconView = (ImageView) v.findViewById(R.id.title_btn_iv);
		// attrs must be non-null here. Only the MMTitleButton3 style selects the alternate label
		// view.
		int styleId = attrs.getStyleAttribute();
		if(styleId == R.style.MMTitleButton3) {
			textView = (TextView) v.findViewById(R.id.bxtitle_btn_tv);
		} else {
			textView = (TextView) v.findViewById(R.id.title_btn_tv);
		}
		
	}

	private ImageView iconView;
	private TextView textView;
	public final void setLabel(String text) {
		textView.setText(text);
		textView.setVisibility(VISIBLE);
		
		iconView.setVisibility(GONE);
	}
}
