/*
 * Builds AuthenticationRequest objects for each pair of credential kind and mode: six public
 * factories choose the type and what counts as principal and credentials, then funnel into
 * createLoginRequest or createSignUpRequest, which differ only in the mode. Both attach the same
 * four extras taken from ClientInformation through getCommonExtras, keyed by
 * AuthenticationRequestExtraField names. For email requests the address serves as principal and
 * email alike, and the password is replaced by StringUtils.computeSHA512 output before it is
 * stored.
 */
package com.solveren.shared.security;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;

import java.util.Map;

import static com.solveren.shared.security.AuthenticationCredentialsType.EMAIL_AND_PASSWORD;
import static com.solveren.shared.security.AuthenticationCredentialsType.FACEBOOK;
import static com.solveren.shared.security.AuthenticationCredentialsType.GOOGLE;
import static com.solveren.shared.security.AuthenticationRequestExtraField.ACCESS_CODE;
import static com.solveren.shared.security.AuthenticationRequestExtraField.APP_VERSION_CODE;
import static com.solveren.shared.security.AuthenticationRequestExtraField.APP_VERSION_NAME;
import static com.solveren.shared.security.AuthenticationRequestExtraField.PACKAGE_NAME;
import static com.solveren.shared.security.AuthenticationRequestMode.CREATE_ACCOUNT;
import static com.solveren.shared.security.AuthenticationRequestMode.LOGIN;

public class AuthenticationRequestHelper {

    /**
     * Plain holder for the client details copied into every request's extras; fields are stored
     * exactly as passed, including null.
     */
    public static class ClientInformation {

        public final String accessCode;
        public final String packageName;
        public final String appVersionName;
        public final String appVersionCode;

        public ClientInformation(String accessCode, String packageName, String appVersionName, String appVersionCode) {
            this.accessCode = accessCode;
            this.packageName = packageName;
            this.appVersionName = appVersionName;
            this.appVersionCode = appVersionCode;
        }
    }

    public static AuthenticationRequest createEmailAndPasswordLoginRequest(String email, String password, ClientInformation clientInformation) {
        // The raw password never reaches the request; only this digest is sent as credentials, and
        // the email fills both the principal and email slots.
        String sha512 = StringUtils.computeSHA512(password);
        return createLoginRequest(EMAIL_AND_PASSWORD, email, sha512, email, clientInformation);
    }

    public static AuthenticationRequest createEmailAndPasswordSignUpRequest(String email, String password, ClientInformation clientInformation) {
        String sha512 = StringUtils.computeSHA512(password);
        return createSignUpRequest(EMAIL_AND_PASSWORD, email, sha512, email, clientInformation);
    }

    public static AuthenticationRequest createFacebookLoginRequest(String userId, String accessToken, String email, ClientInformation clientInformation) {
        // For the social providers the caller's userId becomes principal and the provider token
        // travels unchanged as credentials, with email passed separately.
        return createLoginRequest(FACEBOOK, userId, accessToken, email, clientInformation);
    }

    public static AuthenticationRequest createFacebookSignUpRequest(String userId, String accessToken, String email, ClientInformation clientInformation) {
        return createSignUpRequest(FACEBOOK, userId, accessToken, email, clientInformation);
    }

    public static AuthenticationRequest createGoogleLoginRequest(String userId, String userToken, String email, ClientInformation clientInformation) {
        return createLoginRequest(GOOGLE, userId, userToken, email, clientInformation);
    }

    public static AuthenticationRequest createGoogleSignUpRequest(String userId, String userToken, String email, ClientInformation clientInformation) {
        return createSignUpRequest(GOOGLE, userId, userToken, email, clientInformation);
    }

    private static AuthenticationRequest createLoginRequest(AuthenticationCredentialsType type, String principal, String credentials, String email, ClientInformation clientInformation) {
        // A null clientInformation fails with a NullPointerException when getCommonExtras reads
        // its fields.
        Map<String, String> extras = getCommonExtras(clientInformation).getMap();

        return new AuthenticationRequest(LOGIN, type, principal, email, credentials, extras);
    }

    /**
     * Mirrors createLoginRequest; the only difference is the CREATE_ACCOUNT mode.
     */
    private static AuthenticationRequest createSignUpRequest(AuthenticationCredentialsType type, String principal, String credentials, String email, ClientInformation clientInformation) {
        Map<String, String> extras = getCommonExtras(clientInformation).getMap();

        return new AuthenticationRequest(CREATE_ACCOUNT, type, principal, email, credentials, extras);
    }

    /**
     * Always sets the same four keys, accessCode, packageName, version and versionCode, in that
     * order; how null values are treated is up to MapBuilder.
     */
    private static CollectionUtils.MapBuilder<String, String> getCommonExtras(ClientInformation clientInformation) {
        return new CollectionUtils.MapBuilder<String, String>()
                .put(ACCESS_CODE.parameterName, clientInformation.accessCode)
                .put(PACKAGE_NAME.parameterName, clientInformation.packageName)
                .put(APP_VERSION_NAME.parameterName, clientInformation.appVersionName)
                .put(APP_VERSION_CODE.parameterName, clientInformation.appVersionCode);
    }
}
