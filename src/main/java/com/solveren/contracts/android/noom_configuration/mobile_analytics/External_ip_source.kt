/*
 * Decodes, null-defaults and merges ExternalIpSourceConfigProto.
 */
package com.solveren.contracts.android.noom_configuration.mobile_analytics

import pbandk.Export
import pbandk.JsName

internal fun ExternalIpSourceConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder):
    ExternalIpSourceConfigProto {
    var url = ""

    // readMessage passes each decoded field to the lambda, and its return value becomes
    // unknownFields.
    val unknownFields =
        u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                // If field 1 repeats, the last value wins, and if it is absent, url stays empty.
                1 -> url = fieldValue as String
            }
        }

    return ExternalIpSourceConfigProto(url = url, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultExternalIpSourceConfigProto")
public fun ExternalIpSourceConfigProto?.orDefault(): ExternalIpSourceConfigProto =
    this ?: ExternalIpSourceConfigProto.defaultInstance

internal fun ExternalIpSourceConfigProto.protoMergeImpl(plus: pbandk.Message?):
    ExternalIpSourceConfigProto {
    // A null or foreign message leaves this unchanged; otherwise plus is smart-cast.
    plus as? ExternalIpSourceConfigProto ?: return this
    // The other message's url is taken as is, and for unknown fields with the same number the
    // other's entry wins, so {3:a} + {3:b,4:c} gives {3:b,4:c}.
    return plus.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
}
