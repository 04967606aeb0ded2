/*
 * Declares the immutable test-event message and its pbandk wiring: the companion supplies
 * decoding, a default instance and a descriptor that maps each protobuf field number and JSON name
 * to a property, while merging and size come from shared helpers.
 */
package com.solveren.contracts.android.events.experimental.eda

/**
 * testMessage is nullable because its descriptor marks presence, so null means absent and an empty
 * string means sent empty; partitionKey has no presence and defaults to empty.
 */
@pbandk.Export
public data class EdaApiFifoTestEventProto(
    public val userCivilDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    public val partitionKey: kotlin.String = "",
    public val testMessage: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): EdaApiFifoTestEventProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<EdaApiFifoTestEventProto> get() = EdaApiFifoTestEventProto.descriptor
    /**
     * Computed once per instance on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object Companion : pbandk.Message.Companion<EdaApiFifoTestEventProto> {
        public val defaultInstance: EdaApiFifoTestEventProto by lazy { EdaApiFifoTestEventProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): EdaApiFifoTestEventProto = decodeWithImpl(u)

        /**
         * Field numbers differ from constructor order: test_message is 1, user_civil_date is 2 and
         * partition_key is 3. Each field gets a reference to descriptor rather than its value,
         * because the descriptor is still being built when the fields are created.
         */
        override val descriptor: pbandk.MessageDescriptor<EdaApiFifoTestEventProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.experimental.eda.EdaApiFifoTestEventProto",
                messageClass = EdaApiFifoTestEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "test_message",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "testMessage",
                        value = EdaApiFifoTestEventProto::testMessage
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_civil_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion),
                        jsonName = "userCivilDate",
                        value = EdaApiFifoTestEventProto::userCivilDate
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partition_key",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "partitionKey",
                        value = EdaApiFifoTestEventProto::partitionKey
                    )
                )
            )
    }
}
