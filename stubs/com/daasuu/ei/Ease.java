package com.daasuu.ei;

/**
 * Stand-in for com.daasuu:EasingInterpolator (not served), which ShineButton calls: the easing
 * curve ShineButton asks for.
 */
public enum Ease {
    QUART_OUT
}
