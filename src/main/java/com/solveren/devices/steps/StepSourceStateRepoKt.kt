/*
 * Takes the first emitted state as a one-off snapshot, failing if the stream ends without
 * emitting.
 */
@file:JvmName("StepSourceStateRepoKt")

package com.solveren.devices.steps

import arrow.core.Option

import io.reactivex.Single

val StepSourceStateRepo.current: Single<Option<StepSourceState>>
    get() = get().firstOrError()
