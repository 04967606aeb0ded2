/*
 * Decodes and merges UserModelSegmentProto with pbandk, and maps a null segment to its default
 * instance. Decoding fills eight locals from field numbers 1 to 8, then builds the message from
 * them. Merging treats the two timestamps and the description specially and takes every other
 * field from the incoming message.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun UserModelSegmentProto.Companion.decodeWithImpl(u: MessageDecoder): UserModelSegmentProto {
        // Any field missing from the input keeps these defaults: an empty string, false, or null
        // for the timestamps and description.
        var organizationId: String = ""
        var contentProviderId: String = ""
        var userModelSegmentId: String = ""
        var isActive: Boolean = false
        var serverTimeCreated: Timestamp? = null
        var serverTimeUpdated: Timestamp? = null
        var userCount: Boolean = false
        var description: String? = null

        // Known fields are assigned by number; everything else is collected as unknown fields
        val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
            when (_fieldNumber) {
                // If a field number appears more than once, the later value overwrites the
                // earlier.
                1 -> organizationId = _fieldValue as String
                2 -> contentProviderId = _fieldValue as String
                3 -> userModelSegmentId = _fieldValue as String
                4 -> description = _fieldValue as String
                5 -> isActive = _fieldValue as Boolean
                6 -> serverTimeCreated = _fieldValue as Timestamp
                7 -> serverTimeUpdated = _fieldValue as Timestamp
                8 -> userCount = _fieldValue as Boolean
            }
        }
        // Field 1 lands in id, 2 in name, 3 in creator, 5 in isLocked and 8 in isArchived.
        return UserModelSegmentProto(
            id = organizationId,
            name = contentProviderId,
            creator = userModelSegmentId,
            isLocked = isActive,
            serverTimeCreated = serverTimeCreated,
            serverTimeUpdated = serverTimeUpdated,
            isArchived = userCount,
            description = description,
            unknownFields = unknownFields
        )
}

@Export
@JsName("UserModelSegmentProto_OrDefault")
public fun UserModelSegmentProto?.orDefault(): UserModelSegmentProto = this ?: UserModelSegmentProto.defaultInstance
internal fun UserModelSegmentProto.protoMergeImpl(plus: Message?): UserModelSegmentProto = (plus as? UserModelSegmentProto)?.let {
        it.copy(
            serverTimeCreated = serverTimeCreated?.plus(it.serverTimeCreated) ?: it.serverTimeCreated,
serverTimeUpdated = serverTimeUpdated?.plus(it.serverTimeUpdated) ?: it.serverTimeUpdated,
description = it.description ?: description,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
