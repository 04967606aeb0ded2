package com.solveren.wlc.ui.common;

import com.facebook.Session;

/**
 * Facebook SDK 3 session checks for sharing (ExercisePublisher, MeasurementGraphSharingController).
 */
public class FacebookSessionController {

    /**
     * Implemented by a fragment or activity that wants the outcome of
     * FragmentContext.requestFacebookSessionWithPermissions.
     */
    public interface SessionStateListener {
        void onSessionStateChange(Session session, Exception exception);
    }

    /**
     * A post can go out when the session is open, without error, and holds the publish permission.
     */
    public static boolean canPostToFacebook(Session session, Exception exception) {
        return exception == null && session != null && session.isOpened()
                && session.getPermissions().contains("publish_actions");
    }
}
