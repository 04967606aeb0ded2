/*
 * Wire form of a login or sign-up request: Jackson builds it through the annotated constructor and
 * serializes only its public final fields, and toString renders the same JSON through JsonUtils.
 */
package com.solveren.shared.security;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.JsonUtils;

import java.util.Collections;
import java.util.Map;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class AuthenticationRequest {

    public final Map<String, String> extras;
    public final String email;
    public final AuthenticationRequestMode mode;
    public final AuthenticationCredentialsType type;
    public final String principal;
    public final String credentials;

    @JsonCreator
    public AuthenticationRequest(@JsonProperty("mode") AuthenticationRequestMode mode,
            @JsonProperty("type") AuthenticationCredentialsType type,
            @JsonProperty("principal") String principal,
            @JsonProperty("email") String email,
            @JsonProperty("credentials") String credentials,
            @JsonProperty("extras") Map<String, String> extras) {
        // A missing or null extras key becomes Collections.emptyMap(), which is immutable, so
        // extras is never null but may reject writes; a supplied map is stored as the same
        // reference.
        if(extras == null) {
            extras = Collections.emptyMap();
        }
        this.email = email;
        this.mode = mode;
        this.type = type;
        this.principal = principal;
        this.credentials = credentials;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
