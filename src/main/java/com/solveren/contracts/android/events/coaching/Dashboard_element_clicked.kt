/*
 * Holds the null fallback, decoding and merging logic that the message's companion and its plus
 * operator delegate to.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultDashboardElementClickedProto")
public fun DashboardElementClickedProto?.orDefault(): DashboardElementClickedProto = this ?: DashboardElementClickedProto.defaultInstance

/**
 * When a field number repeats on the wire, the later value wins, so page read as "a" and then "b"
 * ends as "b".
 */
internal fun DashboardElementClickedProto.Companion.decodeWithImpl(u: MessageDecoder): DashboardElementClickedProto {
    var elementName: String = ""
    var page: String = ""
    var accessCode: String = ""

    // Numbers 1 to 3 are cast to String to match the descriptor. Other numbers fall through the
    // when and are left to readMessage's returned map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> elementName = _fieldValue as String
            2 -> page = _fieldValue as String
            3 -> accessCode = _fieldValue as String
        }
    }

    return DashboardElementClickedProto(elementName, page, accessCode, unknownFields)
}

/**
 * The result keeps the other message's three strings, and on equal keys its unknown fields replace
 * ours. For null or any other type, the result is this.
 */
internal fun DashboardElementClickedProto.protoMergeImpl(plus: Message?): DashboardElementClickedProto = (plus as? DashboardElementClickedProto)?.copy(
    unknownFields = unknownFields + plus.unknownFields
) ?: this
