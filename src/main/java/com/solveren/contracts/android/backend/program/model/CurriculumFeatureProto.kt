/*
 * Defines an immutable protobuf message with three optional fields (two flags and a curriculum
 * string), plus any unrecognised wire fields, which are kept unchanged. The companion's descriptor
 * gives each field's wire number, type and JSON name. pbandk's encoding, decoding, sizing and
 * merging all work from that descriptor, so both the instance descriptor and decodeWith route
 * through it. A null property means the field is absent and is left out on encode.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CurriculumFeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    val curriculum: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first read, which holds because every property is a val; copy() builds a new
     * instance that computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Fields that other sets (non-null) replace this message's values, unset ones keep ours, and
     * unknown fields from both sides are combined.
     */
    public override operator fun plus(other: Message?): CurriculumFeatureProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CurriculumFeatureProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CurriculumFeatureProto> {
        /**
         * The wire tags are 1, 2 and 4. Because hasPresence is true, enabled = false is still
         * encoded while null is omitted. Each FieldDescriptor takes this::descriptor as a
         * reference, since the descriptor is still being built when the list is created.
         */
        public override val descriptor: MessageDescriptor<CurriculumFeatureProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.program.model.CurriculumFeatureProto",
                messageClass = CurriculumFeatureProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "enabled",
                            value = CurriculumFeatureProto::enabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "disable_for_b_2_b",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "disableForB2B",
                            value = CurriculumFeatureProto::disableForB2B
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "curriculum",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "curriculum",
                            value = CurriculumFeatureProto::curriculum
                        )
                    )
            )

        /**
         * Reads fields by number; unrecognised tags go to unknownFields, and fields absent on the
         * wire stay null.
         */
        public override fun decodeWith(u: MessageDecoder):
            CurriculumFeatureProto = decodeWithImpl(u)

        /**
         * Has all fields null and no unknown fields, so it encodes to zero bytes; it is built once
         * on first access.
         */
        public val defaultInstance: CurriculumFeatureProto by lazy { CurriculumFeatureProto() }
    }
}
