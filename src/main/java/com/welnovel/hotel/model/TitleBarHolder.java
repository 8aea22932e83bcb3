/*
 * Lets an activity set labels and click handlers on the custom title bar's left and right buttons
 * and reach its title text. A button keeps its layout visibility until one of the setters makes it
 * visible.
 */
package com.welnovel.hotel.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnovel.hotel.R;
import com.welnovel.hotel.widget.MMImageButton;

/**
 * Wraps the views under R.id.custom_title, so the activity's content view must already be set.
 */
public final class TitleBarHolder {

    private Context context;
    private View rootView;
    public View view;
    public MMImageButton leftButton, rightButton;
    private ImageView iconView;
    public TextView titleView;
    
    public TitleBarHolder(Activity activity) {
        this(activity, (byte) 0);
    }
    
    private TitleBarHolder(Activity activity, byte mode) {
        context = activity;
        // view and rootView are the same object; if the layout has no custom_title, findViewById
        // returns null and the next line throws.
        view = rootView = activity.findViewById(R.id.custom_title);
        leftButton = (MMImageButton) rootView.findViewById(R.id.left_btn);
        titleView = (TextView) rootView.findViewById(R.id.title);
        iconView = (ImageView) rootView.findViewById(R.id.title_logo);
        rightButton = (MMImageButton) rootView.findViewById(R.id.right_btn);
    }
    
    /**
     * resId must name a string resource, and a null callback keeps any listener set earlier rather
     * than clearing it.
     */
    public final void setLeftButton(int resId, final View.OnClickListener callback) {
        String label = context.getString(resId);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setLabel(label);
        if (callback != null) {
            leftButton.setOnClickListener(callback);
        }
    }
    
    public final void setRightButton(String label,
            final View.OnClickListener callback) {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setLabel(label);
        if (callback != null) {
            rightButton.setOnClickListener(callback);
        }
    }
    
    /**
     * Resolves the string and then delegates, so both right-button setters behave the same way.
     */
    public final void setRightButtonRes(int resId,
            final View.OnClickListener callback) {
        String label = context.getString(resId);
        setRightButton(label, callback);
    }
    
}
