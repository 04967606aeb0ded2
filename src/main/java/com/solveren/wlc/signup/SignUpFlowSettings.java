/*
 * Holds process-wide sign-up options in static fields set by initialize. The getters return
 * whatever was last passed in, and before any call to initialize they return false, false and
 * null.
 */
package com.solveren.wlc.signup;

import com.solveren.shared.security.AuthenticationClient;

public class SignUpFlowSettings {

    private static boolean upidRequired;
    private static boolean onlyEmailSignupAllowed;
    private static AuthenticationClient authenticationClient;

    /**
     * Overwrites all three values together, so a later call replaces the earlier settings for
     * every reader.
     */
    public static void initialize(final boolean upidRequired, final boolean onlyEmailSignupAllowed,
                                  final AuthenticationClient authenticationClient) {
        SignUpFlowSettings.upidRequired = upidRequired;
        SignUpFlowSettings.onlyEmailSignupAllowed = onlyEmailSignupAllowed;
        SignUpFlowSettings.authenticationClient = authenticationClient;
    }

    public static boolean isUpidRequired() {
        return upidRequired;
    }

    public static boolean isOnlyEmailSignupAllowed() {
        return onlyEmailSignupAllowed;
    }

    public static AuthenticationClient getOAuth2AuthenticationClient() {
        return authenticationClient;
    }
}
