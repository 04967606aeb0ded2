/*
 * Parsed error body from the token endpoint, which Jackson maps from mixed snake_case and
 * camelCase names onto public final fields. The error code and expected account type arrive as
 * strings and are turned into enums through their safeValueOf methods. UNKNOWN_ERROR is the shared
 * fallback, built from four nulls, for bodies that cannot be parsed.
 */
package com.solveren.coachbase.signup;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.security.AuthenticationCredentialsType;
import com.solveren.shared.security.AuthenticationRequestError;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class AuthenticationResponseError {
    public static final AuthenticationResponseError UNKNOWN_ERROR =
            new AuthenticationResponseError(null, null, null, null);

    public final String error;
    public final String errorDescription;
    public final AuthenticationRequestError errorCode;
    public final AuthenticationCredentialsType expectedAccountType;

    @JsonCreator
    public AuthenticationResponseError(@JsonProperty("error") String error,
                                       @JsonProperty("error_description") String errorDescription,
                                       @JsonProperty("errorCode") String errorCode,
                                       @JsonProperty("expected_account_type") String expectedAccountType) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorCode = AuthenticationRequestError.safeValueOf(errorCode);
        this.expectedAccountType = AuthenticationCredentialsType.safeValueOf(expectedAccountType);
    }

    @Override
    public String toString() {
        // Yields for example "CODE-error: description"; String.format prints null error or
        // description strings as "null".
        return String.format("%s-%s: %s", errorCode.name(), error, errorDescription);
    }
}
