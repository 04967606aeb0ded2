package com.solveren.repository.notification

import android.content.Context
import com.lorbebex.common.android.utils.PreferenceFileHelper
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FcmTokenRepository @Inject constructor(context: Context) {

  companion object {
    const val FCM_TOKEN_KEY = "fcmToken"
    const val FCM_SENT_TO_SERVER_KEY = "fcmSentToServer"
    const val PREFERENCE_FILE_NAME = "fcmTokenPreference"
  }

  private val preference: PreferenceFileHelper = PreferenceFileHelper(context, PREFERENCE_FILE_NAME)

  /**
   * Returns the FCM token if it has not been marked as sent to the server, otherwise
   * returns nothing.
   * Can only be called from a background thread.
   */
  fun getFcmTokenIfExistsAndNotSent(): Maybe<String> {
    return Maybe.fromCallable {
      // Locking on this instance makes the token and flag reads see one consistent write.
      synchronized(this) {
        val tokenSentToServer = preference.getBoolean(FCM_SENT_TO_SERVER_KEY, false)
        val token = preference.getString(FCM_TOKEN_KEY, "")
        // An empty string means no token is stored; a token already sent also completes empty.
        return@fromCallable if(!tokenSentToServer && token != "") token else null
      }
    }
  }

  /**
   * Marks the FCM token as sent to the server. [tokenToMatch] must match
   * the stored token otherwise this method will return false.
   * Can only be called from a background thread.
   */
  fun markTokenAsSentIfMatch(tokenToMatch: String): Single<Boolean> {
    return Single.fromCallable {
      synchronized(this) {
        val lastTokenForServerPost: String = preference.getString(FCM_TOKEN_KEY, "")
        // A mismatch means a newer token was stored after this one was sent, so the flag stays
        // false and that token is still sent later.
        val refreshedTokenMatchesUsedToken = lastTokenForServerPost == tokenToMatch
        if (refreshedTokenMatchesUsedToken) {
          preference.setBoolean(FCM_SENT_TO_SERVER_KEY, true)
        }
        return@fromCallable refreshedTokenMatchesUsedToken
      }
    }
  }

  /**
   * Stores the FCM token and resets the sent to server flag.
   * Can only be called from a background thread.
   */
  fun storeFcmTokenAndMarkAsNotSent(token: String) {
    synchronized(this) {
      // Both keys go in one commit so a new token is never left marked as sent.
      val preferenceStore = preference.sharedPreferences.edit()
      preferenceStore.putString(FCM_TOKEN_KEY, token)
      preferenceStore.putBoolean(FCM_SENT_TO_SERVER_KEY, false)
      // commit writes synchronously and reports failure, so this must run off the main thread.
      if(!preferenceStore.commit()) {
        throw IllegalStateException("Unable to store the FCM token into shared preferences.")
      }
    }
  }
}
