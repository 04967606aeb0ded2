/*
 * Numeric helpers for clamping, linear interpolation and base-2 logarithms.
 */
package com.solveren.common.utils;

public class MathUtils {
    
  public static float bound(float value, float min, float max) {
    return Math.max(min, Math.min(value, max));
  }
  
  public static double linearlyInterpolate(double xToComputeY, double x1, double x2, double y1, double y2) {
    double dx = x2 - x1;
    if (dx == 0) {
      // Equal x values give no slope, so the midpoint is returned: y values 2 and 4 give 3.
      return (y1+y2)/2d;
    }
    return y1 + (y2-y1) * (xToComputeY - x1)/dx;
  }

  /**
   * Compute log base 2.
   */
  public static double log2(double x) {
    return Math.log10(x) / Math.log10(2);
  }
}
