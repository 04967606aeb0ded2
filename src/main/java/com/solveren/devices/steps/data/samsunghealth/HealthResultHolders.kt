/*
 * Wraps a Samsung Health result holder's listener callback as an RxJava Single that succeeds with
 * the delivered result.
 */
package com.solveren.devices.steps.data.samsunghealth

import com.samsung.android.sdk.healthdata.HealthResultHolder

import io.reactivex.Single

fun <T : HealthResultHolder.BaseResult> HealthResultHolder<T>.asSingle(): Single<T> {
    return Single
        .create { emitter ->
            this@asSingle.setResultListener(HealthResultHolder.ResultListener { result ->
                emitter.onSuccess(result)
            })
        }
}
