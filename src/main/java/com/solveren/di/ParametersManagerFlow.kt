/*
 * Turns a flow of Option<UserAppStatus> into a flow of nullable UserAppStatus by wrapping each
 * collector in ParametersManagerFlowCollector, so an empty Option reaches the collector as null.
 */
package com.solveren.di

import arrow.core.Option

import com.solveren.userappstatus.UserAppStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ParametersManagerFlow(private val upstream: Flow<Option<UserAppStatus>>) : Flow<UserAppStatus?> {
    override suspend fun collect(collector: FlowCollector<UserAppStatus?>) {
        upstream.collect(
            ParametersManagerFlowCollector(
                collector
            )
        )
    }
}
