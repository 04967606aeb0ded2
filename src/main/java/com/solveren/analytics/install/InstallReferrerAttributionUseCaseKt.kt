/*
 * Context extensions that read or write the install referrer as CompletableFutures, building a new
 * analytics component on every call.
 */
@file:JvmName("InstallReferrerAttributionUseCaseKt")

package com.solveren.analytics.install

import android.content.Context

import androidx.annotation.RestrictTo

import java.util.concurrent.CompletableFuture

@RestrictTo
fun Context.getInstallReferrer(): CompletableFuture<String?> {
    return getComponent()
        .referrerInitializer()
        .getDeferred()
}

@RestrictTo
fun Context.setInstallReferrer(referrer: String?): CompletableFuture<Unit> {
    return getComponent()
        .referrerInitializer()
        .setDeferred(referrer)
}
