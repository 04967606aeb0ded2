/*
 * Models a protobuf message that holds one optional boolean at field 1. The companion's descriptor
 * maps that field for pbandk, which uses it to encode, decode and merge the message. Null means
 * the field was never set, which differs from false, because the field is declared with presence.
 * Any fields it does not know are kept in unknownFields, so they are still there when it is
 * re-encoded.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RewardsProto(
    val wasFeatureIntroduced: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override fun plus(other: Message?): RewardsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<RewardsProto> get() = Companion.descriptor
    /**
     * The size is worked out once per instance, the first time it is read. All properties are
     * vals, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<RewardsProto> {

        val defaultInstance: RewardsProto by lazy { RewardsProto() }

        override val descriptor: MessageDescriptor<RewardsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.RewardsProto",
                messageClass = RewardsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "was_feature_introduced",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "wasFeatureIntroduced",
                        value = RewardsProto::wasFeatureIntroduced
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): RewardsProto = decodeWithImpl(u)
    }
}
