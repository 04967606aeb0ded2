/*
 * Exposes the user model held by UserModelRepo as flows of its baselined and experimental parts,
 * and sends pulls, recalculations and patches back to the repo. On construction it starts a
 * collector on the injected scope that calls pullNewData on every trigger emission. Repo calls go
 * through catchingErrors, which logs any throwable and returns a Failure result instead of
 * rethrowing. recalculateData keeps its last run time in SharedPreferences and skips runs that
 * come too soon.
 */
package com.solveren.usermodel

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.system.Clock
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.Experimental
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.experimental.PatchableUserModelExperiment
import com.solveren.usermodel.data.experimental.UserModelExperiment
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

@Singleton
class UserModelServiceImpl @Inject constructor(
  private val userModelRepo: UserModelRepo,
  @IoSupervisor private val scope: CoroutineScope,
  userModelTriggerService: UserModelTriggerService,
  private val parameters: Parameters,
  @UserModelPreferences private val userModelPreferences: SharedPreferences,
  private val clock: Clock,
) : UserModelService {

  init {
    scope.launch {
      // Because pullNewData catches its own errors, one failed pull does not end this collection.
      userModelTriggerService.triggers().collect {
        pullNewData()
      }
    }
  }

  override fun baseline(): Flow<Baselined?> {
    return userModelRepo.userModel().map { it?.baselined }
  }

  /**
   * Emits null both when no model exists and when the chosen property is null.
   */
  override fun <T : BaselineTrait<*>> baseline(ofType: KProperty1<Baselined, T?>): Flow<T?> {
    return baseline().map { it?.let { baselined -> ofType(baselined) } }
  }

  override fun <T> baseline(propertyGetter: (Baselined?) -> T?): Flow<T?> {
    return baseline().map { propertyGetter(it) }
  }

  override fun <T : UserModelExperiment<*>> experiment(ofType: KProperty1<Experimental, T?>): Flow<T?> {
    return userModelRepo.userModel().map {
      val experimental = it?.experimental
      if (experimental === null) {
        return@map null
      } else {
        return@map ofType(experimental)
      }
    }
  }

  private suspend fun catchingErrors(block: suspend () -> Unit): UserModelResult {
    return try {
      block()
      // Success is returned only when the block completes normally.
      UserModelResult.Success
    } catch (e: Throwable) {
      NoomLogger.log(e)
      UserModelResult.Failure(e)
    }
  }

  override suspend fun pullNewData(): UserModelResult {
    return catchingErrors {
      userModelRepo.pullNewData()
    }
  }

  override suspend fun recalculateData() {
    parameters.waitForInitialization(ProviderScope.LOGIN)
    val refreshTimeMinElapsedSec =
      parameters.get(userModelRefreshMinTimeElapsed).toLong()
    val lastRefreshTimeInSec = userModelPreferences.getLong(
      "LAST_REFRESH_TIME", 0
    )
    // Skip when the last refresh is more recent than the configured minimum interval.
    if (refreshTimeMinElapsedSec >= clock.instant.epochSecond - lastRefreshTimeInSec) {
      return
    }
    // The timestamp is written only after the repo call succeeds, so a failed run is attempted
    // again on the next call.
    catchingErrors {
      userModelRepo.recalculateData()
      userModelPreferences.edit {
        putLong("LAST_REFRESH_TIME", clock.instant.epochSecond)
      }
    }
  }

  override suspend fun updateBaseline(patch: PatchableBaselineTrait<*>): UserModelResult {
    return catchingErrors {
      userModelRepo.updateUserModel(patch.toUserModelPatch())
    }
  }

  /**
   * Same path as updateBaseline; only the patch type differs.
   */
  override suspend fun <T : PatchableUserModelExperiment<*>> updateExperiment(patch: T): UserModelResult {
    return catchingErrors {
      userModelRepo.updateUserModel(patch.toUserModelPatch())
    }
  }
}
