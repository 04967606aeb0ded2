/*
 * Defines an immutable protobuf message for one predicted item, made of an id, a score, a list of
 * reason strings and an optional source, on the pbandk runtime. Merging, decoding and size
 * calculation go to pbandk through the companion's shared descriptor, whose field table maps proto
 * field numbers and JSON names onto the Kotlin properties.
 */
package com.solveren.contracts.android.recommender

import pbandk.Export

@Export
data class PredictedItemProto(
    val itemId: String = "",
    val score: Double = 0.0,
    val reason: List<String> = emptyList(),
    val source: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl; since every property is a val, the merge can only hand back a
     * result and never change this instance.
     */
    override operator fun plus(other: pbandk.Message?): PredictedItemProto {
        return protoMergeImpl(other)
    }

    override val descriptor: pbandk.MessageDescriptor<PredictedItemProto> get() = Companion.descriptor

    /**
     * Computed on first access and reused afterwards, so encoding the same instance again does not
     * walk its fields a second time.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PredictedItemProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): PredictedItemProto = PredictedItemProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<PredictedItemProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.recommender.PredictedItemProto",
            messageClass = PredictedItemProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "item_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "itemId",
                        value = PredictedItemProto::itemId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "score",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "score",
                        value = PredictedItemProto::score
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "source",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "source",
                        value = PredictedItemProto::source
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "reason",
                        value = PredictedItemProto::reason
                    )
                )
            }
        )

        /**
         * A message with every field at its default, built only when first requested.
         */
        val defaultInstance: PredictedItemProto by lazy { PredictedItemProto() }
    }
}
