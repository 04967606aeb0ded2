// Stand-in for Firebase (com.google.firebase), which the app calls at versions no registry serves; no service is reached.
package com.google.firebase;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** A named app with its options; apps are kept by name, as the SDK keeps them. */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> apps = new HashMap<>();

    private final Context context;
    private final FirebaseOptions options;
    private final String name;

    private FirebaseApp(Context context, FirebaseOptions options, String name) {
        this.context = context;
        this.options = options;
        this.name = name;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        FirebaseApp app = apps.get(name);
        // One app a name in each application: another application (a later test's, in the same JVM) gets its own.
        if (app == null || app.context.getApplicationContext() != context.getApplicationContext()) {
            app = new FirebaseApp(context, options, name);
            apps.put(name, app);
        }
        return app;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        return initializeApp(context, new FirebaseOptions.Builder().build(), DEFAULT_APP_NAME);
    }

    public Context getApplicationContext() { return context; }

    public FirebaseOptions getOptions() { return options; }

    public String getName() { return name; }
}
