package com.solveren.shared.security;

/**
 * Reasons an authentication or activation code request can fail. Values travel by constant name,
 * so a renamed constant reads back as UNKNOWN_ERROR through safeValueOf.
 */
public enum AuthenticationRequestError {
    // Account email exists, used for EMAIL_AND_PASSWORD
    // Sign up with FACEBOOK when the FB account's email is already taken
    // Sign up with GOOGLE when the Google account's email is already taken
    ACCOUNT_EMAIL_EXISTS,

    // User has used another email/password before to signup
    // This applies only when using an accessCode/activationCode
    ACCESS_CODE_ALREADY_HAS_ACCOUNT,

    INCORRECT_PASSWORD,

    // Executed when an authentication failed because of a communication error with the third party
    BAD_THIRD_PARTY_CREDENTIALS,

    // No matching principal could be found => not authenticated
    NO_ACCOUNT_FOR_INFO,

    // Principal exists, used for FACEBOOK and GOOGLE
    // Login failed because the current facebook authenticationResponse's principalId doesn't have the same
    // username as the current authenticationResponse's account's principalId. An example of this is when a user used
    // to login into the app with one facebook account, but then has changed his/her facebook
    // account email.
    PRINCIPAL_EXISTS,

    // User wants to login with one type and is linked to a different one
    // Login with Facebook when you have a non-FB account
    // Login with Google when you have a non-Google account
    WRONG_ACCOUNT_TYPE,

    // AutoAuthentication is not possible anymore.  This means the user has both signed out
    // and we switched their authentication type to EMAIL_AND_PASSWORD
    AUTO_AUTH_NO_LONGER_AVAILABLE,

    // The principal used for the login attempt differs from the one the server has for the account.
    AUTO_AUTH_WRONG_ACCOUNT,

    ERROR_ACTIVATION_CODE_CLAIMED,
    ERROR_ACTIVATION_CODE_DOESNT_EXIST,

    // Accounts are filtered by `application`, e.g. trying to log into one application with another application's credentials
    ERROR_WRONG_APPLICATION,

    /**
     * Fallback for any name this enum does not know.
     */
    UNKNOWN_ERROR;

    /**
     * Maps unknown names and null to UNKNOWN_ERROR instead of throwing. Unlike
     * AuthenticationCredentialsType.safeValueOf, it never returns null.
     */
    public static AuthenticationRequestError safeValueOf(String requestError) {
        try {
            return AuthenticationRequestError.valueOf(requestError);
        } catch (Throwable e) {
            return UNKNOWN_ERROR;
        }
    }
}
