/*
 * Keeps kudo types and the current user's received kudos, fetched through KudosApi with the access
 * code from AccessCodeRepo. The type list is fetched lazily once and shared, and each load of
 * received kudos is matched against it. A coroutine started at construction reloads the received
 * list whenever a non-null access code is emitted. Every method except receivedKudos needs an
 * access code to be present, or requireNotNull throws.
 */
package com.solveren.kudos.domain

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.backend.supporters.SendKudoByAccessCodeRequestProto
import com.solveren.kudos.network.KudosApi
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@Singleton
internal class KudosRepoImpl @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val api: KudosApi,
  @IoSupervisor private val scope: CoroutineScope
) : KudosRepo {

  /**
   * The request starts on the first await, and later awaits reuse its result or rethrow its
   * failure.
   */
  private val kudoTypesJob = scope.async(start = CoroutineStart.LAZY) {
    api.kudoTypes().kudoTypes.mapNotNull { it.toKudoType() }
  }
  private val receivedKudosStateFlow = MutableStateFlow(emptyList<ReceivedKudo>())

  init {
    scope.launch {
      accessCodeRepo.accessCodeObservable()
        .asFlow()
        .map { it.orNull() }
        .filterNotNull()
        .collect {
          // Each new access code replaces the whole list rather than merging into it.
          receivedKudosStateFlow.value = fetchKudos(it)
        }
    }
  }

  override suspend fun acknowledgeKudo(id: KudoId) {
    val accessCode = requireNotNull(accessCodeRepo.accessCode())
    api.acknowledgeKudo(accessCode.value, id.value)
    val value = receivedKudosStateFlow.value
    // first throws if the id is absent from the cached list, after the server call has already
    // been made.
    receivedKudosStateFlow.value = value - value.first { it.kudoId == id }
  }

  override suspend fun kudoTypes(): List<KudoType> = kudoTypesJob.await()

  override fun receivedKudos(): Flow<List<ReceivedKudo>> {
    return receivedKudosStateFlow
  }

  override suspend fun refreshReceivedKudos() {
    val accessCode = requireNotNull(accessCodeRepo.accessCode())
    receivedKudosStateFlow.value = fetchKudos(accessCode)
  }

  override suspend fun sendKudo(to: AccessCode, typeId: KudoTypeId) {
    val accessCode = requireNotNull(accessCodeRepo.accessCode())
    api.sendKudo(
      accessCode = accessCode.value,
      receiverAccessCode = to.value,
      body = SendKudoByAccessCodeRequestProto.Body(typeId.value)
    )
  }

  private suspend fun fetchKudos(accessCode: AccessCode): List<ReceivedKudo> {
    val types = kudoTypes()
    return api.receivedKudos(accessCode.value).mapNotNull { json ->
      types.firstOrNull { it.typeId == KudoTypeId(json.kudoTypeId) }?.let {
        ReceivedKudo(KudoId(json.id), json.supporterName, it)
      }
    }
  }
}
