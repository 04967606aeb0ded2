/*
 * A pbandk protobuf message holding one enum field, editAbility, plus any fields the decoder did
 * not recognize. Decoding goes through the companion's decodeWith. The descriptor links field
 * number 1 to the editAbility property and to the EditAbility companion, which converts between
 * wire numbers and enum objects. Unknown fields are kept and count toward equality.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ToolsListEditPageViewedProto(
    val editAbility: EditAbility = EditAbility.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which takes other as nullable.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    override fun equals(other: kotlin.Any?): Boolean {
        if (other === this) return true
        return other is ToolsListEditPageViewedProto &&
            other.editAbility == editAbility &&
            other.unknownFields == unknownFields
    }

    /**
     * Uses the same two values as equals, so equal messages hash alike.
     */
    override fun hashCode() = editAbility.hashCode() * 31 + unknownFields.hashCode()
    override fun toString() = "ToolsListEditPageViewedProto(editAbility=$editAbility, unknownFields=$unknownFields)"

    sealed class EditAbility private constructor(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : EditAbility(0, "EDIT_ABILITY_UNKNOWN")
        object PINNING : EditAbility(1, "PINNING")
        object NOOMCOIN_PINNING : EditAbility(2, "NOOMCOIN_PINNING")
        /**
         * Keeps wire numbers that have no named constant. For example, fromValue(5) yields
         * UNRECOGNIZED(5) with a null name.
         */
        class UNRECOGNIZED(value: Int) : EditAbility(value, null)

        /**
         * Compares by number only, so UNRECOGNIZED(1) equals PINNING.
         */
        override fun equals(other: kotlin.Any?) = other is EditAbility && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "ToolsListEditPageViewedProto.EditAbility.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<EditAbility> {
            val values: List<EditAbility> by lazy { listOf(UNKNOWN, PINNING, NOOMCOIN_PINNING) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the proto names, so "EDIT_ABILITY_UNKNOWN" resolves but "UNKNOWN" throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No EditAbility with name: $name")
        }
    }

    companion object : Message.Companion<ToolsListEditPageViewedProto> {
        val defaultInstance: ToolsListEditPageViewedProto by lazy { ToolsListEditPageViewedProto() }

        override fun decodeWith(u: MessageDecoder) = ToolsListEditPageViewedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ToolsListEditPageViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.ToolsListEditPageViewedProto",
                messageClass = ToolsListEditPageViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "edit_ability",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(EditAbility.Companion),
                        jsonName = "editAbility",
                        value = ToolsListEditPageViewedProto::editAbility
                    )
                )
            )
    }
}
