/*
 * Turns the current access code and Firebase sign-in state into a stream of user-model update
 * times. The access-code flow switches to a Firestore document listener only after Firebase
 * reports authentication. Each snapshot map is then read for a millisecond timestamp, and
 * snapshots without one are dropped. Because transformLatest cancels the previous inner flow
 * whenever the access code or auth state changes, the old listener is removed before a new one
 * starts.
 */
package com.solveren.usermodel

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.coroutines.withRetry
import com.solveren.usermodel.data.UserModelTrigger
import com.solveren.usermodel.firebase.FirebaseService
import com.solveren.usermodel.firebase.UserModelFirebaseAuthState
import com.google.firebase.firestore.DocumentReference
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

@Singleton
class UserModelTriggerServiceImpl @Inject constructor(
  internal val firebaseService: FirebaseService,
  private val accessCodeRepo: AccessCodeRepo,
) : UserModelTriggerService {

  internal fun getAuthenticatedTriggers(accessCode: AccessCode): Flow<Map<String, Any>?> {
    return firebaseService.userModelFirebaseAuthState()
        .transformLatest { maybeAuthState ->
          when (maybeAuthState) {
            UserModelFirebaseAuthState.Authenticated -> {
              val timeUpdatedDocument = firebaseService
                  .userModelFirestore()
                  .collection("userModelTimeUpdated")
                  .document(accessCode.value)
              emitAll(timeUpdatedDocument.observeAsFlow())
            }
            else -> emitAll(emptyFlow())
          }
        }
  }

  internal fun Map<String, Any?>.getTimeUpdated(): UserModelTrigger? {
    // A missing field or a value that is not a Long gives null, which triggers() later filters
    // out.
    val timeUpdatedInMillis = this["lastTimeUpdatedInMillis"] as? Long
    return if (timeUpdatedInMillis != null) {
      UserModelTrigger(Instant.ofEpochMilli(timeUpdatedInMillis))
    } else {
      null
    }
  }

  internal fun DocumentReference.observeAsFlow(): Flow<Map<String, Any>?> {
    return callbackFlow {
      val listenerRegistration =
          addSnapshotListener { snapshot, error ->
            if (error != null) {
              // Closing with the error ends the flow with that exception, so it reaches collectors
              // of triggers().
              close(error)
            }
            if (snapshot != null) {
              trySend(snapshot.data)
            }
          }
      // Keeps the callback flow open until collection stops, then detaches the Firestore listener.
      awaitClose { listenerRegistration.remove() }
    }
  }

  override fun triggers(): Flow<UserModelTrigger> {
    return accessCodeRepo
        .accessCodeObservable()
        .asFlow()
        .map { maybeAccessCode -> maybeAccessCode.orNull() }
        .transformLatest { maybeAccessCode ->
          when (maybeAccessCode) {
            null -> {
              // With no access code there is no document to watch, so nothing is emitted.
              emitAll(emptyFlow())
            }
            else -> {
              emitAll(getAuthenticatedTriggers(maybeAccessCode))
            }
          }
        }
        .map { data -> data?.getTimeUpdated() }
        .withRetry(maxAttempts = 5)
        .filterNotNull()
  }
}
