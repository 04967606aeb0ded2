/*
 * Loads locally stored user messages for one access code, running the table query only when the
 * returned Single is subscribed.
 */
package com.solveren.repository.messaging

import android.content.Context
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.wlc.messaging.data.storage.UserMessagesTable
import io.reactivex.Single
import javax.inject.Inject

class LegacyUserMessagesRepository @Inject constructor(private val context: Context) {

  /**
   * Built on first use, so constructing this repository does not construct the table.
   */
  private val userMessageTable: UserMessagesTable by lazy { UserMessagesTable(context) }

  fun getUserMessagesForAccessCode(accessCode: String) : Single<List<UserMessage>> {
    return Single.fromCallable { userMessageTable.getMessagesWith(accessCode) }
  }
}
