/*
 * Defines a protobuf message on the pbandk runtime that wraps an optional nested request with
 * three string fields: a service name, a job name and a deduplication id. Each of the two classes
 * hands merging to protoMergeImpl and decoding to decodeWithImpl. Each also exposes its
 * companion's descriptor, which lists every field with its wire number, JSON name and property
 * accessor. The outer descriptor points field 1 at the inner companion, which is how decoding the
 * outer message reaches the nested one.
 */
package com.solveren.contracts.android.experimental.eda.proxy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means the nested request is absent, and the default instance has a null body.
 */
@Export
data class TriggerRecurringJobRequestProto(
    val body: TriggerRecurringJobRequest? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * With hasPresence = false on all three strings, an empty value cannot be told apart from an
     * unset one, so the empty-string defaults stand for "not given".
     */
    data class TriggerRecurringJobRequest(
        val serviceName: String = "",
        val jobName: String = "",
        val deduplicationId: String = "",
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : Message {
        /**
         * The argument is nullable, and combining it with this instance is left to protoMergeImpl.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        /**
         * The size is computed by the Message default on first access and then cached, which holds
         * because every property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<TriggerRecurringJobRequest> {
            /**
             * All three strings are empty here, and the instance is built only on first use.
             */
            val defaultInstance: TriggerRecurringJobRequest by lazy { TriggerRecurringJobRequest() }

            override fun decodeWith(u: MessageDecoder): TriggerRecurringJobRequest = TriggerRecurringJobRequest.decodeWithImpl(u)

            /**
             * Each FieldDescriptor gets the property reference this::descriptor rather than its
             * value, because the descriptor is still being built at this point. Only service_name
             * and job_name carry the FieldOptions entry under number 1052, and deduplication_id
             * has none.
             */
            override val descriptor: MessageDescriptor<TriggerRecurringJobRequest> =
                MessageDescriptor(
                    fullName = "noom_contracts.experimental.eda.proxy.TriggerRecurringJobRequestProto.TriggerRecurringJobRequest",
                    messageClass = TriggerRecurringJobRequest::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "service_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "serviceName",
                            value = TriggerRecurringJobRequest::serviceName,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "job_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "jobName",
                            value = TriggerRecurringJobRequest::jobName,
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
                                )
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "deduplication_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "deduplicationId",
                            value = TriggerRecurringJobRequest::deduplicationId
                        )
                    )
                )
        }
    }

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * This is cached per instance in the same way as the nested message, so the body's size is
     * also computed only once.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TriggerRecurringJobRequestProto> {
        val defaultInstance: TriggerRecurringJobRequestProto by lazy { TriggerRecurringJobRequestProto() }

        override fun decodeWith(u: MessageDecoder): TriggerRecurringJobRequestProto = TriggerRecurringJobRequestProto.decodeWithImpl(u)

        /**
         * The body field's type is Message(TriggerRecurringJobRequest.Companion), which gives the
         * runtime the nested companion's decodeWith and descriptor to read field 1.
         */
        override val descriptor: MessageDescriptor<TriggerRecurringJobRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.experimental.eda.proxy.TriggerRecurringJobRequestProto",
                messageClass = TriggerRecurringJobRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(TriggerRecurringJobRequest.Companion),
                        jsonName = "body",
                        value = TriggerRecurringJobRequestProto::body
                    )
                )
            )
    }
}
