/*
 * Defines a protobuf message with no fields of its own that serves only as a container for the
 * Action enum. The enum's companion maps wire integers and names to the three known constants, and
 * wraps any other integer in UNRECOGNIZED so the number is kept. The outer companion supplies the
 * shared descriptor and default instance that the pbandk runtime uses to decode, merge and size
 * the message.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export

@Export
data class ActionEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    sealed class Action(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so UNRECOGNIZED(2) equals DELETE.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is ActionEnumProto.Action && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "ActionEnumProto.Action.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : ActionEnumProto.Action(0, "UNKNOWN")
        object ACCESS : ActionEnumProto.Action(1, "ACCESS")
        object DELETE : ActionEnumProto.Action(2, "DELETE")

        class UNRECOGNIZED(value: Int) : ActionEnumProto.Action(value)

        companion object : pbandk.Message.Enum.Companion<ActionEnumProto.Action> {
            val values: List<ActionEnumProto.Action> by lazy { listOf(UNKNOWN, ACCESS, DELETE) }
            /**
             * This never fails: fromValue(7) finds no match and returns UNRECOGNIZED(7), which
             * prints as ActionEnumProto.Action.UNRECOGNIZED(value=7).
             */
            override fun fromValue(value: Int): ActionEnumProto.Action = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this throws for any unmatched name. That includes "UNRECOGNIZED",
             * which is not in values.
             */
            override fun fromName(name: String): ActionEnumProto.Action = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Action with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<ActionEnumProto> {
        val defaultInstance: ActionEnumProto by lazy { ActionEnumProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ActionEnumProto = ActionEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ActionEnumProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ActionEnumProto",
                messageClass = ActionEnumProto::class,
                messageCompanion = this,
                fields = emptyList()
            )
    }

    override operator fun plus(other: pbandk.Message?): ActionEnumProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ActionEnumProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }
}
