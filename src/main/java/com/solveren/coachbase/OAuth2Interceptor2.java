/*
 * Adds a bearer Authorization header to each outgoing OkHttp request using the token from the
 * account settings, refreshing the token first when it is missing or expired and retrying once
 * after a 401. Sending takes the shared read lock from AccountLock, and refreshing takes its write
 * lock, so a request is never sent while a token is being replaced. When no usable token can be
 * had, a locally built 401 is returned without reaching the network.
 */
package com.solveren.coachbase;

import com.solveren.android.accounts.AccessToken;
import com.solveren.android.accounts.Account;
import com.solveren.common.oauth2.IAccountSettings;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;

public class OAuth2Interceptor2 implements Interceptor {

  private final IAccountSettings accountSettings;
  private final OAuth2Interceptor.IAccessTokenRefresher refresher;

  public OAuth2Interceptor2(IAccountSettings accountSettings,
                            OAuth2Interceptor.IAccessTokenRefresher refresher) {
    this.accountSettings = accountSettings;
    this.refresher = refresher;
  }

  private Response executeAuthenticatedRequest(Chain chain, Request request) throws IOException {
    ReentrantReadWriteLock.ReadLock readLock = AccountLock.readLock();
    Response response;
    try {
      readLock.lock();
      AccessToken accessToken = accountSettings.getAccessToken();
      if (accessToken == null) {
        response = getFailedResponse(request);
      } else {
        Request newRequest = request.newBuilder().addHeader("Authorization", "bearer " + accessToken.accessToken).build();
        response = chain.proceed(newRequest);
      }
    } finally {
      readLock.unlock();
    }
    return response;
  }

  private Response getFailedResponse(Request request) {
    // Builds an empty-bodied 401 locally, so callers treat missing credentials the same way as a
    // server rejection.
    return new Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .request(request)
            .body(new RealResponseBody("application/json", 0L, new Buffer()))
            .code(401)
            .message("Unauthorized")
            .build();
  }

  /**
   * Returns true when a usable token should now be stored. It refreshes only when the stored token
   * still equals the one the caller saw, or when both are null. If the caller saw null but another
   * caller has since stored a token, it returns true without refreshing.
   */
  private boolean refreshTokenWithLock(AccessToken previousToken) throws IOException {
    ReentrantReadWriteLock.WriteLock writeLock = AccountLock.writeLock();
    try {
      writeLock.lock();
      Account currentAccount = accountSettings.getAccount();
      if (currentAccount != null && currentAccount.refreshToken != null) {
        AccessToken currentToken = accountSettings.getAccessToken();
        boolean bothTokensAreNull = previousToken == null && currentToken == null;
        // Another caller already replaced the token while we waited for the lock
        boolean tokenWasRefreshed = previousToken == null || !previousToken.equals(currentToken);
        if (bothTokensAreNull || !tokenWasRefreshed) {
          try {
            AccessToken token = refresher.getNewAccessToken(currentAccount).getFirst();
            accountSettings.setAccessToken(token);
            return true;
          } catch (OAuth2Interceptor.CantRefreshRightNowException e) {
            return false;
          } catch (OAuth2Interceptor.RefreshTokenRevokedException e) {
            // Clears both tokens, so later calls fail early at the refresh-token check above.
            accountSettings.setAccessToken(null);
            accountSettings.revokeRefreshToken();
            return false;
          }
        } else {
          return true;
        }
      } else {
        return false;
      }
    } finally {
      writeLock.unlock();
    }
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response;
    if (accountSettings == null) {
      response = getFailedResponse(request);
    } else {
      AccessToken accessToken = accountSettings.getAccessToken();
      // && binds tighter than ||, so a refresh is attempted only when the token is missing or
      // expired.
      if (accessToken != null && !accessToken.isExpired()
              || refreshTokenWithLock(accessToken)) {
        // Re-reads the token after a possible refresh, so a later 401 refresh compares against
        // what is now stored.
        accessToken = accountSettings.getAccessToken();
        response = executeAuthenticatedRequest(chain, request);
        if (response.code() == 401 && refreshTokenWithLock(accessToken)) {
          // Closes the rejected response to free its connection before the single retry; a second
          // 401 is returned as is.
          response.close();
          response = executeAuthenticatedRequest(chain, request);
        }
      } else {
        response = getFailedResponse(request);
      }
    }
    return response;
  }
}
