/*
 * Decodes, null-defaults and merges the protobuf request that names the user to delete by
 * nf_email_key, following the same field-callback decode and other-wins merge as the phone
 * messages.
 */
package com.solveren.contracts.android.backend.user.service

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun DeleteValidicUserRequestProto.Companion.decodeWithImpl(decoder: MessageDecoder): DeleteValidicUserRequestProto {
    var nf_email_key: String = ""
    val unknownFields =
            decoder.readMessage(this) { fieldNum, fieldVal ->
                when (fieldNum) {
                    1 ->
                        { nf_email_key = fieldVal as String }
                }
            }
    // nf_email_key is empty when field 1 never arrives; unrecognised field numbers survive only in
    // unknownFields.
    return DeleteValidicUserRequestProto(nf_email_key, unknownFields)
}

@Export @JsName("DeleteValidicUserRequestProtoOrDefault")
public fun DeleteValidicUserRequestProto?.orDefault(): DeleteValidicUserRequestProto =
        this ?: DeleteValidicUserRequestProto.defaultInstance

internal infix fun DeleteValidicUserRequestProto.protoMergeImpl(other: Message?): DeleteValidicUserRequestProto =
        if (other is DeleteValidicUserRequestProto)
            other.copy(unknownFields = unknownFields + other.unknownFields) else
            this
