/*
 * Supplies the signature token, web view url and request headers that the reducer needs, plus an
 * unread message count as a Flow.
 */
package com.solveren.supportchat.decagon

import android.net.Uri
import kotlinx.coroutines.flow.Flow

interface DecagonRepo {
    fun unreadMessageCount(): Flow<Int>

    suspend fun createSignatureToken(): Result<DecagonSignatureToken>
    fun url(signatureToken: DecagonSignatureToken): Uri?
    fun headers(signatureToken: DecagonSignatureToken): Map<String, String>
    suspend fun refreshUnreadMessageCount()
}
