/*
 * Declares the key that gates starting the program after purchase, and exposes post-purchase
 * handling as a Single for callers that cannot suspend.
 */
@file:JvmName("BuyflowPostPurchaseServiceKt")

package com.solveren.service.upsell

import com.solveren.parameters.BooleanParameterKey
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

val programBootServicePostPurchase =
    BooleanParameterKey(name = "ProgramBootServicePostPurchaseStartProgram")

/**
 * Wraps [BuyflowPostPurchaseService.handlePostPurchase] in a [Single] for legacy callers.
 */
@Deprecated(
    message = "Used only in legacy code.",
    replaceWith = ReplaceWith(expression = "handlePostPurchase"),
)
@JvmName("handlePostPurchaseSingle")
fun BuyflowPostPurchaseService.handlePostPurchaseJava(): Single<Unit> {
    // Each subscription reruns handlePostPurchase, starting on the subscribing thread, and any
    // failure arrives as onError.
    return rxSingle(Dispatchers.Unconfined) {
        handlePostPurchase()
    }
}
