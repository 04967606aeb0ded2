/*
 * Defines an immutable pbandk protobuf message that carries a repeated list of
 * UfcRecommendationProto entries. The companion's descriptor describes field 1 so that pbandk can
 * encode it, decode it and map it to JSON. decodeWith passes decoding to decodeWithImpl, and plus
 * merges another message through protoMergeImpl. Data for field numbers the descriptor does not
 * list is kept in unknownFields.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoachSelectionResponseProto(
    val recommendedUfcs: List<UfcRecommendationProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached, which stays correct because every
     * property is a val and the encoded size cannot change later.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): CoachSelectionResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoachSelectionResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<CoachSelectionResponseProto> {
        /**
         * Built lazily on first use, with an empty recommendation list and no unknown fields.
         */
        val defaultInstance: CoachSelectionResponseProto by lazy { CoachSelectionResponseProto() }

        override fun decodeWith(u: MessageDecoder): CoachSelectionResponseProto = CoachSelectionResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CoachSelectionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CoachSelectionResponseProto",
                messageCompanion = this,
                messageClass = CoachSelectionResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommended_ufcs",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = UfcRecommendationProto
                            )
                        ),
                        value = CoachSelectionResponseProto::recommendedUfcs,
                        jsonName = "recommendedUfcs"
                    )
                )
            )
    }
}
