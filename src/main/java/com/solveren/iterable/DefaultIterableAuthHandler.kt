/*
 * Supplies the Iterable SDK with a JWT fetched from the repository, and logs token registration
 * failures.
 */
package com.solveren.iterable

import com.iterable.iterableapi.IterableAuthHandler
import com.solveren.iterable.data.IterableRepo
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

class DefaultIterableAuthHandler(
  private val iterableRepo: IterableRepo,
  private val ioDispatcher: CoroutineDispatcher,
) : IterableAuthHandler {
  @Throws(InterruptedException::class)
  override fun onAuthTokenRequested(): String {
    // This blocks the calling thread until the repository call, run on ioDispatcher, returns the
    // token.
    return runBlocking(ioDispatcher) {
      iterableRepo.getIterableJwtToken().value
    }
  }

  override fun onTokenRegistrationSuccessful(authToken: String?) {
  }

  override fun onTokenRegistrationFailed(t: Throwable) {
    NoomLogger.log(t)
  }
}
