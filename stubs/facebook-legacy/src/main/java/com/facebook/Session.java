// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that
// the served SDK no longer holds; a sign-in service is not rebuilt: no session ever opens.
package com.facebook;

import android.content.Context;
import androidx.fragment.app.Fragment;
import java.util.Collections;
import java.util.List;

/** No session opens: there is no active session, and opening one gives none. */
public class Session {
    private Session() {}

    public static Session getActiveSession() { return null; }

    public static Session openActiveSession(Context context, Fragment fragment, boolean allowLoginUI, StatusCallback callback) {
        return null;
    }

    public boolean isOpened() { return false; }

    public boolean isClosed() { return true; }

    public List<String> getPermissions() { return Collections.emptyList(); }

    public void openForPublish(OpenRequest openRequest) {}

    public void closeAndClearTokenInformation() {}

    public interface StatusCallback {
        void call(Session session, Exception exception);
    }

    public static final class OpenRequest {
        private List<String> permissions = Collections.emptyList();

        public OpenRequest(Fragment fragment) {}

        public OpenRequest setPermissions(List<String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public List<String> getPermissions() { return permissions; }
    }
}
