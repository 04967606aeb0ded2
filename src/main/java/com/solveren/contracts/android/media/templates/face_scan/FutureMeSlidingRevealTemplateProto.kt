/*
 * Defines a protobuf message holding three image URL strings, one for the present self and two for
 * future outcomes, built on the pbandk runtime. The companion's descriptor maps each property to
 * wire field numbers 1 to 3. pbandk's generic encode, decode, merge and size routines read that
 * descriptor. Any field read from the wire that the descriptor does not list is kept in
 * unknownFields.
 */
package com.solveren.contracts.android.media.templates.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each string defaults to "", which in proto3 is the unset value and is not written when encoding.
 */
@Export
public data class FutureMeSlidingRevealTemplateProto(
    public val presentMeImageUrl: String = "",
    public val healthyHabitsFutureMeImageUrl: String = "",
    public val unhealthyHabitsFutureMeImageUrl: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to pbandk's merge, which combines other's set fields into a copy of this message;
     * a null other is accepted by the signature.
     */
    override operator fun plus(other: Message?): FutureMeSlidingRevealTemplateProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FutureMeSlidingRevealTemplateProto>
        get() = Companion.descriptor
    /**
     * Computed once on first access; because every property is a val, the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FutureMeSlidingRevealTemplateProto> {
        /**
         * Shared instance with every field empty, created on first use.
         */
        public val defaultInstance: FutureMeSlidingRevealTemplateProto by lazy { FutureMeSlidingRevealTemplateProto() }

        override fun decodeWith(u: MessageDecoder): FutureMeSlidingRevealTemplateProto = decodeWithImpl(u)

        /**
         * Field numbers are the wire tags, so changing one breaks reading previously encoded data;
         * jsonName gives the key used for JSON mapping.
         */
        override val descriptor: MessageDescriptor<FutureMeSlidingRevealTemplateProto> =
            MessageDescriptor(
                fullName = "noom_contracts.media.templates.face_scan.FutureMeSlidingRevealTemplateProto",
                messageClass = FutureMeSlidingRevealTemplateProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // The descriptor is passed as a property reference rather than a value because
                    // it is still being constructed here.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "present_me_image_url",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "presentMeImageUrl",
                            value = FutureMeSlidingRevealTemplateProto::presentMeImageUrl
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "healthy_habits_future_me_image_url",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "healthyHabitsFutureMeImageUrl",
                            value = FutureMeSlidingRevealTemplateProto::healthyHabitsFutureMeImageUrl
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "unhealthy_habits_future_me_image_url",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "unhealthyHabitsFutureMeImageUrl",
                            value = FutureMeSlidingRevealTemplateProto::unhealthyHabitsFutureMeImageUrl
                        )
                    )
                }
            )
    }
}
