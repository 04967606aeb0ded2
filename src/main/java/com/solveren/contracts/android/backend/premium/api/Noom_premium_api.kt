package com.solveren.contracts.android.backend.premium.api

import com.solveren.contracts.android.usermodel.baselined.lifestyle.DietaryPreferencesProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Parses data from a message decoder into this message.
 *
 * @param u the decoder to read from
 * @return the decoded message
 */
internal inline fun StoreDietaryPreferencesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): StoreDietaryPreferencesRequestProto {
    // Fields missing from the input keep these defaults: an empty string and a null body.
    var accessCode = ""
    var body: DietaryPreferencesProto? = null

    // The fields are filled in while the message is read, so read it before building the result.
    val unknownFields = u.readMessage(
        this
    ) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            // A repeated field overwrites the earlier value; other field numbers are not assigned
            // here.
            2 -> body = fieldValue as DietaryPreferencesProto
        }
    }

    return StoreDietaryPreferencesRequestProto(
        accessCode = accessCode,
        body = body,
        unknownFields = unknownFields
    )
}

/**
 * Returns this message if not null, or a default instance of this message if it's null.
 *
 * @return this message if not null, or a default instance of this message if it's null
 */
@Export
@JsName("orDefault")
fun StoreDietaryPreferencesRequestProto?.orDefault(): StoreDietaryPreferencesRequestProto =
    this ?: StoreDietaryPreferencesRequestProto.defaultInstance

/**
 * Merges a message into this message.
 *
 * @param plus the message to merge
 * @return the (potentially new) merged message
 */
internal inline fun StoreDietaryPreferencesRequestProto.protoMergeImpl(
    plus: Message?
): StoreDietaryPreferencesRequestProto {
    // A null or differently typed message leaves this one unchanged.
    plus as? StoreDietaryPreferencesRequestProto ?: return this
    // accessCode always comes from plus, even when empty; body merges both sides; on a clashing
    // unknown-field number, plus wins.
    return plus.copy(
        body = body?.plus(plus.body) ?: plus.body,
        unknownFields = unknownFields + plus.unknownFields
    )
}
