/*
 * Defines an immutable protobuf message that records, in a single enum field numbered 1, which
 * source something was enabled from. The pbandk runtime reads the field list from the companion
 * descriptor to encode and decode it, and the instance descriptor returns that same object. Source
 * maps wire numbers to four named objects; any other number becomes an UNRECOGNIZED instance that
 * keeps the number, so values from newer senders are kept rather than rejected.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MacrosEnableSourceProto(
    public val source: Source = Source.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached after first use; valid for the whole instance because nothing in it can change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A getter, so every instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<MacrosEnableSourceProto> get() =
            Companion.descriptor

    override operator fun plus(other: Message?): MacrosEnableSourceProto = protoMergeImpl(plus =
            other)

    /**
     * Mirrors equals: source first, then unknownFields, joined with the usual factor 31.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    /**
     * The identity check short-circuits before any field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MacrosEnableSourceProto) return false
        if (this.source != other.source) return false
        if (this.unknownFields != other.unknownFields) return false
        return true
    }

    override fun toString(): String = "MacrosEnableSourceProto(source=$source, " +
            "unknownFields=$unknownFields)"

    public companion object : Message.Companion<MacrosEnableSourceProto> {
        /**
         * Built once on first access; its source is fromValue(0), which is UNKNOWN.
         */
        public val defaultInstance: MacrosEnableSourceProto by lazy { MacrosEnableSourceProto() }

        override fun decodeWith(u: MessageDecoder): MacrosEnableSourceProto =
                MacrosEnableSourceProto.decodeWithImpl(u)

        /**
         * The source field is declared as enum type with Source as its companion, so decoding goes
         * through Source.fromValue and unknown numbers become UNRECOGNIZED.
         */
        override val descriptor: MessageDescriptor<MacrosEnableSourceProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.macros.MacrosEnableSourceProto", messageClass
                        = MacrosEnableSourceProto::class, messageCompanion = this, fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor, name = "source", number = 1, type =
                                FieldDescriptor.Type.Enum(enumCompanion = Source), jsonName =
                                "source", value = MacrosEnableSourceProto::source
                    )
                )
            )
    }

    /**
     * The private constructor keeps the set of subclasses to those nested here.
     */
    public abstract class Source private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        override fun hashCode(): Int = value.hashCode()

        /**
         * Identity is the number alone, so UNRECOGNIZED(3) equals NUTRITION_BAR.
         */
        override fun equals(other: Any?): Boolean = other is Source && other.value == value

        override fun toString(): String =
                "MacrosEnableSourceProto.Source.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Source> {
            /**
             * Order follows the wire numbers 0 to 3; both lookups below scan this list.
             */
            public val values: List<Source> by lazy {
                listOf(MacrosEnableSourceProto.Source.UNKNOWN,
                    MacrosEnableSourceProto.Source.CONTENT, MacrosEnableSourceProto.Source.SETTINGS,
                    MacrosEnableSourceProto.Source.NUTRITION_BAR)
            }

            /**
             * For example, 2 returns SETTINGS, while 9 returns UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int): Source = values.find { it.value == value } ?:
                MacrosEnableSourceProto.Source.UNRECOGNIZED(value)

            /**
             * Names compare exactly and case-sensitively, so "settings" throws.
             */
            override fun fromName(name: String): Source = values.find { it.name == name } ?:
                    throw IllegalArgumentException("No Source with name: $name")
        }

        /**
         * The wire name differs from the object name, so fromName needs "SOURCE_UNKNOWN".
         */
        public object UNKNOWN : MacrosEnableSourceProto.Source(0, "SOURCE_UNKNOWN")

        public object CONTENT : MacrosEnableSourceProto.Source(1, "CONTENT")

        public object SETTINGS : MacrosEnableSourceProto.Source(2, "SETTINGS")

        public object NUTRITION_BAR : MacrosEnableSourceProto.Source(3, "NUTRITION_BAR")

        /**
         * Its name is null, so toString prints UNRECOGNIZED and fromName never matches it.
         */
        public class UNRECOGNIZED(
            value: Int
        ) : MacrosEnableSourceProto.Source(value)
    }
}
