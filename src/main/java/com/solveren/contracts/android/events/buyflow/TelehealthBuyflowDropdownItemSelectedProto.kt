/*
 * Defines an immutable protobuf message for the pbandk runtime with three optional strings:
 * dropdownName, selectedItem and surveyName, plus any fields the decoder could not match. The
 * companion holds a descriptor that maps wire numbers 1 to 3 to these properties, and the
 * instance's descriptor property returns that same descriptor. Decoding goes from the companion's
 * decodeWith into decodeWithImpl. That function reads the fields into local variables and then
 * builds one message from them along with the unknown fields. Equality and hashing cover all three
 * strings and the unknown fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowDropdownItemSelectedProto(
    public val dropdownName: String? = null,
    public val selectedItem: String? = null,
    public val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; this override only fixes the result type.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowDropdownItemSelectedProto = protoMergeImpl(
        other)

    override val descriptor: MessageDescriptor<TelehealthBuyflowDropdownItemSelectedProto> get() = Companion.descriptor

    /**
     * Cached after the first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The unknown fields take part, so two messages with equal strings but different unknown
     * fields are not equal.
     */
    override fun equals(other: Any?): Boolean = other is TelehealthBuyflowDropdownItemSelectedProto &&
        dropdownName == other.dropdownName &&
        selectedItem == other.selectedItem &&
        surveyName == other.surveyName &&
        unknownFields == other.unknownFields

    /**
     * Each null string adds 0. With only dropdownName set to hash h and an empty map, the result
     * is 31 * 31 * 31 * h = 29791 * h.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (dropdownName?.hashCode() ?: 0) + (selectedItem?.hashCode() ?: 0)) +
        (surveyName?.hashCode() ?: 0)) + unknownFields.hashCode()

    override fun toString(): String = "TelehealthBuyflowDropdownItemSelectedProto(dropdownName=$dropdownName, selectedItem=$selectedItem, surveyName=$surveyName, unknownFields=$unknownFields)"

    public companion object : Message.Companion<TelehealthBuyflowDropdownItemSelectedProto> {
        /**
         * Every field is null and the unknown-field map is empty; the instance is created on first
         * access and then reused.
         */
        public val defaultInstance: TelehealthBuyflowDropdownItemSelectedProto by lazy { TelehealthBuyflowDropdownItemSelectedProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowDropdownItemSelectedProto = TelehealthBuyflowDropdownItemSelectedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthBuyflowDropdownItemSelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowDropdownItemSelectedProto",
                messageClass = TelehealthBuyflowDropdownItemSelectedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "dropdown_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "dropdownName",
                        value = TelehealthBuyflowDropdownItemSelectedProto::dropdownName
                    )

                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "selected_item",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "selectedItem",
                        value = TelehealthBuyflowDropdownItemSelectedProto::selectedItem
                    )

                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "survey_name",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "surveyName",
                        value = TelehealthBuyflowDropdownItemSelectedProto::surveyName
                    )
                }
            )
    }
}

internal fun TelehealthBuyflowDropdownItemSelectedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowDropdownItemSelectedProto {
    var dropdownName: String? = null
    var selectedItem: String? = null
    var surveyName: String? = null

    // The lambda runs with each decoded field number and value; field numbers outside 1 to 3 match
    // no branch here.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field number overwrites the earlier value, and a value that is not a
            // String makes the cast throw.
            1 -> dropdownName = _fieldValue as String
            2 -> selectedItem = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }

    // Fields that never arrived stay null, which the presence flags in the descriptor treat as
    // unset.
    return TelehealthBuyflowDropdownItemSelectedProto(dropdownName = dropdownName, selectedItem = selectedItem, surveyName = surveyName, unknownFields = unknownFields)
}
