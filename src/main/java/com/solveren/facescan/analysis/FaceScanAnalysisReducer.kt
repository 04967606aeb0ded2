/*
 * Runs the face-scan analysis screen as a reducer, where each action returns the next state and
 * queues effects that dispatch further actions. Init shows the initial processing data and uploads
 * the photo, and a successful UploadFinished asks the repo to start processing and subscribes to
 * its state stream, which feeds back as StateLoaded. Processing states start a ticker that cycles
 * the screen messages through UpdateMessages. Results are held back so the processing screen stays
 * up for a minimum time. Two cancel keys keep the message ticker and the repo subscription apart,
 * so each can be stopped or restarted alone.
 */
package com.solveren.facescan.analysis

import com.solveren.facescan.FaceScanAnalytics
import com.solveren.facescan.FaceScanRepo
import com.solveren.facescan.Mocks
import com.solveren.facescan.ProcessingState
import com.solveren.facescan.upload.UploadPhotoApi
import com.solveren.facescan.upload.upload
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancel
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.tickerFlow
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map

/**
 * Handles analysis-screen actions using the upload API, the processing repo and analytics.
 */
class FaceScanAnalysisReducer @Inject constructor(
    private val uploadApi: UploadPhotoApi,
    internal val faceScanRepo: FaceScanRepo,
    private val analytics: FaceScanAnalytics,
) : Reducer<FaceScanAnalysisState, FaceScanAnalysisAction> {

    override fun EffectBuilder<FaceScanAnalysisAction>.reduce(
        state: FaceScanAnalysisState,
        action: FaceScanAnalysisAction,
    ): FaceScanAnalysisState {
        when (action) {
            is FaceScanAnalysisAction.Init -> {
                // show initial state
                single { FaceScanAnalysisAction.ReceivedProcessing(state.uploadData.processingState) }

                // upload photo for processing
                single {
                    // Thrown errors are logged and treated as a failed upload, so UploadFinished
                    // is dispatched whether or not the call throws.
                    val success = try {
                        uploadApi.upload(
                            state.uploadData.url,
                            state.uploadData.headers,
                            state.image.byteArray
                        )
                    } catch (e: Throwable) {
                        NoomLogger.log(e)
                        false
                    }
                    FaceScanAnalysisAction.UploadFinished(success)
                }
                // State stays as it is here; the screen changes only when the queued effects
                // dispatch their actions.
                return state
            }

            is FaceScanAnalysisAction.UploadFinished -> {
                // On success the state is returned unchanged, and the screen waits for the first
                // StateLoaded from the repo stream.
                return if (action.success) {
                    // photo upload succeeded; trigger & subscribe to processing
                    triggerProcessingAndSubscribe(state.scanId)
                    state
                } else {
                    // photo upload failed; show error
                    cancel(PROCESSING_UPDATES_CANCEL_KEY)
                    // The cancel above stops the message ticker that Init started, so the error
                    // screen isn't overwritten by later UpdateMessages.
                    state.copy(screenState = FaceScanAnalysisState.ScreenState.UploadError)
                }
            }

            is FaceScanAnalysisAction.StateLoaded -> {
                // Every loaded state stops the running ticker first, and a Processing state starts
                // a fresh one through ReceivedProcessing, so tickers replace each other rather
                // than stack.
                cancel(PROCESSING_UPDATES_CANCEL_KEY)
                when (val processingState = action.state) {
                    is ProcessingState.Error -> {
                        fireAndForget {
                            analytics.analysisScreenErrorViewed(processingState.errorData.isFatal)
                        }
                        return state.copy(
                            screenState = FaceScanAnalysisState.ScreenState.Error(
                                processingState.errorData
                            )
                        )
                    }

                    is ProcessingState.Processing -> {
                        // start processing animation
                        single {
                            FaceScanAnalysisAction.ReceivedProcessing(
                                processingState
                            )
                        }
                    }

                    is ProcessingState.Results -> {
                        // For example, if the minimum were 3000 ms and the screen had been up for
                        // 1200 ms, results would wait 1800 ms. After 5000 ms the negative value
                        // clamps to 0, and a timestamp in the future clamps to the full minimum.
                        val resultsDelay = if (state.screenState is FaceScanAnalysisState.ScreenState.Processing) {
                            // keep the processing screen up for at least MINIMUM_LOAD_DURATION before showing results
                            val screenLoadDuration = System.currentTimeMillis() - state.screenInitTimestamp
                            (MINIMUM_LOAD_DURATION.inWholeMilliseconds - screenLoadDuration).coerceIn(
                                0L, MINIMUM_LOAD_DURATION.inWholeMilliseconds
                            )
                        } else {
                            // No processing screen is showing, as on Initial or Error, so there is
                            // nothing to hold and results go out at once.
                            0L
                        }

                        single {
                            delay(resultsDelay)
                            FaceScanAnalysisAction.ReceivedResults(processingState)
                        }
                    }

                }
                return state
            }

            is FaceScanAnalysisAction.ReceivedResults -> {
                // State is left unchanged; the ticker was already cancelled when StateLoaded
                // arrived.
                return state
            }

            is FaceScanAnalysisAction.UpdateMessages -> {
                // The same tick index picks the top, center and bottom message, so the three lines
                // change together on each tick.
                return state.copy(
                    screenState = FaceScanAnalysisState.ScreenState.Processing(
                        lottieUrl = action.processingState.lottieUrl,
                        topMessage = action.processingState.topMessages.getByIndex(action.index),
                        centerMessage = action.processingState.centerMessages.getByIndex(action.index),
                        bottomMessage = action.processingState.bottomMessages.getByIndex(action.index)
                    )
                )
            }

            is FaceScanAnalysisAction.ReceivedProcessing -> {
                // Logs a screen view for every processing state received, including each new one
                // from the repo stream.
                fireAndForget {
                    analytics.analysisScreenViewed(action.data.centerMessages)
                }
                // cycle the processing messages on every tick until cancelled
                cancellable(PROCESSING_UPDATES_CANCEL_KEY) {
                    subscribe {
                        // The counter lives inside the subscribe block, so each new subscription
                        // starts at 0. Each tick then yields 0, 1, 2 and so on.
                        var index = 0 // cycle through each ticker-flow-triggered message by index
                        tickerFlow(MESSAGE_DURATION).map { _ ->
                            FaceScanAnalysisAction.UpdateMessages(action.data, index++)
                        }
                    }
                }
                return state
            }

            // Skips re-uploading and only restarts the repo subscription for the same scan,
            // resetting the screen to Initial.
            FaceScanAnalysisAction.RetryProcessing -> {
                fireAndForget {
                    analytics.analysisScreenErrorRetryTapped()
                }
                triggerProcessingAndSubscribe(state.scanId)
                return state.copy(screenState = FaceScanAnalysisState.ScreenState.Initial)
            }

            // Dispatching Init again repeats the whole flow, re-sending the initial processing
            // data and re-uploading the image.
            FaceScanAnalysisAction.RetryUpload -> {
                fireAndForget {
                    analytics.analysisScreenErrorRetryTapped()
                }
                single { FaceScanAnalysisAction.Init }
                return state.copy(screenState = FaceScanAnalysisState.ScreenState.Initial)
            }

            // Close only records analytics; the state is returned unchanged.
            FaceScanAnalysisAction.Close -> {
                fireAndForget {
                    analytics.analysisScreenErrorCloseTapped()
                }
                return state
            }
        }
    }

    private fun EffectBuilder<FaceScanAnalysisAction>.triggerProcessingAndSubscribe(
        id: UUID,
    ) {
        // A non-null mock id replaces the real scan id for both the trigger and the state stream.
        val scanId = Mocks.ANALYSIS_SCREEN_MOCK_ID_OVERRIDE ?: id
        // Cancelling first ends any earlier subscription, so a retry leaves only one repo stream
        // feeding StateLoaded.
        cancel(PROCESSING_STATE_CANCEL_KEY)
        cancellable(PROCESSING_STATE_CANCEL_KEY) {
            subscribe {
                // Processing is triggered inside the subscription, before its state flow is built,
                // so each subscribe starts processing once.
                faceScanRepo.triggerProcessing(scanId)
                faceScanRepo.processingState(scanId).map {
                    FaceScanAnalysisAction.StateLoaded(it)
                }
            }
        }
    }

}
