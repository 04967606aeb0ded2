/*
 * Models a protobuf message for a pub/sub event that carries one optional string, access_code, as
 * field 1, using the pbandk runtime. Instances are immutable data-class values. plus hands off to
 * protoMergeImpl and decodeWith hands off to decodeWithImpl. The companion's descriptor records
 * the field's name, number, string type, JSON name and getter for the runtime to use.
 */
package com.solveren.contracts.android.backend.platform.pubsub

@pbandk.Export()
data class MobileMetadataUpsertedEventProto(
    val accessCode: kotlin.String? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): MobileMetadataUpsertedEventProto {
        return protoMergeImpl(other)
    }
    /**
     * Each instance returns the one companion descriptor, so every instance shares a single field
     * table.
     */
    override val descriptor: pbandk.MessageDescriptor<MobileMetadataUpsertedEventProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, since every constructor property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MobileMetadataUpsertedEventProto> {
        /**
         * Created on first use, with accessCode null and no unknown fields.
         */
        val defaultInstance: MobileMetadataUpsertedEventProto by lazy { MobileMetadataUpsertedEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): MobileMetadataUpsertedEventProto {
            return decodeWithImpl(u)
        }

        /**
         * Each field points back through the property reference this::descriptor because this
         * descriptor is still being initialized while the field list is built; hasPresence = true
         * pairs with the nullable accessCode, so null means the field was not set.
         */
        override val descriptor: pbandk.MessageDescriptor<MobileMetadataUpsertedEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.MobileMetadataUpsertedEventProto",
                messageClass = MobileMetadataUpsertedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = MobileMetadataUpsertedEventProto::accessCode,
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
