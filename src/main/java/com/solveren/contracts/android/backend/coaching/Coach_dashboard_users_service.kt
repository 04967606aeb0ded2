/*
 * Decodes and merges the request message that holds one access code, and turns a null reference
 * into the default instance. Merging keeps the incoming message's code and joins the unknown
 * fields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForNmcCredentialsDecisionRequestProto")
public fun NmcCredentialsDecisionRequestProto?.orDefault(): NmcCredentialsDecisionRequestProto = this ?: NmcCredentialsDecisionRequestProto.defaultInstance

internal fun NmcCredentialsDecisionRequestProto.protoMergeImpl(plus: Message?): NmcCredentialsDecisionRequestProto = (plus as? NmcCredentialsDecisionRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun NmcCredentialsDecisionRequestProto.Companion.decodeWithImpl(u: MessageDecoder): NmcCredentialsDecisionRequestProto {
    var accessCode = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 is absent, the access code stays empty. A value that is not a String
            // makes the cast throw.
            1 -> accessCode = _fieldValue as String
        }
    }

    return NmcCredentialsDecisionRequestProto(accessCode, unknownFields)
}
