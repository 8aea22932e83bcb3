package com.welnovel.hotel.flip;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.welnovel.hotel.widget.ViewFlipper3D;

public final class FlipAnimations {
    
    /**
     * Builds a 300 ms Y-axis flip pivoting on the flipper's center. With back set it turns from 0
     * to plus or minus 90 degrees, otherwise from plus or minus 90 back to 0; flag picks the sign.
     */
    public static Animation createFlipAnimation(
            ViewFlipper3D flipper, boolean back, boolean flag) {
        float expectedRealAnimationLength = 300f;
        float from;
        float to;
        float centerX = flipper.getWidth() / 2.0f;
        float centerY = flipper.getHeight() / 2.0f;
        if (back) {
            if (flag) {
                from = 0f;
                to = 90.0f;
            } else {
                from = 0f;
                to = -90f;
            }
        } else if (flag) {
            from = -90f;
            to = 0f;
        } else {
            from = 90f;
            to = 0f;
        }
        Flip3DAnimation rotation = new Flip3DAnimation(from, to,
                centerX, centerY);
        
        rotation.setDuration((long)expectedRealAnimationLength);
        
        if (back) {
            rotation.setInterpolator(new LinearInterpolator());
        } else {
            rotation.setInterpolator(new LinearInterpolator());
        }
        return rotation;
    }
    
}
