/*
 * Declares a source that delivers ClientInfo as a single-value Rx Single.
 */
package com.solveren.system

import io.reactivex.Single

interface ClientInfoRepository {
    fun getInfo(): Single<ClientInfo>
}
