/*
 * Defines a protobuf message with no fields of its own, which holds the tab identifier enum Value
 * and the descriptor that the pbandk runtime uses to encode and decode it. Value maps wire
 * integers to five named singletons and wraps any other integer in UNRECOGNIZED, so reading an
 * unknown tab number never fails.
 */
package com.solveren.contracts.android.noom_configuration.navigation

import pbandk.Export
import pbandk.Message

@Export
data class TabIdEnumProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance, which works because every property is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality compares only the number, so UNRECOGNIZED(2) equals PROGRESS, and hashCode
         * agrees with that.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is TabIdEnumProto.Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(7) prints as
         * TabIdEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TabIdEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Value(0, "UNKNOWN")
        object TODAY : Value(1, "TODAY")
        object PROGRESS : Value(2, "PROGRESS")
        object SUCCESS_KIT : Value(3, "SUCCESS_KIT")
        object COMMUNITY : Value(4, "COMMUNITY")
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {
            /**
             * An unknown number such as 9 returns UNRECOGNIZED(9) rather than throwing.
             */
            override fun fromValue(value: Int): TabIdEnumProto.Value =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Names must match one of the five entries exactly, so even "UNRECOGNIZED" throws
             * here.
             */
            override fun fromName(name: String): TabIdEnumProto.Value =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")

            val values: List<TabIdEnumProto.Value> by lazy { listOf(UNKNOWN, TODAY, PROGRESS, SUCCESS_KIT, COMMUNITY) }
        }
    }

    override val descriptor: pbandk.MessageDescriptor<TabIdEnumProto> get() = Companion.descriptor

    companion object : pbandk.Message.Companion<TabIdEnumProto> {
        val defaultInstance by lazy { TabIdEnumProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): TabIdEnumProto = TabIdEnumProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TabIdEnumProto> = pbandk.MessageDescriptor<TabIdEnumProto>(
            fullName = "noom_contracts.noom_configuration.navigation.TabIdEnumProto",
            messageClass = TabIdEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
