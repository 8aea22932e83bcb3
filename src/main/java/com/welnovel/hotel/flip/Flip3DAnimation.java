/*
 * Animates a view by turning it about a vertical axis through a fixed pivot, with the angle moving
 * linearly between two angles given at construction. The framework calls initialize before any
 * frame, and that is where the Camera is created; each frame then writes the rotation into the
 * Transformation's matrix.
 */
package com.welnovel.hotel.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates a view around the Y axis about the given center point.
 */
public final class Flip3DAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private Camera camera;

    public Flip3DAnimation(float fromDegrees, float toDegrees, float centerX,
            float centerY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
            int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The angle is linear in interpolated time: going from 0 to 90, a time of 0.5 gives 45
        // degrees.
        float degrees = fromDegrees
                + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep the Camera from piling up rotations across frames, so each frame
        // starts from no rotation.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // The Camera rotates about the origin, so the pivot is moved to the origin first and back
        // afterwards; without these two steps the view would swing about its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
