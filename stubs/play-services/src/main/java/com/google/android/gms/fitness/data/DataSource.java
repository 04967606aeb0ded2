// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels package name, data type name, type and stream name, in that order.
 */
public class DataSource implements Parcelable {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String appPackageName;
    private final DataType dataType;
    private final int type;
    private final String streamName;

    private DataSource(String appPackageName, DataType dataType, int type, String streamName) {
        this.appPackageName = appPackageName;
        this.dataType = dataType;
        this.type = type;
        this.streamName = streamName;
    }

    public DataType getDataType() { return dataType; }

    public int getType() { return type; }

    public String getStreamName() { return streamName; }

    public String getAppPackageName() { return appPackageName; }

    /** This stand-in's builder takes no name: a source has none. */
    public String getName() { return null; }

    /** Type, data type, app package and stream name, joined by ':'. */
    public String getStreamIdentifier() {
        return (type == TYPE_RAW ? "raw" : "derived") + ":" + (dataType == null ? "" : dataType.getName())
                + ":" + (appPackageName == null ? "" : appPackageName) + ":" + streamName;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(appPackageName);
        out.writeString(dataType == null ? null : dataType.getName());
        out.writeInt(type);
        out.writeString(streamName);
    }

    public static final Creator<DataSource> CREATOR = new Creator<DataSource>() {
        @Override
        public DataSource createFromParcel(Parcel in) {
            String appPackageName = in.readString();
            String dataTypeName = in.readString();
            DataType dataType = null;
            // Only these two types come back from a parcel; any other reads back as null, unlike
            // Play services, which parcels the whole type.
            for (DataType known : new DataType[] {DataType.TYPE_STEP_COUNT_DELTA, DataType.TYPE_WEIGHT}) {
                if (known.getName().equals(dataTypeName)) dataType = known;
            }
            return new DataSource(appPackageName, dataType, in.readInt(), in.readString());
        }

        @Override
        public DataSource[] newArray(int size) { return new DataSource[size]; }
    };

    public static final class Builder {
        private String appPackageName;
        private DataType dataType;
        private int type;
        private String streamName = "";

        public Builder setAppPackageName(String packageName) { this.appPackageName = packageName; return this; }

        public Builder setAppPackageName(android.content.Context context) { return setAppPackageName(context.getPackageName()); }

        public Builder setDataType(DataType dataType) { this.dataType = dataType; return this; }

        public Builder setType(int type) { this.type = type; return this; }

        public Builder setStreamName(String streamName) { this.streamName = streamName; return this; }

        /**
         * Nothing is checked: an unset data type stays null and an unset type counts as raw; Play
         * services requires both.
         */
        public DataSource build() { return new DataSource(appPackageName, dataType, type, streamName); }
    }
}
