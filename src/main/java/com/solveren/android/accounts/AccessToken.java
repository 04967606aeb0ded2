/*
 * Holds a bearer token string and the moment it stops being valid, read and written by Jackson
 * through its public fields. Equality and hashing look only at the token string, and isExpired
 * compares the current time against the stored expiry.
 */
package com.solveren.android.accounts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class AccessToken {
    public final String accessToken;
    public final Calendar expires;

    public AccessToken(String accessToken) {
        this(accessToken, null);
    }

    @JsonCreator
    public AccessToken(@JsonProperty("accessToken") String accessToken, @JsonProperty("expires") Calendar expires) {
        this.accessToken = accessToken;
        if (expires == null) {
            // A null expiry, whether from the one-argument constructor or absent from the JSON,
            // becomes 24 * 60 * 60 = 86400 seconds, one day, after construction.
            expires = TimeUtils.getCalendarWithSecondsOffet(24 * 60 * 60);
        }
        this.expires = expires;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || AccessToken.class != o.getClass()) {
            return false;
        }

        AccessToken that = (AccessToken) o;

        // Two tokens with the same string but different expiries are equal, and two null token
        // strings also count as equal.
        if (accessToken != null ? !accessToken.equals(that.accessToken) : that.accessToken != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return accessToken != null ? accessToken.hashCode() : 0;
    }

    @JsonIgnore
    public boolean isExpired(){
        return Calendar.getInstance().after(expires);
    }
}
