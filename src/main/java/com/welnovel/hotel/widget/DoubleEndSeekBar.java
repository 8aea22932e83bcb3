/*
 * Range slider with two thumbs on one horizontal track. It reports the min and max values, snapped
 * to multiples of stepSize, through SliderListener. onSizeChanged sets the track ends and the
 * limits leftLimit and rightLimit, then places each thumb from its value. valueToX maps a value to
 * a thumb's left edge, and updateValue maps a left edge back to a value. Dragging moves the
 * grabbed thumb until it would come within one thumb width of the other thumb. From there the
 * grabbed thumb stays put and the other thumb is pushed ahead of the touch point.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welnovel.hotel.R;

public class DoubleEndSeekBar extends View {
	private int leftValue = 0;
	private int rightValue = 0;
	private SliderListener listener;
	private int maxValue = 100;
	/**
	 * With maxValue 100, a stepSize of 100 gives a single step, so values snap to 0 or 100.
	 * stepSize must be non-zero because maxValue / stepSize is integer division.
	 */
	private int stepSize = 100;

	private Drawable backgroundDrawable;
	private Drawable trackDrawable;
	
	private Drawable leftThumbDrawable;
	private Drawable rightThumbDrawable;
	
	/**
	 * Touches within twice this distance of a thumb centre grab that thumb.
	 */
	private int thumbHeight;
	private Rect trackRect;
	private Rect leftThumbRect;
	private Rect rightThumbRect;
		
	private int leftLimit;
	private int rightLimit;
	private boolean touchActive = false;
	
	private float lastTouchX;
	/**
	 * 0 means no thumb, 1 the left thumb and 2 the right; set on ACTION_DOWN and cleared on
	 * ACTION_UP.
	 */
	private int touchedThumb = 0;
	public DoubleEndSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view is not laid out yet, so getWidth returns 0 here. onSizeChanged recomputes the
		// track's horizontal ends and the limits.
		int width = getWidth();
	
		trackRect = new Rect(6 * 3, 4 * 3, width, 8 * 3);
		// Thumbs are square at three track heights. The track spans 12 to 24, so each thumb is 36
		// pixels.
		leftThumbRect = new Rect(0, 0, trackRect.height() * 3, trackRect.height() * 3);
		rightThumbRect = new Rect(0, 0, trackRect.height() * 3, trackRect.height() * 3);
		rightLimit = trackRect.right - rightThumbRect.width()/2;
		leftLimit = trackRect.left - leftThumbRect.width()/2;

		
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DoubleEndSeekBar);
		
		Drawable backgroundDr = array.getDrawable(R.styleable.DoubleEndSeekBar_line);
		if(backgroundDr != null) {
			backgroundDrawable = backgroundDr;
		} else {
			backgroundDrawable = getContext().getResources().getDrawable(R.drawable.desk_line);
			this.invalidate();
		}

		// Attribute 2 feeds both thumbs and attribute 1 feeds the track.
		Drawable thumbDr = array.getDrawable(R.styleable.DoubleEndSeekBar_selector);
		if(thumbDr != null) {
			setThumbDrawable(thumbDr);
		} else {
			setThumbDrawable(getContext().getResources().getDrawable(R.drawable.desk_selector));
		}
		
		Drawable trackDr = array.getDrawable(R.styleable.DoubleEndSeekBar_line_selected);
		if(trackDr != null) {
			setTrackDrawable(trackDr);
		} else {
			setTrackDrawable(getContext().getResources().getDrawable(R.drawable.desk_line_selected));
		}
		
		
		array.recycle();
		
	}
	
	private void setTrackDrawable(Drawable drawable) {
		
		this.trackDrawable = drawable;
		this.invalidate();
	}

	/**
	 * step is the pixel width of one step. Example: track width 300, maxValue 100 and stepSize 10
	 * give 10 steps of 30 px. An x of 95 with leftLimit 0 gives range 3.16 and value 30. An x
	 * exactly one track width past leftLimit yields maxValue. The listener fires only when the
	 * value actually changes.
	 */
	private void updateValue(float x, boolean isLeftThumb) {
		float step = (float)trackRect.width() / (float)(maxValue / stepSize);
		int value;
		float range = ((x - leftLimit) / step);
		if(x - leftLimit == trackRect.width()) {
			value = maxValue;
		} else {
			value = (int)range * stepSize;
		}
		
		
		if(isLeftThumb) {
			if(leftValue != value) {
				leftValue = value;
				if(listener != null)
					listener.onMinChanged(value);
			}
		} else {
			if(rightValue != value) {
				rightValue  = value;
				if(listener != null)
					listener.onMaxChanged(value);
			}
		}
	}
	private void setThumbDrawable(Drawable thumbDrawable) {
		this.leftThumbDrawable = thumbDrawable;
		this.rightThumbDrawable = thumbDrawable;
		
        // getIntrinsicHeight returns -1 for a drawable without an intrinsic size; 12 is used then.
        thumbHeight = thumbDrawable.getIntrinsicHeight();
        if(thumbHeight == -1) thumbHeight = 4 * 3;
		this.invalidate();
	}
	
	public final int getMaxValue()
	{
		return maxValue;
	}
	
	/**
	 * Thumbs keep their positions until the next setLeftValue, setRightValue or size change.
	 */
	public final void setMaxValue(int max) {
		maxValue = max;
	}
	
	public final void setListener(SliderListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Linear map from value to x: trackWidth * progress / maxValue + leftLimit, in integer
	 * arithmetic, with maxValue mapped straight to rightLimit. Example: width 300, leftLimit 0 and
	 * progress 50 of 100 give 150. rightLimit - leftLimit equals the track width, so updateValue
	 * reads a thumb at rightLimit back as maxValue. maxValue 0 throws unless progress is also 0.
	 */
	private int valueToX(int progress) {
		if(progress == maxValue) {
			return rightLimit;
		} else {
			return (int)(trackRect.width() * progress / maxValue) + leftLimit;
		}
	}
	
	public final void setRightValue(int progress) {
		rightValue = progress;
		// Only x moves. The value is stored as given, with no clamp and no listener call.
		rightThumbRect.offsetTo(valueToX(rightValue), rightThumbRect.top);
		this.invalidate();
	}
	
	public final void setLeftValue(int progress) {
		leftValue = progress;
		leftThumbRect.offsetTo(valueToX(leftValue), leftThumbRect.top);
		this.invalidate();
	}

	public final void setStepSize(int step) {
		stepSize = step;
	}

	@Override
    protected void onDraw(Canvas canvas) {
		canvas.save();
		backgroundDrawable.setBounds(trackRect);
		backgroundDrawable.draw(canvas);

		
		
		
		// The highlight runs from 10 px inside the left thumb's right edge to 10 px past the right
		// thumb's left edge.
		trackDrawable.setBounds(leftThumbRect.right - 10, trackRect.top, rightThumbRect.left + 10, trackRect.bottom);
		trackDrawable.draw(canvas);

		leftThumbDrawable.setBounds(leftThumbRect);
		leftThumbDrawable.draw(canvas);
		
		rightThumbDrawable.setBounds(rightThumbRect);
		rightThumbDrawable.draw(canvas);
		
		canvas.restore();
		
		
		
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Try for a width based on our minimum
		int w;
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // When the spec is not EXACTLY, the size comes from the current rectangles: track width
        // plus one thumb width, by three track heights.
        w = (widthMode == MeasureSpec.EXACTLY) ? widthSize : trackRect.width()+ leftThumbRect.width();
        
        int h;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        h = (heightMode == MeasureSpec.EXACTLY) ? heightSize : trackRect.height() * 3;
        
        setMeasuredDimension(w, h);

	}
	
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The track is inset half a thumb width at each end. Example: width 300 and track height
        // 12 give left 18, right 300 + 18 - 36 = 282, leftLimit 0 and rightLimit 264, so a thumb
        // at rightLimit ends at 300.
        trackRect.left = trackRect.height() * 3 / 2;
        trackRect.right = width +  trackRect.left - trackRect.height() * 3;

		rightLimit = trackRect.right - rightThumbRect.width()/2;
		leftLimit = trackRect.left - leftThumbRect.width()/2;
		
        int left = valueToX(leftValue);
		// Thumbs sit a third of their height above the track top: 12 - 36 / 3 = 0.
		int top = trackRect.top - leftThumbRect.height()/3;
        leftThumbRect.offsetTo(left, top);
		
        left = valueToX(rightValue);
		top = trackRect.top - rightThumbRect.height()/3;
        rightThumbRect.offsetTo(left , top);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        
        
        switch(event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	
        	// The left thumb is tested first, so it wins when the touch is in range of both
        	// thumbs.
        	if(isInside(leftThumbRect, (int)x, (int)y)) {
        		touchedThumb = 1;
        	} else if (isInside(rightThumbRect, (int)x, (int)y)) {
        		touchedThumb = 2;
        	}
        	lastTouchX = x;
        	break;
        case MotionEvent.ACTION_MOVE:
        	// Moves under half a pixel are ignored. lastTouchX is set only on ACTION_DOWN, so this
        	// compares against the down position.
        	if(!(Math.abs(x - lastTouchX) < 0.5f) && touchedThumb > 0) {
        		
        		if(touchedThumb == 1) {
        			
        			int left = (int)x;
        			if(left < leftLimit) left = leftLimit;
        			
        			// The left thumb follows x while a full thumb width remains before the right
        			// thumb. Otherwise it stays, and the right thumb is pushed to one width past
        			// x, clamped so it never passes rightLimit.
        			if(rightThumbRect.left - left >= rightThumbRect.width()) {
                		leftThumbRect.offsetTo(left, leftThumbRect.top);
        				updateValue(leftThumbRect.left, true);
        			} else {
        				if(rightThumbRect.width() + left > rightLimit) left = rightLimit - rightThumbRect.width();
                		
        				int diff = rightThumbRect.left - left;
        				if(diff >= 0) {
                    		rightThumbRect.offsetTo(left + rightThumbRect.width(), rightThumbRect.top);
            				updateValue(rightThumbRect.left, false);
        				}
        			}
        		} else {
        			
        			int left = (int)x;
        			// Mirror of the left case. The right thumb follows x while it stays a full
        			// width clear of the left thumb; otherwise the left thumb is pushed to one
        			// width before x, no lower than leftLimit.
        			if(left > rightLimit) left = rightLimit;
        			if(left - leftThumbRect.left >= rightThumbRect.width()) {
                		rightThumbRect.offsetTo(left, rightThumbRect.top);
        				updateValue(rightThumbRect.left, false);
        			} else {
        				if(left - leftThumbRect.width() < leftLimit) left = leftLimit + leftThumbRect.width();
        				
        				int diff = left - leftThumbRect.left;
        				if(diff >= 0) {
                    		leftThumbRect.offsetTo(left - leftThumbRect.width(), leftThumbRect.top);
            				updateValue(leftThumbRect.left, true);
        				}
        			} 
        		}
        	} 
        	invalidate();
        	break;
        case MotionEvent.ACTION_UP:
        	touchedThumb = 0;
        	break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }
    
    @Override
    protected boolean verifyDrawable(Drawable d) {
    	
        // Accepting the background and thumb drawables lets their invalidation requests redraw
        // this view.
        boolean verified = super.verifyDrawable(d);
        if (!verified) {
            // if the Drawable isn't specified in android.R.styleable.View
            // then confirm here that it's a known Drawable
            verified = (d == backgroundDrawable) ||
                       (d == leftThumbDrawable) ||
                       (d == rightThumbDrawable);
        }
        return verified;
    }
    
    private boolean isInside(Rect r, int x, int y) {
    	int cx = r.centerX();
    	int cy = r.centerY();
    	int dx = cx - x;
    	int dy = cy - y;
    	double distance = Math.sqrt(dx*dx + dy*dy);
    	
    	// Euclidean distance from the thumb centre. Example: a 20 px thumb drawable accepts
    	// touches under 40 px away.
    	return distance < this.thumbHeight * 2;
    }
}
