/*
 * Defines an immutable pbandk message holding a job UUID string and an optional nested Body that
 * carries an optional message string. Each class pairs with a companion whose descriptor lists the
 * fields, wire numbers and types. Decoding, merging and size calculation go through that field
 * table. Both classes follow the same pattern.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class ReportSuccessRequestProto(
    val jobUuid: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is handed to protoMergeImpl with the other message as given, including a null one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<ReportSuccessRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first use and then cached, which stays correct because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ReportSuccessRequestProto> {
        /**
         * All properties take their defaults here: an empty jobUuid, a null body and no unknown
         * fields.
         */
        val defaultInstance: ReportSuccessRequestProto by lazy { ReportSuccessRequestProto() }
        /**
         * Decoding goes through decodeWithImpl, which matches incoming field numbers against the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): ReportSuccessRequestProto = decodeWithImpl(u)

        /**
         * Numbers 1 and 2 are the wire tags, so changing them would break reading of already
         * encoded data. The options maps are kept as raw unknown fields keyed by their numbers.
         */
        override val descriptor: MessageDescriptor<ReportSuccessRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ReportSuccessRequestProto",
                messageClass = ReportSuccessRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "job_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "jobUuid",
                        value = ReportSuccessRequestProto::jobUuid,
                        options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Body.Companion),
                        jsonName = "body",
                        value = ReportSuccessRequestProto::body,
                        options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                    )
                )
            )
    }

    /**
     * Body declares only field number 2, with no field 1.
     */
    data class Body(
        val message: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance: Body by lazy { Body() }
            /**
             * Decodes a Body through decodeWithImpl, driven by Body's own descriptor.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * The true passed to String marks message as having presence, matching its nullable
             * type, so an absent value stays null rather than becoming an empty string.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.privacy.dsar.ReportSuccessRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "message",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "message",
                            value = Body::message,
                            options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))))
                        )
                    )
                )
        }
    }
}
