/*
 * A FrameLayout that shows one child at a time, chosen by currentIndex. showNext and showPrevious
 * step the index, and showIndex wraps it at both ends. showIndex then updates visibility and
 * starts the in and out animations. addView keeps only the first child visible. The remove
 * overrides reset or re-show the index so it stays within the remaining children.
 */
package com.welnovel.hotel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.welnovel.hotel.R;

public class ViewFlipper3D extends FrameLayout
{
	private final int mode = 1;

	int currentIndex = 0;

	private boolean initial = true;

	private boolean instant = true;

	Animation inAnimation;
	private Animation outAnimation;

	boolean animated = false;

	int flipInterval = 3000;
	private final Handler handler = new FlipHandler(this);

	boolean running = false;

	public ViewFlipper3D(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Reads show_sequence, but the result is overwritten with true just below, so flips are
		// always treated as animated.
		TypedArray array = context.obtainStyledAttributes(attrs, new int[]
		{ R.attr.show_sequence });

		this.animated = array.getBoolean(0, false);
		// 始终启用动画切换
		this.animated = true;

		array.recycle();
		// Hidden children are measured too, so the frame's size does not depend on which child is
		// showing.
		setMeasureAllChildren(true);
	}

	private void showIndex(int index)
	{
		this.currentIndex = index;

		// Out-of-range indexes wrap. With three children, 3 becomes 0 and -1 becomes 2.
		if (index >= getChildCount())
		{
			this.currentIndex = 0;
		} else if (index < 0)
		{
			this.currentIndex = getChildCount() - 1;
		}

		boolean hasFocus = getFocusedChild() != null;
		int whichChild = this.currentIndex;
		for (int i = 0, count = getChildCount(); i < count; i++)
		{
			View child = getChildAt(i);
			if (i == whichChild)
			{
				if (initial ? instant : true)
				{
					if (inAnimation != null)
					{
						if (!animated)
						{
							child.setVisibility(View.VISIBLE);
							child.startAnimation(inAnimation);
						}
					} else
					{
						child.setVisibility(View.VISIBLE);
					}
				} else
				{
					child.setVisibility(View.VISIBLE);
				}
				initial = false;
			} else
			{
				// A visible child other than the target is animated out when an out animation
				// exists. Otherwise it is hidden at once, and any in animation left on it is
				// cleared.
				if ((outAnimation != null) && (child.getVisibility() == View.VISIBLE))
				{
					if (!animated)
					{
						child.setVisibility(View.GONE);
					} else
					{
						outAnimation.setAnimationListener(new FlipAnimationListener(this));
					}
					child.startAnimation(outAnimation);
					// With the listener set, FlipAnimationListener ends the flip for the other
					// children, so the loop stops here.
					if (animated)
					{
						break;
					}
				} else
				{
					if (child.getAnimation() == inAnimation)
					{

						child.clearAnimation();
					}
					child.setVisibility(View.GONE);
				}
			}
		}

		// If a child had focus before the flip, focus moves forward so it is not left on a hidden
		// view.
		if (hasFocus)
		{
			requestFocus(FOCUS_FORWARD);
		}
	}

	private View getCurrentView()
	{
		return getChildAt(currentIndex);
	}

	public final int getCurrentIndex()
	{
		return currentIndex;
	}

	public final void setInAnimation(Animation inAnimation)
	{
		this.inAnimation = inAnimation;
	}

	public final void setOutAnimation(Animation outAnimation)
	{
		this.outAnimation = outAnimation;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params)
	{
		super.addView(child, index, params);
		// Only the first added child starts visible, which matches the initial currentIndex of 0.
		if (this.getChildCount() == 1)
		{
			child.setVisibility(View.VISIBLE);
		} else
		{
			child.setVisibility(View.GONE);
		}
	}

	public final void showNext()
	{
		showIndex(currentIndex + 1);
	}

	public final void showPrevious()
	{
		showIndex(currentIndex - 1);
	}

	@Override
	public int getBaseline()
	{
		return getCurrentView() != null ? getCurrentView().getBaseline() : super.getBaseline();
	}

	@Override
	public void removeAllViews()
	{
		super.removeAllViews();
		// An empty flipper starts over at index 0, as though it were new.
		currentIndex = 0;
		initial = true;
	}

	@Override
	public void removeView(View view)
	{
		int index = indexOfChild(view);
		// A view that is not a child is ignored.
		if (index >= 0)
		{
			removeViewAt(index);
		}
	}

	@Override
	public void removeViewAt(int index)
	{
		super.removeViewAt(index);
		// Example: with three children and currentIndex 2, removing index 2 leaves two, so
		// showIndex(1) runs. Removing the current child otherwise re-shows whatever now sits at
		// that index.
		int childCount = this.getChildCount();
		if (childCount == 0)
		{
			this.currentIndex = 0;
			initial = true;
		} else if (currentIndex >= childCount)
		{
			showIndex(childCount - 1);
		} else if (currentIndex == index)
		{
			showIndex(currentIndex);
		}
	}

	@Override
	public void removeViewInLayout(View view)
	{
		// The in-layout variants go through the same index bookkeeping as normal removal.
		removeView(view);
	}

	@Override
	public void removeViews(int start, int count)
	{
		super.removeViews(start, count);
		if (getChildCount() == 0)
		{
			currentIndex = 0;
			initial = true;
		} else if ((currentIndex >= start) && (currentIndex < (start + count)))
		{
			showIndex(currentIndex);
		}
	}

	@Override
	public void removeViewsInLayout(int start, int count)
	{
		removeViews(start, count);
	}
}
