/*
 * Draws a row of page dots centred horizontally; each dot is itemWidth wide and spans the full
 * view height. The count, selected index, dot width and both drawables come from XML attributes.
 * The setters can change the index and count later and schedule a redraw. Nothing is drawn until
 * both drawables exist and the count is positive.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.welnovel.hotel.R;

public class DocIndicator extends View {
    private int itemWidth;
    private int itemCount;
    private int currentIndex;
    private Drawable selectedDrawable;
    private Drawable normalDrawable;

    public DocIndicator(Context context, AttributeSet attrs) {
    	this(context, attrs, 0);
    }
    
    public DocIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DocIndicator);
        
        // -1 marks a missing attribute. The drawable then stays null and onDraw draws nothing.
        int selectedResid = array.getResourceId(R.styleable.DocIndicator_lightImage, -1);
        if(selectedResid != -1) {
        	selectedDrawable = getContext().getResources().getDrawable(selectedResid);
        }
        
        int normalResid = array.getResourceId(R.styleable.DocIndicator_darkImage, -1);
        if(normalResid != -1) {
        	normalDrawable = getContext().getResources().getDrawable(normalResid);
        }
        // Falls back to 14 pixels when the attribute is absent.
        itemWidth = array.getDimensionPixelSize(R.styleable.DocIndicator_dotWidth, 14);        
        
        itemCount = array.getInt(R.styleable.DocIndicator_total, 0);
        currentIndex = array.getInt(R.styleable.DocIndicator_current, 0);
        array.recycle();
    }
    
    public final void setCurrentIndex(int index) {
    	currentIndex = index;
		// postInvalidate lets these setters be called from a thread other than the UI thread.
		this.postInvalidate();
    }
    
    public final void setItemCount(int count) {
    	itemCount = count;
		this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
    	super.onDraw(canvas);
    	
    	if(itemCount <= 0 || selectedDrawable == null || normalDrawable == null) return;
    	
    	int height = getHeight();
    	int width = getWidth();
    	// Example: width 200, itemWidth 14 and itemCount 5 give a start of (200 - 70) / 2 = 65, so
    	// the dots span 65 to 135. Dots wider in total than the view give a negative start and are
    	// clipped on both sides.
    	int startPos = (width - itemWidth * itemCount) / 2;
    	
    	for(int i=0;i<itemCount;i++) {
    		normalDrawable.setBounds(startPos, 0, startPos + itemWidth, height);
    		normalDrawable.draw(canvas);
    		
    		// The selected drawable is drawn over the normal one at the current index. An index
    		// outside 0 to itemCount - 1 highlights nothing.
    		if(i == currentIndex) {
        		selectedDrawable.setBounds(startPos, 0, startPos + itemWidth, height);
        		selectedDrawable.draw(canvas);    			
    		}
    		startPos += itemWidth;
    	}
    }
}
