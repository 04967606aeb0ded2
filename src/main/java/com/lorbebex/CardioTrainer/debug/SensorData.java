package com.lorbebex.CardioTrainer.debug;

/**
 * One accelerometer sample for RawDataLogger: its time and the x, y and z values. Instances are
 * reused, so set and copyFrom overwrite them in place.
 */
class SensorData {
  private long t;
  private float x;
  private float y;
  private float z;

  void set(long t, float[] values) {
    this.t = t;
    x = values[0];
    y = values[1];
    z = values[2];
  }

  void copyFrom(SensorData other) {
    t = other.t;
    x = other.x;
    y = other.y;
    z = other.z;
  }

  long getT() {
    return t;
  }

  float getX() {
    return x;
  }

  float getY() {
    return y;
  }

  float getZ() {
    return z;
  }
}
