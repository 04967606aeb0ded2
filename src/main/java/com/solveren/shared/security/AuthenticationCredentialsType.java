/*
 * Lists the credential kinds a request can carry, with a lenient JSON factory and a reflective
 * filter that skips constants marked @Deprecated.
 */
package com.solveren.shared.security;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.ArrayList;
import java.util.List;

public enum AuthenticationCredentialsType {
    EMAIL_AND_PASSWORD,

    FACEBOOK,

    GOOGLE;

    public static List<AuthenticationCredentialsType> getNonDeprecatedEnumValues() {
        List<AuthenticationCredentialsType> result = new ArrayList<AuthenticationCredentialsType>();
        for (AuthenticationCredentialsType credential : AuthenticationCredentialsType.values()) {
            try {
                // getField works because every constant is a public field of its own name; with no
                // constant deprecated here, the result holds all three.
                if(!AuthenticationCredentialsType.class.getField(credential.name()).isAnnotationPresent(Deprecated.class)) {
                    result.add(credential);
                }
            } catch (NoSuchFieldException | SecurityException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    @JsonCreator
    public static AuthenticationCredentialsType safeValueOf(String value) {
        try {
            if ("GOOGLE_PLUS".equals(value)) {
                return GOOGLE;
            }
            return AuthenticationCredentialsType.valueOf(value);
        } catch (Throwable e) {
            // Unknown names and a null value both end here and yield null rather than an
            // exception.
            return null;
        }
    }
}
