/*
 * Reads currentIndex and inAnimation from the ViewFlipper3D when the out animation ends, not when
 * the flip began. All other children become GONE and the current one becomes VISIBLE. The turn-in
 * step is skipped when no inAnimation is set.
 */
package com.welnovel.hotel.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * Second half of an animated flip: once the old child has turned out, it is hidden and the
 * current child is shown and turned in with inAnimation.
 */
final class FlipAnimationListener implements Animation.AnimationListener {
	private ViewFlipper3D flipper;

	FlipAnimationListener(ViewFlipper3D flipper) {
		this.flipper = flipper;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		for (int i = 0; i < flipper.getChildCount(); i++) {
			if (i != flipper.currentIndex) {
				flipper.getChildAt(i).setVisibility(View.GONE);
			}
		}
		View current = flipper.getChildAt(flipper.currentIndex);
		current.setVisibility(View.VISIBLE);
		if (flipper.inAnimation != null) {
			current.startAnimation(flipper.inAnimation);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
