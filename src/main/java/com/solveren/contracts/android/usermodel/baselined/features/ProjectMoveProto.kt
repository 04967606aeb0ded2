/*
 * Defines a protobuf message with three optional fields, two presence-tracked booleans and a
 * FocusArea enum, plus any unknown fields read off the wire, built on pbandk's Message contract.
 * The companion's descriptor maps field numbers 1 to 3 onto the properties, which is what the
 * library walks to encode the message and compute its size. Decoding and merging are delegated to
 * the decodeWithImpl and protoMergeImpl extensions. FocusArea is an open enum: known numbers map
 * to singleton objects, and any other integer becomes UNRECOGNIZED holding the raw number so it
 * survives a round trip.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ProjectMoveProto(
    @property:JsName("active") val active: Boolean? = null,
    @property:JsName("eligible") val eligible: Boolean? = null,
    @property:JsName("focusAreaRecommendation") val focusAreaRecommendation: ProjectMoveProto.FocusArea? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, so non-null fields of other override this message's
     * values.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once per instance, which holds because every property is an immutable val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ProjectMoveProto> {
        /**
         * All fields are null here, and orDefault returns this shared instance in place of a null
         * message.
         */
        val defaultInstance by lazy { ProjectMoveProto() }
        override fun decodeWith(u: MessageDecoder) = ProjectMoveProto.decodeWithImpl(u)

        /**
         * hasPresence = true on every field means null marks an unset field, distinct from false
         * or FocusArea.UNKNOWN.
         */
        override val descriptor: MessageDescriptor<ProjectMoveProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.features.ProjectMoveProto",
            messageClass = ProjectMoveProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "active",
                number = 1,
                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "active",
                value = ProjectMoveProto::active,
                options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(
                    2, byteArrayOf()
                )))))
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "eligible",
                number = 2,
                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "eligible",
                value = ProjectMoveProto::eligible,
                options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(
                    2, byteArrayOf()
                )))))
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "focus_area_recommendation",
                number = 3,
                type = FieldDescriptor.Type.Enum(enumCompanion = ProjectMoveProto.FocusArea.Companion, hasPresence = true),
                jsonName = "focusAreaRecommendation",
                value = ProjectMoveProto::focusAreaRecommendation
            )
            )
        )
    }

    sealed class FocusArea(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the number, so UNRECOGNIZED(2) equals CHALLENGER and two
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: kotlin.Any?) = other is ProjectMoveProto.FocusArea && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        /**
         * UNRECOGNIZED has no name, so UNRECOGNIZED(9) prints as
         * ProjectMoveProto.FocusArea.UNRECOGNIZED(value=9).
         */
        override fun toString() = "ProjectMoveProto.FocusArea.${name ?: "UNRECOGNIZED"}(value=$value)"
        object UNKNOWN : FocusArea(0, "UNKNOWN")

        object ACHIEVER : FocusArea(1, "ACHIEVER")

        object CHALLENGER : FocusArea(2, "CHALLENGER")

        object EXPLORER : FocusArea(3, "EXPLORER")

        object RACER : FocusArea(4, "RACER")

        object SPARTAN : FocusArea(5, "SPARTAN")

        class UNRECOGNIZED(value: Int) : FocusArea(value)
        companion object : Message.Enum.Companion<ProjectMoveProto.FocusArea> {
            val values: List<ProjectMoveProto.FocusArea> by lazy { listOf(UNKNOWN, ACHIEVER, CHALLENGER, EXPLORER, RACER, SPARTAN) }
            /**
             * Never throws: 4 yields RACER, while 9 is not in values and yields a new
             * UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue this throws for unmatched names, including "UNRECOGNIZED", which is
             * absent from values.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FocusArea with name: $name")
        }
    }
}
