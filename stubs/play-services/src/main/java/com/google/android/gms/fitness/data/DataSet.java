// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) { this.dataSource = dataSource; }

    public static DataSet create(DataSource dataSource) { return new DataSet(dataSource); }

    public DataSource getDataSource() { return dataSource; }

    public List<DataPoint> getDataPoints() { return dataPoints; }

    public void add(DataPoint point) { dataPoints.add(point); }

    public DataPoint createDataPoint() { return new DataPoint(dataSource); }
}
