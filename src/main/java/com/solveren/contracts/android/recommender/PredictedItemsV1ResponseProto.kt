/*
 * Defines the response message that carries a recommendation id and an ordered list of
 * PredictedItemProto entries. Its companion's descriptor tells pbandk how to encode and decode
 * both fields. Each element of items is read and written through PredictedItemProto's own
 * companion, so the two messages nest into one structure.
 */
package com.solveren.contracts.android.recommender

import pbandk.Export

@Export
data class PredictedItemsV1ResponseProto(
    val recommendationId: String = "",
    val items: List<PredictedItemProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PredictedItemsV1ResponseProto {
        return protoMergeImpl(other)
    }

    /**
     * Every response returns the same companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<PredictedItemsV1ResponseProto> get() = Companion.descriptor

    /**
     * Cached on first access; the total includes the encoded size of each nested item.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PredictedItemsV1ResponseProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): PredictedItemsV1ResponseProto =
            PredictedItemsV1ResponseProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PredictedItemsV1ResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.recommender.PredictedItemsV1ResponseProto",
            messageClass = PredictedItemsV1ResponseProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "recommendation_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "recommendationId",
                        value = PredictedItemsV1ResponseProto::recommendationId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "items",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<PredictedItemProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = PredictedItemProto
                            )
                        ),
                        jsonName = "items",
                        value = PredictedItemsV1ResponseProto::items
                    )
                )
            }
        )

        /**
         * Response with the default recommendation id and an empty items list, created on first
         * use.
         */
        val defaultInstance: PredictedItemsV1ResponseProto by lazy { PredictedItemsV1ResponseProto() }
    }
}
