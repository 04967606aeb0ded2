/*
 * Defines a protobuf message type with no declared fields, handled by the pbandk runtime, and a
 * nested enum-like sealed class of platform codes. Every field read from the wire lands in
 * unknownFields, so decoding, merging and size all revolve around that map. decodeWith and plus
 * forward to the extension functions in PlatformKt. Value maps integers to four named singletons,
 * and any other integer becomes an UNRECOGNIZED instance that keeps its number.
 */
package com.solveren.contracts.android.backend.common

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PlatformEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PlatformEnumProto> get() = Companion.descriptor

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    companion object : Message.Companion<PlatformEnumProto> {
        override fun decodeWith(u: MessageDecoder): PlatformEnumProto = PlatformEnumProto.decodeWithImpl(u)

        // Created lazily and shared. orDefault hands it back in place of null.
        val defaultInstance: PlatformEnumProto by lazy { PlatformEnumProto() }

        override val descriptor: MessageDescriptor<PlatformEnumProto> =
            MessageDescriptor(
                "noom_contracts.backend.common.PlatformEnumProto",
                PlatformEnumProto::class,
                this,
                buildList(0) {
                }
            )
    }

    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash look only at the number, so ANDROID equals UNRECOGNIZED(1) even though
         * they are different classes. Two UNRECOGNIZED instances with the same number are also
         * equal.
         */
        override fun equals(other: Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has a null name, so UNRECOGNIZED(7) prints as
         * PlatformEnumProto.Value.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "PlatformEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_PLATFORM : PlatformEnumProto.Value(0, "UNKNOWN_PLATFORM")

        object ANDROID : PlatformEnumProto.Value(1, "ANDROID")

        object IOS : PlatformEnumProto.Value(2, "IOS")

        object SERVER : PlatformEnumProto.Value(3, "SERVER")

        class UNRECOGNIZED(value: Int) : PlatformEnumProto.Value(value)

        companion object : Message.Enum.Companion<PlatformEnumProto.Value> {
            val values: List<PlatformEnumProto.Value> by lazy {
                listOf(
                    UNKNOWN_PLATFORM,
                    ANDROID,
                    IOS,
                    SERVER
                )
            }


            /**
             * The list is searched in order, so 2 yields IOS. 9 matches nothing and yields a fresh
             * UNRECOGNIZED(9) on each call.
             */
            override fun fromValue(value: Int): PlatformEnumProto.Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Names must match exactly and case-sensitively. UNRECOGNIZED is not in the list, so
             * asking for it throws like any other unknown name.
             */
            override fun fromName(name: String): PlatformEnumProto.Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }
}
