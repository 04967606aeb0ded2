/*
 * Holds one measurement as a float value and a long time, with an optional UUID, and can be passed
 * through an Android Parcel. Equality compares UUIDs when both points carry one, and otherwise
 * compares time and value. Only the value and time go into the parcel, so a point read back
 * through CREATOR has a null UUID.
 */
package com.lorbebex.noom.measurements.graph;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class MeasurementPoint implements Parcelable {
    private UUID uuid;

    public final float metricValue;
    public final long time;

    public MeasurementPoint(float metricValue, long time) {
        this(metricValue, time, null);
    }

    public MeasurementPoint(float metricValue, long time, UUID uuid) {
        this.metricValue = metricValue;
        this.time = time;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a MeasurementPoint.
        if (o == null || o.getClass() != MeasurementPoint.class) {
            return false;
        }
        MeasurementPoint other = (MeasurementPoint) o;
        if (uuid != null && other.getUuid() != null) {
            return (other.getUuid()).equals(uuid);
        }
        return this.time == other.time && this.metricValue == other.metricValue;
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(metricValue);
        dest.writeLong(time);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public MeasurementPoint createFromParcel(Parcel in) {
            return new MeasurementPoint(in);
        }

        public MeasurementPoint[] newArray(int size) {
            return new MeasurementPoint[size];
        }
    };

    public MeasurementPoint(Parcel in) {
        // Reads fields in the order writeToParcel wrote them: the float first, then the long.
        this(in.readFloat(), in.readLong());
    }
}
