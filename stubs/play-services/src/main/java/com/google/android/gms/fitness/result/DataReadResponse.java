// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import java.util.Collections;
import java.util.List;

public class DataReadResponse {
    private final Status status;
    private final List<Bucket> buckets;

    public DataReadResponse(Status status, List<Bucket> buckets) {
        this.status = status;
        this.buckets = buckets;
    }

    public Status getStatus() { return status; }

    public List<Bucket> getBuckets() { return buckets == null ? Collections.<Bucket>emptyList() : buckets; }
}
