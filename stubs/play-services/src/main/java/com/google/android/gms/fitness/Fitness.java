// Stand-in for Google Play services (com.google.android.gms), which no registry serves at the version
// the app calls; a sign-in service and a fitness store are not rebuilt: no account ever signs in.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.result.DataReadResult;
import java.util.Collections;

public class Fitness {
    public static final Api HISTORY_API = new Api("Fitness.HISTORY_API");
    public static final Api RECORDING_API = new Api("Fitness.RECORDING_API");
    public static final Api SENSORS_API = new Api("Fitness.SENSORS_API");
    public static final Scope SCOPE_ACTIVITY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.activity.write");
    public static final Scope SCOPE_BODY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.body.write");

    /** No client connects (no account is signed in), so every call answers SIGN_IN_REQUIRED. */
    public static final HistoryApi HistoryApi = new HistoryApi() {
        private Status signInRequired() { return new Status(HistoryClient.SIGN_IN_REQUIRED, "No signed-in account"); }

        @Override
        public PendingResult<DataReadResult> readData(com.google.android.gms.common.api.GoogleApiClient client,
                com.google.android.gms.fitness.request.DataReadRequest request) {
            return PendingResult.of(new DataReadResult(signInRequired(), Collections.emptyList(), Collections.emptyList()));
        }

        @Override
        public PendingResult<Status> insertData(com.google.android.gms.common.api.GoogleApiClient client,
                com.google.android.gms.fitness.data.DataSet dataSet) {
            return PendingResult.of(signInRequired());
        }

        @Override
        public PendingResult<Status> deleteData(com.google.android.gms.common.api.GoogleApiClient client,
                com.google.android.gms.fitness.request.DataDeleteRequest request) {
            return PendingResult.of(signInRequired());
        }
    };

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) { return new HistoryClient(); }
}
