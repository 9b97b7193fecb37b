/*
 * Converts between a fling's start velocity and the distance it covers, using a spline
 * deceleration model built from the scroll friction and a screen-density coefficient.
 * physicalCoeff is static and is set only by the constructor, so an instance must be created
 * before use, and every instance shares the density of the last one built.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingHelper {

    private static final float INFLEXION = 0.35f;

    private static float physicalCoeff;
    /**
     * Evaluates to about 2.358 and is the exponent used in both directions of the conversion.
     */
    private static float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    private static float friction = ViewConfiguration.getScrollFriction(); //摩擦力系数 数值越小越滑

    public FlingHelper(Context context) {
        // 386.0878 = 重力加速度(m/s^2) * 每米英寸数
        physicalCoeff = context.getResources().getDisplayMetrics().density
                * 160.0f
                * 386.0878f
                * 0.84f;
    }

    private double getSplineDeceleration(int velocity) {
        return Math.log(Math.abs(velocity) * INFLEXION / (friction * physicalCoeff));
    }

    //求出一次fling 滑动的距离
    public double getSplineFlingDistance(int velocity) {
        // Only the magnitude of velocity is used, so the returned distance is never negative.
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = decelerationRate - 1.0;
        return friction * physicalCoeff * Math.exp(decelerationRate / decelMinusOne * l);
    }

    /**
     * Inverts getSplineFlingDistance: the distance is turned back into the same log term, and exp
     * of that term gives the velocity.
     */
    public int getVelocityFromDistance(double distance) {
        final double l = getSplineFlingDuration(distance);
        int velocity = (int) (Math.exp(l) * friction * physicalCoeff / INFLEXION);
        return Math.abs(velocity);
    }

    private double getSplineFlingDuration(double fixedDistance) {
        // A distance of 0 gives log(0) = -infinity, so exp yields 0 and the velocity is 0. A
        // negative distance gives NaN, which the int cast turns into 0.
        final double l = Math.log(fixedDistance / (friction * physicalCoeff));
        return (decelerationRate - 1.0) * l / decelerationRate;
    }
}
