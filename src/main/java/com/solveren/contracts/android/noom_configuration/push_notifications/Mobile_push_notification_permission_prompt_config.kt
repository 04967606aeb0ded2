/*
 * Parses and merges the two-flag push permission config message; both steps keep null distinct
 * from false, so an absent flag stays absent.
 */
package com.solveren.contracts.android.noom_configuration.push_notifications

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MobilePushNotificationPermissionPromptConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): MobilePushNotificationPermissionPromptConfigProto {
    var pushPermissionDeferred: Boolean? = null
    var attPermissionDeferred: Boolean? = null

    // Only numbers 1 and 2 are read into locals; the decoder returns anything else as the unknown
    // fields of the result.
    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> pushPermissionDeferred = (fieldVal as Boolean)
            2 -> attPermissionDeferred = (fieldVal as Boolean)
        }
    }

    return MobilePushNotificationPermissionPromptConfigProto(
        pushPermissionDeferred = pushPermissionDeferred,
        attPermissionDeferred = attPermissionDeferred,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefault")
public fun MobilePushNotificationPermissionPromptConfigProto?.orDefault(): MobilePushNotificationPermissionPromptConfigProto = this ?: MobilePushNotificationPermissionPromptConfigProto.defaultInstance

/**
 * Each flag takes plus's value unless plus left it null: this true with plus null stays true, and
 * with plus false it becomes false. Unknown fields are joined, and a null or other-type plus
 * returns this unchanged.
 */
internal fun MobilePushNotificationPermissionPromptConfigProto.protoMergeImpl(plus: Message?): MobilePushNotificationPermissionPromptConfigProto =
    (plus as? MobilePushNotificationPermissionPromptConfigProto)?.let {
        it.copy(
            pushPermissionDeferred = plus.pushPermissionDeferred ?: pushPermissionDeferred,
            attPermissionDeferred = plus.attPermissionDeferred ?: attPermissionDeferred,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
