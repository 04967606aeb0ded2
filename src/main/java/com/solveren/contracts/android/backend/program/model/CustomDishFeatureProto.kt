/*
 * Defines an immutable protobuf message holding two optional flags, with unrecognised wire fields
 * kept in unknownFields so they are written back out on re-encode. Encoding, decoding, size and
 * merge all run off the companion's descriptor, which the instance descriptor getter returns.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CustomDishFeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is derived from the descriptor once and then reused; this is valid only while the
     * message stays immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * For example, merging enabled = true with other's enabled = null keeps true, while other's
     * disableForB2B = false overrides ours.
     */
    public override operator fun plus(other: Message?): CustomDishFeatureProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CustomDishFeatureProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<CustomDishFeatureProto> {
        /**
         * Tags 1 and 2 are Bool with presence, so null and false differ on the wire: null writes
         * nothing, and false writes the tag.
         */
        public override val descriptor: MessageDescriptor<CustomDishFeatureProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.program.model.CustomDishFeatureProto",
                messageClass = CustomDishFeatureProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "enabled",
                            value = CustomDishFeatureProto::enabled
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "disable_for_b_2_b",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "disableForB2B",
                            value = CustomDishFeatureProto::disableForB2B
                        )
                    )
            )

        /**
         * Delegates to the descriptor-driven decoder; missing fields remain null rather than
         * false.
         */
        public override fun decodeWith(u: MessageDecoder):
            CustomDishFeatureProto = decodeWithImpl(u)

        /**
         * Equals CustomDishFeatureProto() with both flags unset, created lazily on first use.
         */
        public val defaultInstance: CustomDishFeatureProto by lazy { CustomDishFeatureProto() }
    }
}
