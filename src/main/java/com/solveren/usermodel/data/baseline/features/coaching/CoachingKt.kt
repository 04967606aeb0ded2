/*
 * Holds the Coaching proto isomorphism, internal so the Coaching class can reuse it, plus the
 * decoding extension. A null aiChatState passes through unchanged, and a present one goes through
 * the AiChatState conversions.
 */
@file:JvmName("CoachingKt")

package com.solveren.usermodel.data.baseline.features.coaching

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.coaching.CoachingProto

internal val protoIso =
    PIso<Coaching, Coaching, CoachingProto, CoachingProto>(
        get = { coaching ->
            CoachingProto(aiChatState = coaching.aiChatState?.toProto())
        },
        reverseGet = { proto ->
            Coaching(aiChatState = proto.aiChatState?.fromProto())
        }
    )

fun CoachingProto.fromProto(): Coaching = protoIso.reverseGet(this)
