// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that
// the served SDK no longer holds; a sign-in service is not rebuilt: no session ever opens.
package com.facebook;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.facebook.model.GraphUser;

/** No request reaches Facebook: each one completes at once with an empty response. */
public class Request {
    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final Callback callback;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    public Bundle getParameters() { return parameters; }

    public String getGraphPath() { return graphPath; }

    public void executeAsync() { if (callback != null) callback.onCompleted(new Response(null)); }

    public static void executeBatchAsync(Request... requests) { for (Request r : requests) r.executeAsync(); }

    public static Request newUploadPhotoRequest(Session session, Bitmap image, Callback callback) {
        Bundle params = new Bundle();
        params.putParcelable("picture", image);
        return new Request(session, "me/photos", params, HttpMethod.POST, callback);
    }

    public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
        if (callback != null) callback.onCompleted(null, new Response(null));
    }

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }
}
