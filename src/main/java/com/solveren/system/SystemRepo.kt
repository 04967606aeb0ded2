/*
 * Declares device and client details, served as plain properties, an RxJava Single, or a
 * suspending hash call.
 */
package com.solveren.system

import com.solveren.util.Sha256
import io.reactivex.Single
import java.util.Locale

interface SystemRepo {
    val deviceModel: DeviceModel
    val locale: Locale
    val hasPedometer: Boolean

    val clientInfo: Single<ClientInfo>

    suspend fun hashedDeviceId(): Sha256
}
