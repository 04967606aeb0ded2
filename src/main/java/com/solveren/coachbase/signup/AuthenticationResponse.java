package com.solveren.coachbase.signup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.shared.security.AuthenticationCredentialsType;

/**
 * The server's answer to a sign-up, login or token refresh at oauth/token: the account it
 * authenticated and the tokens for it. The token fields carry the OAuth2 snake_case keys; expiresIn
 * counts seconds from the answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationResponse {
    @JsonProperty("type")
    public AuthenticationCredentialsType type;

    @JsonProperty("principal")
    public String principal;

    @JsonProperty("accessCode")
    public String accessCode;

    @JsonProperty("accountEmail")
    public String accountEmail;

    @JsonProperty("refresh_token")
    public String refreshToken;

    @JsonProperty("access_token")
    public String accessToken;

    @JsonProperty("expires_in")
    public int expiresIn;
}
