// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;

/** No account is signed in, so every read fails as Play services fails it: sign-in required. */
public class HistoryClient {
    static final int SIGN_IN_REQUIRED = 4;

    HistoryClient() {}

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "No signed-in account")));
    }

    /** The client of this API; no account signs in, so it never connects. */
    public com.google.android.gms.common.api.GoogleApiClient asGoogleApiClient() {
        return new com.google.android.gms.common.api.GoogleApiClient.Builder(null).build();
    }
}
