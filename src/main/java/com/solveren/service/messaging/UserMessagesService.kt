/*
 * Loads the user's messages with the current coach. Each call reads the app status, takes the
 * coach's access code and fetches that conversation once from the message repo. With no status or
 * no coach code, the result is an empty list. The second method narrows the same list to messages
 * addressed to the coach.
 */
package com.solveren.service.messaging

import com.solveren.repository.messaging.UserMessageRepo
import com.solveren.repository.messaging.getMessagesWith
import com.solveren.shared.messaging.model.UserMessage
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class UserMessagesService @Inject constructor(
  private val userMessageRepo: UserMessageRepo,
  private val userAppStatusRepository: UserAppStatusRepository
) {
  fun getMessagesWithCurrentCoach(): Single<List<UserMessage>> {
    val status = userAppStatusRepository.getUserAppStatus().flatMap { option ->
      val status = option.orNull()
      val coachAccessCode = status?.coachProfile?.accessCode

      coachAccessCode?.let {
        // firstOrError takes only the first list the repo flow emits, collected on Dispatchers.IO;
        // a flow that completes without emitting gives an error instead.
        userMessageRepo.getMessagesWith(coachAccessCode).asObservable(Dispatchers.IO).firstOrError()
      } ?: Single.just(emptyList())
    }

    return status
  }

  /**
   * Only the messages the user sent to the current coach, out of those exchanged with that coach.
   */
  fun getMessagesToCurrentCoach(): Single<List<UserMessage>> =
    userAppStatusRepository.getUserAppStatus().flatMap { option ->
      val coachAccessCode = option.orNull()?.coachProfile?.accessCode
      // getMessagesWithCurrentCoach reads the status again, and a message is kept only when its
      // toAccessCode equals the code read here.
      getMessagesWithCurrentCoach().map { messages ->
        messages.filter { it.toAccessCode == coachAccessCode }
      }
    }
}
