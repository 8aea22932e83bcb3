package com.welnovel.hotel.flip;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.welnovel.hotel.widget.ViewFlipper3D;

public final class FlipAnimations {
    
    /**
     * Builds a 300 ms Y-axis flip pivoting on the flipper's center. With outgoing set it turns from
     * 0 to plus or minus 90 degrees, otherwise from plus or minus 90 back to 0; forward picks the
     * sign.
     */
    public static Animation createFlipAnimation(
            ViewFlipper3D flipper, boolean outgoing, boolean forward) {
        float from;
        float to;
        float centerX = flipper.getWidth() / 2.0f;
        float centerY = flipper.getHeight() / 2.0f;
        if (outgoing) {
            if (forward) {
                from = 0f;
                to = 90.0f;
            } else {
                from = 0f;
                to = -90f;
            }
        } else if (forward) {
            from = -90f;
            to = 0f;
        } else {
            from = 90f;
            to = 0f;
        }
        Flip3DAnimation rotation = new Flip3DAnimation(from, to,
                centerX, centerY);
        
        rotation.setDuration(300);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }
    
}
