/*
 * Models a protobuf message recording a buyflow checkbox click: an optional checkbox name and an
 * optional checked flag. Both fields are nullable, so a field that was never sent stays distinct
 * from an empty string or false. The companion's descriptor lists both fields by wire number and
 * JSON name for pbandk's generic encoding. decodeWith passes the decoder to decodeWithImpl, which
 * fills the two fields and returns everything else as unknown fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BuyflowCheckboxClickedProto(
    public val checkboxName: String? = null,
    public val checked: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): BuyflowCheckboxClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BuyflowCheckboxClickedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached, which relies on every property
     * of the data class being a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BuyflowCheckboxClickedProto> {
        public val defaultInstance: BuyflowCheckboxClickedProto by lazy { BuyflowCheckboxClickedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowCheckboxClickedProto =
            BuyflowCheckboxClickedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the numbers decodeWithImpl switches on, and hasPresence
         * = true is what lets null mean "not sent" rather than a default value.
         */
        override val descriptor: MessageDescriptor<BuyflowCheckboxClickedProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.buyflow.BuyflowCheckboxClickedProto",
                    messageClass = BuyflowCheckboxClickedProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "checkbox_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "checkboxName",
                            value = BuyflowCheckboxClickedProto::checkboxName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "checked",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "checked",
                            value = BuyflowCheckboxClickedProto::checked
                        )
                    )
                )
    }
}

internal fun BuyflowCheckboxClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BuyflowCheckboxClickedProto {
    var checkboxName: String? = null
    var checked: Boolean? = null

    // The lambda reassigns a local var on each match, so a field that appears twice keeps its last
    // value. Any number the when does not match is ignored here, and the map that readMessage
    // returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> checkboxName = _fieldValue as String
            2 -> checked = _fieldValue as Boolean
        }
    }

    return BuyflowCheckboxClickedProto(checkboxName = checkboxName, checked = checked, unknownFields = unknownFields)
}
