package com.solveren.exercise.video.fiton.data

import arrow.core.Option
import com.solveren.account.AccessCodeRepo
import com.solveren.account.ObfuscatedAccessCode
import com.solveren.exercise.video.fiton.fitonConfig
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow

class GuidRepositoryImpl @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    parameters: Parameters,
    @IoSupervisor private val scope: CoroutineScope,
) : GuidRepository {
    /**
     * Without a fitonConfig, guid() returns an empty flow that completes at once. Otherwise,
     * collectors share one upstream subscription, new collectors get the last string replayed, and
     * the upstream stops when no collector remains.
     */
    private val guids = parameters.fitonConfig?.let {
        obfuscatedAccountCode(it.accessCodeSalt)
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
    } ?: emptyFlow()

    private fun obfuscatedAccountCode(salt: String): Flow<String> = accessCodeRepo
        .obfuscatedAccessCode(salt)
        .asFlow()
        .accessCodeFlow()
        .filterNotNull()
        .accessCodeStringFlow()

    override fun guid(): Flow<String> = guids
}

private fun Flow<Option<ObfuscatedAccessCode>>.accessCodeFlow() =
    AccessCodeFlow(this)

private fun Flow<ObfuscatedAccessCode>.accessCodeStringFlow() =
    AccessCodeStringFlow(this)
