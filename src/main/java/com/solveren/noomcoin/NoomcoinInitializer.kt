/*
 * Keeps the user-model engagement baseline in step with the coin total. Starting launches one job
 * in the IO scope. That job waits for login-scope parameters, then maps each distinct count to a
 * level-and-count record, skips records equal to the stored baseline, debounces, and pushes the
 * record with retries. Stopping cancels the job, while starting reports done without waiting for
 * any of this.
 */
package com.solveren.noomcoin

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.noomcoin.levels.toProto
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.engagement.Noomcoin
import com.solveren.util.coroutines.Io
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import java.io.IOException
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The default of 0 milliseconds means updates are pushed without debounce unless the parameter is
 * set.
 */
val noomcoinUserModelPatchDebounceMillisKey = IntParameterKey(
    "noomcoinUserModelPatchDebounceMillis",
    0,
)

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class NoomcoinInitializer @Inject constructor(
    private val noomcoinRepo: NoomcoinRepo,
    private val userModelService: UserModelService,
    private val noomcoinLevels: NoomcoinLevelsProvider,
    private val parameters: Parameters,
    @Io private val scope: CoroutineScope,
) : Initializer {

    // Read once, when the count stream is set up after parameters initialize, so later changes
    // take effect only on the next start; for example, -200 becomes 0 ms.
    private fun getDebounceDuration(): Duration =
        parameters.get(noomcoinUserModelPatchDebounceMillisKey)
            .coerceAtLeast(0) // negative values are treated as no debounce
            .toDuration(DurationUnit.MILLISECONDS)

    private var job: Job? = null

    private fun initialize() {
        job = flow {
            parameters.waitForInitialization(ProviderScope.LOGIN)
            emit(Unit)
        }
            .transformLatest {
                val noomcoinEngagementStream =
                    noomcoinRepo
                        .noomcoinsCount()
                        .distinctUntilChanged()
                        .map {
                            Noomcoin(
                                level = noomcoinLevels.levels().currentLevelFrom(it).toProto(),
                                count = it,
                            )
                        }
                        .filter {
                            // Compares with the stored baseline's coin record. When the baseline
                            // stream ends without a value, the comparison is against null, so the
                            // record passes.
                            userModelService
                                .baseline(Baselined::engagement)
                                .firstOrNull()
                                ?.noomcoin != it
                        }
                emitAll(
                    noomcoinEngagementStream
                        .debounce(getDebounceDuration())
                        .transformLatest {
                            // A newer record cancels an update still in flight. Only IOException
                            // is retried, up to five attempts. Any other error, or the last
                            // failure, reaches catch, which logs it and ends the stream, so no
                            // more counts are pushed until the next start.
                            emitAll(
                                flow { emit(userModelService.updateBaseline(it)) }
                                    .withRetry(maxAttempts = 5) { error: Throwable ->
                                        error is IOException
                                    }
                            )
                        }
                        .catch { NoomLogger.log(it) },
                )
            }
            .launchIn(scope)
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }
}
