/*
 * Holds the decoding, null-defaulting and merging logic that CoachingProto's companion and plus
 * operator hand off to. Decoding gathers each known sub-message into a local variable and builds
 * the result once the reader has finished; merging combines two instances field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CoachingProto.Companion.decodeWithImpl(u: MessageDecoder): CoachingProto {
    var aiChatState: AiChatStateProto? = null
    var upgradedCoaching: UpgradedCoachingProto? = null
    var sendbirdMigration: SendbirdMigrationProto? = null
    var chatState: ChatStateProto? = null

    // readMessage calls the lambda with each field number it reads, and numbers other than 1 to 4
    // fall through the when and come back in the returned unknown-field map.
    val unknownFields = u.readMessage(CoachingProto) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> aiChatState = reader as AiChatStateProto
            2 -> upgradedCoaching = reader as UpgradedCoachingProto
            3 -> sendbirdMigration = reader as SendbirdMigrationProto
            4 -> chatState = reader as ChatStateProto
        }
    }

    return CoachingProto(aiChatState, upgradedCoaching, sendbirdMigration, chatState, unknownFields)
}

@Export
@JsName("orDefaultCoachingProto")
public fun CoachingProto?.orDefault(): CoachingProto = this ?: CoachingProto.defaultInstance

/**
 * A sub-message present on both sides is merged through the receiver's plus, one null on the
 * receiver takes the other's value, and null on both stays null. For unknownFields, the argument's
 * entries win on matching keys. A null argument, or one that is not a CoachingProto, returns the
 * receiver unchanged.
 */
internal fun CoachingProto.protoMergeImpl(plus: Message?): CoachingProto = (plus as? CoachingProto)?.let {
    it.copy(
        aiChatState = aiChatState?.plus(it.aiChatState) ?: it.aiChatState,
        upgradedCoaching = upgradedCoaching?.plus(it.upgradedCoaching) ?: it.upgradedCoaching,
        sendbirdMigration = sendbirdMigration?.plus(it.sendbirdMigration) ?: it.sendbirdMigration,
        chatState = chatState?.plus(it.chatState) ?: it.chatState,
        unknownFields = unknownFields + it.unknownFields,
    )
} ?: this
