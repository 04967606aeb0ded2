/*
 * Contract for keeping the current Account and its AccessToken, both nullable on read, and for
 * revoking the refresh token.
 */
package com.solveren.common.oauth2;

import androidx.annotation.Nullable;

import com.solveren.account.AccessToken;
import com.solveren.account.Account;

public interface IAccountSettings {
	
	public void setAccount(Account account);
	
	@Nullable
	public Account getAccount();
	
	public void revokeRefreshToken();
	
	@Nullable
	public AccessToken getAccessToken();
	
	public void setAccessToken(AccessToken accessToken);
	
}
