package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * Stand-in for com.daasuu:EasingInterpolator (not served), which ShineButton calls: the quartic
 * ease-out curve, 1 - (1 - t)^4.
 */
public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        return 1f - rest * rest * rest * rest;
    }
}
