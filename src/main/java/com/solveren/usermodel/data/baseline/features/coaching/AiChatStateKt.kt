/*
 * Converts AiChatState to and from its proto through one private isomorphism and exposes the two
 * directions as extension functions. A null consent timestamp stays null in both directions, so no
 * default time is ever made up.
 */
@file:JvmName("AiChatStateKt")

package com.solveren.usermodel.data.baseline.features.coaching

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.coaching.AiChatStateProto
import com.solveren.util.toInstant
import com.solveren.util.toProto

/**
 * Private to this file and named apart from the internal protoIso in CoachingKt that
 * Coaching.toProto resolves to.
 */
private val aiChatStateProtoIso = PIso<AiChatState, AiChatState, AiChatStateProto, AiChatStateProto>(
    get = { domain ->
        AiChatStateProto(disclaimerConsentTimestamp = domain.disclaimerConsentTimestamp?.toProto())
    },
    reverseGet = { proto ->
        AiChatState(
            disclaimerConsentTimestamp = proto.disclaimerConsentTimestamp?.toInstant()
        )
    }
)

/**
 * Used by the coaching isomorphism when it decodes a present nested proto.
 */
fun AiChatStateProto.fromProto(): AiChatState = aiChatStateProtoIso.reverseGet(this)
fun AiChatState.toProto(): AiChatStateProto = aiChatStateProtoIso.get(this)
