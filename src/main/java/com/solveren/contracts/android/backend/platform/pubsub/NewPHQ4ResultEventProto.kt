/*
 * Models a pbandk protobuf message for a pub/sub event that holds one optional string, result_id,
 * as field 1. The data class stays immutable, and merging and decoding go through protoMergeImpl
 * and decodeWithImpl. The companion descriptor records the field's wire number, string type with
 * presence, JSON name resultId and getter.
 */
package com.solveren.contracts.android.backend.platform.pubsub

@pbandk.Export()
data class NewPHQ4ResultEventProto(
    val resultId: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Accepts a nullable message and returns a NewPHQ4ResultEventProto from protoMergeImpl; this
     * immutable instance is left as it is.
     */
    override operator fun plus(other: pbandk.Message?): NewPHQ4ResultEventProto {
        return protoMergeImpl(other)
    }
    override val descriptor: pbandk.MessageDescriptor<NewPHQ4ResultEventProto> get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<NewPHQ4ResultEventProto> {
        /**
         * Built once on first use, with resultId null and no unknown fields.
         */
        val defaultInstance: NewPHQ4ResultEventProto by lazy { NewPHQ4ResultEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): NewPHQ4ResultEventProto {
            return decodeWithImpl(u)
        }

        /**
         * hasPresence = true pairs with the nullable resultId, so null stands for an unset field;
         * this::descriptor is passed as a reference because this value is still initializing.
         */
        override val descriptor: pbandk.MessageDescriptor<NewPHQ4ResultEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.NewPHQ4ResultEventProto",
                messageClass = NewPHQ4ResultEventProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "result_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "resultId",
                            value = NewPHQ4ResultEventProto::resultId,
                            // Custom field option 1024 is kept as an unknown field
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))
                                )
                            )
                        )
                    )
            )
    }
}
