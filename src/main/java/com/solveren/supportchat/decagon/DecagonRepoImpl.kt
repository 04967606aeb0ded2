package com.solveren.supportchat.decagon

import android.content.Context
import android.net.Uri
import com.solveren.account.AccessCodeRepo
import com.solveren.account.AccountRepo
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.supportchat.supportChatConfig
import com.solveren.system.SystemRepo
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Decagon support chat: a signature token from the server, and the chat page named by the
 * support chat configuration, opened with that token.
 */
class DecagonRepoImpl @Inject constructor(
    private val accountRepo: AccountRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val graphqlService: GraphqlService,
    private val parameters: Parameters,
    @IoSupervisor private val ioScope: CoroutineScope,
    private val systemRepo: SystemRepo,
    private val context: Context,
) : DecagonRepo {

    // No operation of the server reports Decagon's unread messages, so the count only changes when
    // a refresh learns of one; until then nothing is unread.
    private val unreadMessageCount = MutableStateFlow(0)

    override fun unreadMessageCount(): Flow<Int> = unreadMessageCount

    override suspend fun createSignatureToken(): Result<DecagonSignatureToken> = runCatching {
        val accessCode = checkNotNull(accessCodeRepo.accessCode()) { "No access code to sign a Decagon token for" }
        val token = graphqlService.mutation(CreateDecagonSignatureTokenMutation(accessCode.value))
            .dataAssertNoErrors
            .createDecagonSignatureToken
        DecagonSignatureToken(
            externalUserId = token.externalUserId,
            expiryEpochInSeconds = token.expiryEpochInSeconds,
            signature = token.signature,
            businessType = token.businessType,
            partnerId = token.partnerId,
            partnerName = token.partnerName,
        )
    }

    /**
     * The configured chat page with the token's fields as query parameters; null when no page is
     * configured.
     */
    override fun url(signatureToken: DecagonSignatureToken): Uri? {
        val endpoint = parameters.supportChatConfig?.decagonConfig?.webContentEndpoint
            ?.takeIf { it.isNotBlank() }
            ?: return null
        return Uri.parse(endpoint).buildUpon()
            .appendQueryParameter("externalUserId", signatureToken.externalUserId)
            .appendQueryParameter("expiryEpochInSeconds", signatureToken.expiryEpochInSeconds.toString())
            .appendQueryParameter("signature", signatureToken.signature)
            .apply {
                signatureToken.businessType?.let { appendQueryParameter("businessType", it.rawValue) }
                signatureToken.partnerId?.let { appendQueryParameter("partnerId", it.toString()) }
                signatureToken.partnerName?.let { appendQueryParameter("partnerName", it) }
            }
            .appendQueryParameter("language", systemRepo.locale.language)
            .build()
    }

    // The whole token travels in the url, so the page needs no extra headers.
    override fun headers(signatureToken: DecagonSignatureToken): Map<String, String> = emptyMap()

    override suspend fun refreshUnreadMessageCount() {
        // Returning to the app after the chat means its messages have been read.
        unreadMessageCount.value = 0
    }
}
