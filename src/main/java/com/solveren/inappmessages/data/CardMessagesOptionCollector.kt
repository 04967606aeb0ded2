/*
 * Unwraps each incoming Arrow Option of UserAppStatus and forwards its value downstream,
 * forwarding null when the Option is empty.
 */
package com.solveren.inappmessages.data

import arrow.core.Option
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesOptionCollector<T>(
    private val downstream: FlowCollector<UserAppStatus?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val appStatus = (value as Option<UserAppStatus>).orNull()
        downstream.emit(appStatus)
    }
}
