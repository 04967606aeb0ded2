/*
 * Sends kudos to an access code, lists kudo types, and streams received kudos as a Flow, with
 * suspend calls to refresh and acknowledge them.
 */
package com.solveren.kudos.domain

import com.solveren.account.AccessCode
import kotlinx.coroutines.flow.Flow

interface KudosRepo {

    suspend fun sendKudo(to: AccessCode, typeId: KudoTypeId)
    fun receivedKudos(): Flow<List<ReceivedKudo>>
    suspend fun acknowledgeKudo(id: KudoId)
    suspend fun kudoTypes(): List<KudoType>
    suspend fun refreshReceivedKudos()
}
