// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; its documents are those the app-server stand-in (stubs/app-server) serves at the setting app.server.url.
package com.google.firebase.firestore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) { this.path = path; }

    public String getPath() { return path; }

    /** The listener hears the document once, as the server holds it when the listener is added
     * (GET firebase/v1/documents/<path> -> its fields; 404, or no server set: it does not exist). */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        String server = System.getProperty("app.server.url");
        if (server == null) {
            listener.onEvent(new DocumentSnapshot(null), null);
            return () -> {};
        }
        Request request = new Request.Builder().url(server + "firebase/v1/documents/" + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() == 404) {
                listener.onEvent(new DocumentSnapshot(null), null);
            } else if (!response.isSuccessful()) {
                listener.onEvent(null, new FirebaseFirestoreException("The document's read answered " + response.code()));
            } else {
                listener.onEvent(new DocumentSnapshot(fields(new JSONObject(response.body().string()))), null);
            }
        } catch (IOException | JSONException e) {
            listener.onEvent(null, new FirebaseFirestoreException("The document's read failed: " + e.getMessage()));
        }
        return () -> {};
    }

    /** The document's fields; a whole number is a Long, as Firestore gives it. */
    private static Map<String, Object> fields(JSONObject json) throws JSONException {
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            fields.put(key, value instanceof Integer ? Long.valueOf((Integer) value) : value);
        }
        return fields;
    }
}
