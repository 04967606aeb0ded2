/*
 * Maps each client-information extra to the key it is sent under in a request's extras map, for
 * example APP_VERSION_NAME goes out as version.
 */
package com.solveren.shared.security;

public enum AuthenticationRequestExtraField {
    ACCESS_CODE("accessCode"), PACKAGE_NAME("packageName"), APP_VERSION_NAME("version"), APP_VERSION_CODE("versionCode");

    public final String parameterName;

    private AuthenticationRequestExtraField(String parameterName) {
        this.parameterName = parameterName;
    }
}
