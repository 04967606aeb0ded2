package com.solveren.fcm

import android.content.Context
import com.lorbebex.common.android.utils.PreferenceFileHelper
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every method locks this singleton, so a read, check and write never interleave with another
 * token update.
 */
@Singleton
class FcmTokenRepository @Inject constructor(
    context: Context
) {
    companion object {
        const val PREFERENCE_FILE_NAME = "fcmTokenPreference"
        const val FCM_TOKEN_KEY = "fcmToken"
        const val FCM_SENT_TO_SERVER_KEY = "fcmSentToServer"
    }

    private val preference: PreferenceFileHelper = PreferenceFileHelper(
        context, PREFERENCE_FILE_NAME
    )

    /**
     * A new token always resets the sent flag, so the worker sends it again. commit() writes
     * synchronously, and a failed write throws.
     */
    fun storeFcmTokenAndMarkAsNotSent(token: String) {
        synchronized(this) {
            with(preference.sharedPreferences.edit()) {
                putString(FCM_TOKEN_KEY, token)
                putBoolean(FCM_SENT_TO_SERVER_KEY, false)
                if (!commit()) {
                    throw IllegalStateException("Unable to store the FCM token into shared preferences.")
                }
            }
        }
    }

    /**
     * Completes empty if the token was already sent or none is stored; an empty stored value
     * counts as no token.
     */
    fun getFcmTokenIfExistsAndNotSent(): Maybe<String> {
        return Maybe.fromCallable {
            synchronized(this) {
                preference.getBoolean(FCM_SENT_TO_SERVER_KEY, false)
                    .takeIf { sentToServer -> !sentToServer }
                    ?.let {
                        preference.getString(FCM_TOKEN_KEY, "")
                            .takeIf { token -> token != "" }
                    }
            }
        }
    }

    /**
     * If the saved FCM token matches [tokenToMatch], mark it as sent otherwise do nothing.
     * This can be used to handle asynchronous calls of markTokenAsSent while a new token has been issued.
     *
     * @return true if the token was saved and marked as sent otherwise false.
     */
    fun markTokenAsSentIfMatch(tokenToMatch: String): Single<Boolean> {
        return Single.fromCallable {
            synchronized(this) {
                // A token stored after the request started won't match here, so it stays unsent
                // for the next run.
                if (preference.getString(FCM_TOKEN_KEY, "") == tokenToMatch) {
                    preference.setBoolean(FCM_SENT_TO_SERVER_KEY, true)
                    true
                } else {
                    false
                }
            }
        }
    }

}
