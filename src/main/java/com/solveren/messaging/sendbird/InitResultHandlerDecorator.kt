/*
 * Adapts Sendbird's InitResultHandler callbacks to lambdas, each a no-op by default.
 */
package com.solveren.messaging.sendbird

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

/**
 * Callers pass only the callbacks they need. As a data class, equality compares the lambda
 * instances.
 */
data class InitResultHandlerDecorator(
    val onSuccess: () -> Unit = {},
    val onError: (SendbirdException) -> Unit = {},
    val onMigrationStart: () -> Unit = {}
) : InitResultHandler {
    override fun onInitFailed(e: SendbirdException) {
        onError(e)
    }

    override fun onInitSucceed() {
        onSuccess()
    }

    override fun onMigrationStarted() {
        onMigrationStart()
    }
}
