/*
 * Reads the weight field of a Google Fit point as a float and keeps it as the point's value.
 */
package com.solveren.common.android.google.fit;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.Field;

public class GoogleFitWeight extends GoogleFitDataPoint<Float>
{
  public GoogleFitWeight(final DataPoint weightPoint)
  {
    super(weightPoint, weightPoint.getValue(Field.FIELD_WEIGHT).asFloat());
  }
}
