/*
 * Supplies the settings for an OAuth token request and stores the access token that comes back.
 */
package com.solveren.common.android.oauth;

public interface OAuthData{

	void setAccessToken(String token);

	String getOAuthScope();

	String getClientID();

	String getOAuthUrl();

	String getRedirectUrl();

}
