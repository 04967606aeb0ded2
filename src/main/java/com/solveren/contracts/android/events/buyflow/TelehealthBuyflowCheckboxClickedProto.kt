/*
 * Represents a checkbox-click event, holding the checkbox name and an optional checked flag, as an
 * immutable pbandk protobuf message with its own decoding and merging. The companion descriptor
 * ties wire fields 1 and 2 to the two properties. decodeWith routes through decodeWithImpl, and
 * plus routes through protoMergeImpl. Fields the decoder cannot match are kept in unknownFields,
 * so they survive round trips and merges.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowCheckboxClickedProto(
    public val checkboxName: String? = null,
    public val checked: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or a message of another type leaves this instance as the result.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowCheckboxClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthBuyflowCheckboxClickedProto> get() = Companion.descriptor
    /**
     * Cached after the first read, which holds only because the instance is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TelehealthBuyflowCheckboxClickedProto> {
        public val defaultInstance: TelehealthBuyflowCheckboxClickedProto by lazy { TelehealthBuyflowCheckboxClickedProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowCheckboxClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthBuyflowCheckboxClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowCheckboxClickedProto",
                messageClass = TelehealthBuyflowCheckboxClickedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "checkbox_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "checkboxName",
                            value = TelehealthBuyflowCheckboxClickedProto::checkboxName
                        )
                    )
                    // Bool with presence gives checked three states: null when absent, or an
                    // explicit true or false. An explicit false stays distinct from unset.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "checked",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "checked",
                            value = TelehealthBuyflowCheckboxClickedProto::checked
                        )
                    )
                }
            )
    }
}

internal fun TelehealthBuyflowCheckboxClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowCheckboxClickedProto {
    var checkboxName: String? = null
    var checked: Boolean? = null

    // Each occurrence of field 1 or 2 overwrites its local, so the last value read wins. Other
    // numbers skip the when and end up in the returned unknownFields map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> checkboxName = _fieldValue as String
            2 -> checked = _fieldValue as Boolean
        }
    }

    return TelehealthBuyflowCheckboxClickedProto(checkboxName = checkboxName, checked = checked, unknownFields = unknownFields)
}

/**
 * Only null counts as unset, so an explicit false in plus overrides a true here. Example: this
 * checked=true merged with plus checked=false yields false, while plus checked=null keeps true.
 * unknownFields combine with plus's entries taking precedence.
 */
internal fun TelehealthBuyflowCheckboxClickedProto.protoMergeImpl(plus: pbandk.Message?): TelehealthBuyflowCheckboxClickedProto = (plus as? TelehealthBuyflowCheckboxClickedProto)?.let {
    it.copy(
        checkboxName = it.checkboxName ?: checkboxName,
        checked = it.checked ?: checked,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
