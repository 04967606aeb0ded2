/*
 * Builds AppSettingChangedProto values from protobuf input and merges two of them. The decoder
 * fills local defaults from each field number it reads, and the merge lets the incoming message
 * override this one field by field.
 */
package com.solveren.contracts.android.events.app.settings

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Reading a field number again overwrites the earlier value. Unrecognised numbers fall through the
 * when and end up in unknownFields.
 */
internal fun AppSettingChangedProto.Companion.decodeWithImpl(u: MessageDecoder): AppSettingChangedProto {
    var setting: String = ""
    var trigger: String? = null
    var oldValue: String? = null
    var newValue: String? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when(_fieldNumber) {
            1 -> setting = _fieldValue as String
            2 -> trigger = _fieldValue as String
            3 -> oldValue = _fieldValue as String
            4 -> newValue = _fieldValue as String
        }
    }
    return AppSettingChangedProto(setting, trigger, oldValue, newValue, unknownFields)
}

@Export @JsName(name = "orDefault") fun AppSettingChangedProto?.orDefault (): AppSettingChangedProto = this ?: AppSettingChangedProto.defaultInstance

/**
 * When plus is null or another type, this comes back unchanged. A non-null optional in plus wins;
 * a null one keeps ours, so trigger "a" merged with plus.trigger null stays "a". The setting field
 * is always taken from plus.
 */
internal fun AppSettingChangedProto.protoMergeImpl(plus: Message?): AppSettingChangedProto = (plus as? AppSettingChangedProto)?.let {
    it.copy(
        trigger = it.trigger ?: trigger,
        oldValue = it.oldValue ?: oldValue,
        newValue = it.newValue ?: newValue,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
