/*
 * Streams the access code as strings by bridging the repository's RxJava observable to a Flow,
 * dropping empty emissions and unwrapping each remaining code to its value.
 */
package com.solveren.bodyscan.data

import com.solveren.account.AccessCodeRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class GetAccessCodeImpl @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
) : GetAccessCode {
    override fun invoke(): Flow<String> {
        return accessCodeRepo.accessCodeObservable().asFlow().map {
            it.orNull()
        }.filterNotNull().map {
            it.value
        }
    }
}
