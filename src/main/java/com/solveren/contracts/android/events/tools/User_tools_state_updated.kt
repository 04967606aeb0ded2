/*
 * Decodes, merges and supplies a default for the message holding one program UUID.
 */
package com.solveren.contracts.android.events.tools

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserToolsStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): UserToolsStateUpdatedProto {
    // Starts at the constructor default, so input with no fields decodes equal to defaultInstance.
    var programUuid: String = ""
    val unknownFields = u.readMessage(this) { fieldNum, fieldValue ->
                when (fieldNum) {
            1 -> programUuid = fieldValue as String
                }
    }
    return UserToolsStateUpdatedProto(programUuid, unknownFields)}

@Export
@JsName("orDefaultUserToolsStateUpdatedProto")
public fun UserToolsStateUpdatedProto?.orDefault(): UserToolsStateUpdatedProto = this ?: UserToolsStateUpdatedProto.defaultInstance

internal fun UserToolsStateUpdatedProto.protoMergeImpl(other: Message?): UserToolsStateUpdatedProto {
          // A null or differently typed message leaves this one unchanged.
          val o = other as? UserToolsStateUpdatedProto ?: return this
    // programUuid always takes the other side's value, even when that value is empty.
    return UserToolsStateUpdatedProto(
        programUuid = o.programUuid,
        unknownFields = unknownFields + o.unknownFields)
}
