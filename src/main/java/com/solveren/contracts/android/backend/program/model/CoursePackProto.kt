/*
 * Defines a protobuf message whose single optional enum field, slug, is field number 1, plus a
 * nested message with no fields that holds the enum type. Decoding and merging are handed off to
 * the decodeWithImpl and protoMergeImpl extensions, while each companion's descriptor tells the
 * pbandk runtime how to read, write and size fields through property references. The enum maps
 * wire integers to singleton objects. An integer not in the list becomes an UNRECOGNIZED instance
 * that keeps the raw number.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * slug is null when field 1 was absent. The descriptor gives it presence, so null and UNKNOWN (0)
 * stay distinct. unknownFields keeps every other field number read from the input.
 */
@Export
public data class CoursePackProto(
    public val slug: CoursePackProto.CoursePackSlug.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null argument or another message type returns this unchanged. Otherwise the argument's
     * slug wins when set.
     */
    override operator fun plus(other: Message?): CoursePackProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoursePackProto> get() = CoursePackProto.descriptor

    /**
     * The size is computed once per instance, on first access, which holds because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoursePackProto> {
        /**
         * All fields null; orDefault hands this out in place of a null message.
         */
        public val defaultInstance: CoursePackProto by lazy { CoursePackProto() }

        override fun decodeWith(u: MessageDecoder): CoursePackProto = CoursePackProto.decodeWithImpl(u)

        /**
         * Built eagerly with the companion. The field refers back through a property reference, so
         * it can be created before this property is assigned.
         */
        override val descriptor: MessageDescriptor<CoursePackProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.backend.program.model.CoursePackProto",
                        messageClass = CoursePackProto::class, messageCompanion = this,
                        fields = buildList(1) {
                            // The enum type decodes through Value.Companion.fromValue, so an
                            // unlisted integer yields UNRECOGNIZED instead of failing.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "slug",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion =
                                            CoursePackProto.CoursePackSlug.Value.Companion,
                                    hasPresence = true),
                                    jsonName = "slug",
                                    value = CoursePackProto::slug,
                                    // Custom field option 20210608, kept as raw length-delimited bytes
                                    options = FieldOptions(unknownFields =
                                            mapOf(
                                                20210608 to
                                                        UnknownField(20210608,
                                                        listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))
                                                    )
                                                )
                                            )
                                        )
                                    }
                                )

        }

    /**
     * Declares no fields, so decoding only collects unknown fields; its role here is to enclose
     * Value.
     */
    public data class CoursePackSlug(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CoursePackProto.CoursePackSlug
                = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<CoursePackProto.CoursePackSlug>
                get() = CoursePackProto.CoursePackSlug.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<CoursePackProto.CoursePackSlug> {
            override fun decodeWith(u: MessageDecoder): CoursePackProto.CoursePackSlug
                    = CoursePackProto.CoursePackSlug.decodeWithImpl(u)

            public val defaultInstance: CoursePackProto.CoursePackSlug by lazy { CoursePackProto.CoursePackSlug()
                    }


            override val descriptor: MessageDescriptor<CoursePackProto.CoursePackSlug> =
                    MessageDescriptor(
                            fullName =
                                    "noom_contracts.backend.program.model.CoursePackProto.CoursePackSlug",
                            messageClass = CoursePackProto.CoursePackSlug::class, messageCompanion =
                                    this, fields = buildList(0) { }
                                )
                            }

        /**
         * Equality and hashing use only the number. UNRECOGNIZED(3) therefore equals
         * AGING_AND_METABOLISM, and two UNRECOGNIZED instances with the same number are equal.
         */
        public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

            override fun equals(other: Any?): Boolean =
                    other is CoursePackProto.CoursePackSlug.Value && other.value == value

            override fun hashCode(): Int {
                return value.hashCode()
            }

            /**
             * Named entries print their name, while UNRECOGNIZED has a null name and prints as
             * UNRECOGNIZED(value=42) for 42.
             */
            override fun toString(): String {
                return "CoursePackProto.CoursePackSlug.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
            }

            /**
             * Number 0 is the value a proto3 enum field takes when nothing else is set.
             */
            public object UNKNOWN : CoursePackProto.CoursePackSlug.Value(0, "UNKNOWN")

            public object NW_PLUS : CoursePackProto.CoursePackSlug.Value(1, "NW_PLUS")

            public object SUMMIT_NUTRITION : CoursePackProto.CoursePackSlug.Value(2, "SUMMIT_NUTRITION")

            public object AGING_AND_METABOLISM : CoursePackProto.CoursePackSlug.Value(3,
                    "AGING_AND_METABOLISM")

            public object MOVEMENT : CoursePackProto.CoursePackSlug.Value(4, "MOVEMENT")

            public object SLEEP : CoursePackProto.CoursePackSlug.Value(5, "SLEEP")

            public object GLP1 : CoursePackProto.CoursePackSlug.Value(6, "GLP1")

            public object BODY_SCAN : CoursePackProto.CoursePackSlug.Value(7, "BODY_SCAN")

            public object DIABETES_SUPPORT : CoursePackProto.CoursePackSlug.Value(8,
                    "DIABETES_SUPPORT")

            public object NUTRITION_BASICS : CoursePackProto.CoursePackSlug.Value(9,
                    "NUTRITION_BASICS")

            public object EAT_AND_MOVE : CoursePackProto.CoursePackSlug.Value(10, "EAT_AND_MOVE")

            public object NUTRITION_AND_CULTURE : CoursePackProto.CoursePackSlug.Value(11,
                    "NUTRITION_AND_CULTURE")

            public object FOOD_LOGGING_V2 : CoursePackProto.CoursePackSlug.Value(12,
                    "FOOD_LOGGING_V2")

            /**
             * No name is passed, so name stays null, which toString relies on.
             */
            public class UNRECOGNIZED(value: Int) : CoursePackProto.CoursePackSlug.Value(value)

            public companion object :
                    Message.Enum.Companion<CoursePackProto.CoursePackSlug.Value> {
                // Both lookups scan this list linearly, and only entries listed here can be
                // matched by number or name.
                public val values: List<CoursePackProto.CoursePackSlug.Value> by lazy { listOf(UNKNOWN,
                        NW_PLUS, SUMMIT_NUTRITION, AGING_AND_METABOLISM, MOVEMENT, SLEEP, GLP1,
                        BODY_SCAN, DIABETES_SUPPORT, NUTRITION_BASICS, EAT_AND_MOVE,
                        NUTRITION_AND_CULTURE, FOOD_LOGGING_V2) }

                // fromValue(12) gives FOOD_LOGGING_V2, while fromValue(99) builds a new
                // UNRECOGNIZED(99) on every call.
                override fun fromValue(value: Int): CoursePackProto.CoursePackSlug.Value
                        = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                // The match is exact and case-sensitive. UNRECOGNIZED has no name in the list, so
                // asking for it throws.
                override fun fromName(name: String): CoursePackProto.CoursePackSlug.Value
                        = values.firstOrNull { it.name == name }
                        ?: throw IllegalArgumentException("No Value with name: $name")
            }
        }

    }
}
