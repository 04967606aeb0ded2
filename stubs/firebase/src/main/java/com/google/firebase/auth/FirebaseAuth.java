// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; it signs in with a custom token that the app-server stand-in issued (stubs/app-server), asking that server, at the setting app.server.url, whose token it is.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/** Signs in the user a custom token was issued for, as the server that issued it says; with no server set, no one. */
public class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> instances = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = instances.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            instances.put(app, auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() { return currentUser; }

    /** The token's user, by the server that issued it: GET firebase/v1/tokens/<token> -> {"uid"}, 404 for a token it never issued. */
    public Task<AuthResult> signInWithCustomToken(String token) {
        String server = System.getProperty("app.server.url");
        if (server == null) {
            return Task.forException(new FirebaseNetworkException("No authentication service is reachable"));
        }
        Request request = new Request.Builder().url(server + "firebase/v1/tokens/" + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() == 404) {
                return Task.forException(new FirebaseAuthInvalidCredentialsException("The custom token is not valid"));
            }
            if (!response.isSuccessful()) {
                return Task.forException(new FirebaseNetworkException("Sign-in answered " + response.code()));
            }
            currentUser = new FirebaseUser(new JSONObject(response.body().string()).getString("uid"));
        } catch (IOException | JSONException e) {
            return Task.forException(new FirebaseNetworkException("Sign-in failed: " + e.getMessage()));
        }
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
        return Task.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
    }

    /** As the SDK does, the listener hears the current state when it is added. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) { listeners.remove(listener); }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }
}
