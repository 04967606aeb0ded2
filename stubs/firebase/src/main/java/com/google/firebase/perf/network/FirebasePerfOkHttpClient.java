// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase.perf.network;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

/** No trace is recorded: the call runs as it is. */
public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException { return call.execute(); }
}
