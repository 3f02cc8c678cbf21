/*
 * Blends two colours packed as ARGB ints for an Android property animation: each 8-bit channel is
 * unpacked by shift and mask, moved linearly from start toward end by fraction, then repacked into
 * one int.
 */
package com.brivetor.prisazo.view.evaluator;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = startInt >> 24 & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = startInt >> 8 & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        // The int cast truncates each channel, so at fraction 0.5 an alpha going from 0 to 255
        // becomes 0 + (int) 127.5 = 127.
        return ((startA + (int) (fraction * (endA - startA))) << 24) |
                ((startR + (int) (fraction * (endR - startR))) << 16) |
                ((startG + (int) (fraction * (endG - startG))) << 8) |
                ((startB + (int) (fraction * (endB - startB))));
    }
}
