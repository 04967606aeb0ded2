/*
 * Defines an immutable protobuf message with three string fields, plus the pbandk descriptor that
 * maps each field to its wire number and JSON name. Decoding enters through the companion's
 * decodeWith and merging through plus. Both hand off to the extension functions decodeWithImpl and
 * protoMergeImpl. The descriptor's property references let the encoder read each field.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GrowthUserMergedProto(
    val mergedGrowthUserId: String = "",
    val originalGrowthUserId: String = "",
    val emailAddress: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GrowthUserMergedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GrowthUserMergedProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access. Caching is sound because every property is a val,
     * so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GrowthUserMergedProto> {
        /**
         * The default instance is created lazily once and then shared. Its three strings are empty
         * and it has no unknown fields.
         */
        val defaultInstance: GrowthUserMergedProto by lazy { GrowthUserMergedProto() }
        override fun decodeWith(u: MessageDecoder): GrowthUserMergedProto = GrowthUserMergedProto.decodeWithImpl(u)

        /**
         * Numbers 1 to 3 are the wire tags, so changing one breaks reading of data already
         * encoded. The messageDescriptor back-reference is a property reference, so the
         * companion's descriptor is read later rather than while it is being built.
         */
        override val descriptor: MessageDescriptor<GrowthUserMergedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.GrowthUserMergedProto",
                messageClass = GrowthUserMergedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "merged_growth_user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "mergedGrowthUserId",
                        value = GrowthUserMergedProto::mergedGrowthUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "original_growth_user_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "originalGrowthUserId",
                        value = GrowthUserMergedProto::originalGrowthUserId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email_address",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "emailAddress",
                        value = GrowthUserMergedProto::emailAddress
                    )
                )
            )

    }
}
