package com.solveren.service.pedometer

import com.solveren.android.lifecycle.AppLifecycleService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

// Subscribes on the IO pool and delivers results on a single shared thread.
private fun <T> Observable<T>.schedule() = this.observeOn(Schedulers.single()).subscribeOn(Schedulers.io())
/**
 * Same scheduling as the Observable version, for streams that only complete.
 */
private fun Completable.schedule() = this.observeOn(Schedulers.single()).subscribeOn(Schedulers.io())

/**
 * Any lifecycle state besides FOREGROUND maps to BACKGROUND.
 */
private val Configuration.mode: Mode
    get() = if (appLifecycleState == AppLifecycleService.State.FOREGROUND) Mode.FOREGROUND else Mode.BACKGROUND
