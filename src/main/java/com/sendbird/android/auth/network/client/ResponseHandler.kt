/*
 * Callback receiving one request's result, success or failure.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.internal.utils.Response

internal fun interface ResponseHandler<T> {
    fun onResult(result: Response<T>)
}
