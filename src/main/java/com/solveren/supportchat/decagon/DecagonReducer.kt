/*
 * Turns support-chat web view actions into screen state for a TEA-style reducer. Load asks
 * DecagonRepo for a signature token, builds the url and headers from it, and emits Loaded, or
 * ErrorOccurred when the token fails or the url is null. Loaded yields Content, Retry shows
 * Loading and re-sends Load, and errors are logged and yield Error.
 */
package com.solveren.supportchat.decagon

import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class DecagonReducer @Inject constructor(
    private val decagonRepo: DecagonRepo
) : Reducer<DecagonState, DecagonAction> {
    override fun EffectBuilder<DecagonAction>.reduce(
        state: DecagonState,
        action: DecagonAction
    ): DecagonState {
        return when (action) {
            DecagonAction.Load -> {
                // The block runs as an effect whose returned action is dispatched later, so the
                // state returned below does not wait for the repo calls.
                single {
                    decagonRepo.createSignatureToken()
                        .fold(
                            onSuccess = { signatureToken ->
                                decagonRepo.url(signatureToken)?.let { url ->
                                    DecagonAction.Loaded(url = url, headers = decagonRepo.headers(signatureToken))
                                } ?: DecagonAction.ErrorOccurred(IllegalStateException("Decagon web view url is null"))
                            },
                            onFailure = { throwable ->
                                DecagonAction.ErrorOccurred(throwable)
                            }
                        )
                }

                // Load keeps the current state; only Retry switches to Loading before the reload
                // starts.
                state
            }

            is DecagonAction.Loaded -> {
                DecagonState.Content(
                    url = action.url,
                    headers = action.headers
                )
            }

            DecagonAction.Retry -> {
                single {
                    DecagonAction.Load
                }

                DecagonState.Loading
            }

            is DecagonAction.ErrorOccurred -> {
                // The full stack trace is logged as a warning, because Error carries no cause for
                // the screen.
                NoomLogger.w("DecagonReducer", action.throwable.stackTraceToString())
                DecagonState.Error
            }
        }
    }
}
