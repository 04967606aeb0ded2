/*
 * Wraps a Google Fit DataPoint as an immutable record of its source stream name, a package name,
 * its timestamp in nanoseconds and milliseconds, and a value of type T supplied by the caller. The
 * hash is computed once in the constructor from the same two fields that equals compares.
 */
package com.solveren.common.android.google.fit;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * This is a parallel class for DataPoint in the Google Fit Android API.
 * Equality and hash code are based on the package name and the timestamp.
 */
public class GoogleFitDataPoint<T>
{
  public final long timestampNanos;
  public final long timestampMillis;
  @Nullable public final String sourceName;
  public final String packageName;
  public final T value;
  private final int hashCode;

  public GoogleFitDataPoint(final DataPoint originalDataPoint, final T value)
  {
    // Prefers the original data source; the point's own source is used only when no original is
    // recorded.
    DataSource thisOrOriginal = originalDataPoint.getOriginalDataSource();
    if (thisOrOriginal == null) {
      thisOrOriginal = originalDataPoint.getDataSource();
    }
    sourceName = thisOrOriginal.getStreamName();
    // Without an app package name, the stream identifier stands in, and equality then compares
    // that instead.
    if (thisOrOriginal.getAppPackageName() != null) {
      packageName = thisOrOriginal.getAppPackageName();
    }
    else {
      packageName = thisOrOriginal.getStreamIdentifier();
    }
    this.value = value;
    timestampNanos = originalDataPoint.getTimestamp(TimeUnit.NANOSECONDS);
    // Integer division truncates, so 1,999,999 ns gives 1 ms.
    timestampMillis = timestampNanos / 1000000;
    hashCode = calculateHashCode(this.packageName, this.timestampNanos);
  }

  protected int calculateHashCode(final String packageName, final long timestamp)
  {
    int result = packageName.hashCode();
    // Folds the 64-bit timestamp into 32 bits the way Long.hashCode does, then combines it with
    // the package hash using the multiplier 31.
    result = 31 * result + (int)(timestamp ^ (timestamp >>> 32));
    return result;
  }

  @Override public boolean equals(final Object o)
  {
    if (this == o) return true;
    // Comparing getClass means a GoogleFitWeight never equals a plain GoogleFitDataPoint, even
    // with the same package and timestamp.
    if (o == null || getClass() != o.getClass()) return false;

    final GoogleFitDataPoint that = (GoogleFitDataPoint)o;

    if (timestampNanos != that.timestampNanos) return false;
    if (!packageName.equals(that.packageName)) return false;

    return true;
  }

  @Override public int hashCode()
  {
    return hashCode;
  }

  public long timestampSecs()
  {
    // Truncates again, so 1999 ms gives 1 s.
    return timestampMillis / 1000;
  }
}
