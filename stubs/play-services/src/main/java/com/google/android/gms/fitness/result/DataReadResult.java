// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import java.util.List;

public class DataReadResult {
    private final Status status;
    private final List<DataSet> dataSets;
    private final List<Bucket> buckets;

    public DataReadResult(Status status, List<DataSet> dataSets, List<Bucket> buckets) {
        this.status = status;
        this.dataSets = dataSets;
        this.buckets = buckets;
    }

    public Status getStatus() { return status; }

    public List<DataSet> getDataSets() { return dataSets; }

    public List<Bucket> getBuckets() { return buckets; }
}
