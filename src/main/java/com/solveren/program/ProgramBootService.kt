/*
 * Starts the account's current program on the server, one caller at a time under the mutex. Only
 * an enrolled program is started; a sync follows, and a 400 reply counts as success if the synced
 * program is then started.
 */
package com.solveren.program

import com.solveren.account.AccountRepo
import com.solveren.datasync.DataSyncService
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

@Singleton
class ProgramBootService @Inject constructor(
  private val programApi: ProgramApi,
  private val programRepo: ProgramRepo,
  private val accountRepo: AccountRepo,
  private val clock: Clock,
  private val dataSyncService: DataSyncService,
) {

  // ensures only one attempt to boot at a time
  private val mutex = Mutex()

  @Throws
  suspend fun startProgram() {
    mutex.withLock {
      // Takes the first component of the account's access code, throwing when the account or its
      // access code is null.
      val (accessCode) = (accountRepo.account()?.accessCode ?: error("No account"))
      val currentProgram = programRepo.currentProgram(clock.date)
        ?: run {
          // if no program is found, sync and try again
          dataSyncService.sync()
          // Retried once after the sync; still null here throws.
          programRepo.currentProgram(clock.date)
        } ?: error("Couldn't sync program")

      if (currentProgram is Program.Enrolled) {
        runCatching {
          programApi.startProgram(accessCode, currentProgram.id.value)
        }.onSuccess {
          dataSyncService.sync()
        }.onFailure { exception ->
          if (exception is HttpException && exception.code() == 400) {
            // the program was already started (for some reason), sync and retry
            dataSyncService.sync()
            // Returning from inside withLock releases the lock; any other failure, or a program
            // still not started, is rethrown.
            if (programRepo.currentProgram(clock.date) is Program.Started) return
          }
          throw exception
        }
      }
    }
  }
}
