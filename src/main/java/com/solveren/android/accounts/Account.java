/*
 * Immutable record of a signed-in account: how the user authenticated, the principal, an optional
 * email, the access code and an optional refresh token. Jackson builds it through the annotated
 * constructor under the listed property names and writes it back through the public final fields.
 * The constructor stores each argument as given, without checks.
 */
package com.solveren.android.accounts;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.security.AuthenticationCredentialsType;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class Account {
    public final AuthenticationCredentialsType type;
    public final String principal;
    @Nullable
    public final String accountEmail;
    public final String accessCode;
    @Nullable
    public final String refreshToken;

    @JsonCreator
    public Account(@JsonProperty("type") AuthenticationCredentialsType type,
                   @JsonProperty("principal") String principal,
                   @JsonProperty("accountEmail") @Nullable String accountEmail,
                   @JsonProperty("accessCode") String accessCode,
                   @JsonProperty("refreshToken") @Nullable String refreshToken) {
        this.type = type;
        this.principal = principal;
        this.accountEmail = accountEmail;
        this.accessCode = accessCode;
        this.refreshToken = refreshToken;
    }
}
