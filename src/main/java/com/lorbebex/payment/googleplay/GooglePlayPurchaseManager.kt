package com.lorbebex.payment.googleplay

import android.app.Activity

import com.android.billingclient.api.BillingResult

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

private const val TAG = "GooglePlayPurchaseManager"

private val BillingResult.logString: String
    get() = "${responseCode} $debugMessage"

/**
 * Unconfined starts the suspend call on the subscribing thread, with no dispatch before its first
 * suspension.
 */
fun GooglePlayPurchaseManager.requestPurchaseJava(activity: Activity, sku: Sku): Single<BillingResult> =
    rxSingle(Dispatchers.Unconfined) { requestPurchase(activity, sku) }
