/*
 * Identifies a step source by a string id and carries a display name plus an optional DataSource.
 * It can be created from a DataSource, from JSON through the Jackson constructor (id and name
 * only, leaving dataSource null), or from a Parcel. Equality and hashing use only the id, so two
 * instances with the same package name are equal even if their names or sources differ.
 */
package com.solveren.android.stepsource;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.fitness.data.DataSource;

/**
 * Describes a step source, or a fitness tracking device.
 * Always populates the id and name, and may hold a DataSource.
 * The id is the package name of the DataSource's app, or its stream identifier if there is none.
 */
public class StepSourceDevice implements Parcelable {

    @NonNull
    private final String id;
    @NonNull
    private final String name;
    @Nullable
    private DataSource dataSource;

    /**
     * Each field has a fallback. The id is the app package name, or the stream identifier if that
     * is null. The name is the source's name, or the stream name if that is null.
     */
    public StepSourceDevice(@NonNull DataSource dataSource) {
        this.dataSource = dataSource;
        if (dataSource.getAppPackageName() != null) {
            this.id = dataSource.getAppPackageName();
        } else {
            this.id = dataSource.getStreamIdentifier();
        }
        if (dataSource.getName() != null) {
            this.name = dataSource.getName();
        } else {
            this.name = dataSource.getStreamName();
        }
    }

    @JsonCreator
    public StepSourceDevice(@JsonProperty("id") @NonNull String id,
                            @JsonProperty("name") @NonNull String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Must read in the same order writeToParcel writes: id, name, then dataSource. A null
     * dataSource written with writeParcelable reads back as null.
     */
    protected StepSourceDevice(Parcel in) {
        id = in.readString();
        name = in.readString();
        dataSource = in.readParcelable(DataSource.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StepSourceDevice)) {
            return false;
        }
        StepSourceDevice rhs = (StepSourceDevice) o;
        // Compares only the id; name and dataSource are ignored.
        return rhs.id.equals(this.id);
    }

    @Override
    public int hashCode() {
        // The constant 37 * 31 is 1147, so the hash is 1147 + id.hashCode(). Because it depends
        // only on id, it stays consistent with equals.
        return 37 * 31 + id.hashCode();
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Android uses this field to rebuild instances, and arrays of them, from a Parcel through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<StepSourceDevice> CREATOR
            = new Parcelable.Creator<StepSourceDevice>() {
        public StepSourceDevice createFromParcel(Parcel in) {
            return new StepSourceDevice(in);
        }

        public StepSourceDevice[] newArray(int size) {
            return new StepSourceDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // The write order here is the order the Parcel constructor reads back.
        dest.writeParcelable(dataSource, flags);
    }
}
