/*
 * Protobuf support code for two pbandk messages: a switch type paired with an enabled flag, and a
 * migration context config holding a repeated list of those pairs. Decoding reads fields by number
 * into locals and then builds the message. Merging lets the incoming message's values win and
 * concatenates lists and unknown fields. The orDefault functions turn null into the default
 * instance.
 */
package com.solveren.contracts.android.noom_configuration.billing

import pbandk.Export
import pbandk.JsName

/**
 * When plus is not this type, including null, the receiver is returned unchanged; otherwise plus's
 * scalar fields replace the receiver's.
 */
internal fun SwitchTypeEnableConfigProto.protoMergeImpl(plus: pbandk.Message?): SwitchTypeEnableConfigProto = (plus as? SwitchTypeEnableConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
@Export
@JsName("orDefaultSwitchTypeEnableConfigProto")
fun SwitchTypeEnableConfigProto?.orDefault() = this ?: SwitchTypeEnableConfigProto.defaultInstance
internal fun SwitchTypeEnableConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): SwitchTypeEnableConfigProto {
    // These start at enum value 0 and false, so a field missing from the input keeps that default.
    var switchType = SwitchTypeEnableConfigProto.SwitchTypeProto.fromValue(0)
    var isEnabled = false

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, the last value read wins.
            1 -> switchType = fieldValue as SwitchTypeEnableConfigProto.SwitchTypeProto
            2 -> isEnabled = fieldValue as Boolean
        }
    }

    return SwitchTypeEnableConfigProto(switchType, isEnabled, unknownFields)
}

@Export
@JsName("orDefaultPlanSwitchOrdersApiMigrationContextConfigProto")
fun PlanSwitchOrdersApiMigrationContextConfigProto?.orDefault() = this ?: PlanSwitchOrdersApiMigrationContextConfigProto.defaultInstance
internal fun PlanSwitchOrdersApiMigrationContextConfigProto.protoMergeImpl(plus: pbandk.Message?): PlanSwitchOrdersApiMigrationContextConfigProto = (plus as? PlanSwitchOrdersApiMigrationContextConfigProto)?.let {
    // The receiver's entries come first, followed by those from plus.
    it.copy(
        switchTypeEnableConfig = switchTypeEnableConfig + plus.switchTypeEnableConfig,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
internal fun PlanSwitchOrdersApiMigrationContextConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PlanSwitchOrdersApiMigrationContextConfigProto {
    var switchTypeEnableConfig: pbandk.ListWithSize.Builder<SwitchTypeEnableConfigProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // The builder is created on the first field-1 value, and each later value appends to
            // it, keeping the order of the input.
            1 -> switchTypeEnableConfig = ((switchTypeEnableConfig ?: pbandk.ListWithSize.Builder()) as pbandk.ListWithSize.Builder<SwitchTypeEnableConfigProto>).apply { plusAssign(fieldValue as Sequence<SwitchTypeEnableConfigProto>) }
        }
    }

    // The builder is frozen into the list passed to the constructor.
    return PlanSwitchOrdersApiMigrationContextConfigProto(pbandk.ListWithSize.Builder.fixed(switchTypeEnableConfig), unknownFields)
}
