/*
 * Defines a pbandk protobuf message that reports a failed job: a job identifier string plus an
 * optional nested Body holding an optional message text. In each class, the data class holds the
 * field values. Its companion gives the pbandk runtime a MessageDescriptor, which the runtime
 * reads to encode, decode, merge and size the message. Decoding goes through the companion's
 * decodeWith, and merging goes through the instance's plus; both pass the work to the runtime's
 * Impl helpers.
 */
package com.solveren.contracts.android.privacy.dsar

@pbandk.Export
data class ReportFailureRequestProto(
    val jobUuid: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Field numbers inside Body are scoped to Body, so its number 2 does not clash with the outer
     * body field's number 2.
     */
    data class Body(
        val message: String? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        companion object : pbandk.Message.Companion<Body> {
            override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
            override val descriptor get() = messageDescriptor
            /**
             * Built once on first access, with every field left at its default.
             */
            val defaultInstance by lazy { Body() }

            private val messageDescriptor: pbandk.MessageDescriptor<Body> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ReportFailureRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "message",
                        value = Body::message,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                    )
                )
            )
        }

        /**
         * Delegates merging with another message to protoMergeImpl.
         */
        override fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
        override val descriptor get() = Body.descriptor
        /**
         * Computed once and cached; this holds because every field is a val.
         */
        override val protoSize by lazy { super.protoSize }
    }

    companion object : pbandk.Message.Companion<ReportFailureRequestProto> {
        override fun decodeWith(u: pbandk.MessageDecoder): ReportFailureRequestProto = ReportFailureRequestProto.decodeWithImpl(u)
        override val descriptor get() = messageDescriptor
        val defaultInstance by lazy { ReportFailureRequestProto() }

        private val messageDescriptor: pbandk.MessageDescriptor<ReportFailureRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.ReportFailureRequestProto",
            messageClass = ReportFailureRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "job_uuid",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "jobUuid",
                    value = ReportFailureRequestProto::jobUuid,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2.toByte()))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = ReportFailureRequestProto::body,
                    options = pbandk.wkt.FieldOptions(
                        unknownFields = mapOf(20210608 to pbandk.UnknownField(20210608, listOf(pbandk.UnknownField.Value(2, byteArrayOf())))))
                )
            )
        )
    }

    override operator fun plus(other: pbandk.Message?): ReportFailureRequestProto = protoMergeImpl(other)

    /**
     * Forwards to the companion, so every instance shares one descriptor.
     */
    override val descriptor get() = ReportFailureRequestProto.descriptor
    override val protoSize by lazy { super.protoSize }
}
