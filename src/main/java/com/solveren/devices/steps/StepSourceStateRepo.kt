/*
 * Holds the current step source state, observed as an optional value, plus two flags that can be
 * marked and observed: day-3 step permissions requested and blacklist dialog shown.
 */
package com.solveren.devices.steps

import arrow.core.Option

import io.reactivex.Observable
import io.reactivex.Single

interface StepSourceStateRepo {
    fun get(): Observable<Option<StepSourceState>>
    fun set(state: StepSourceState?): Single<Unit>
    fun haveDay3StepPermissionsBeenRequested(): Observable<Boolean>
    fun markDay3StepPermissionsRequested(): Single<Unit>
    fun hasBlacklistDialogBeenShown(): Observable<Boolean>
    fun markBlacklistDialogShown(): Single<Unit>
}
