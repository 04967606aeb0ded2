/*
 * Defines a protobuf request message for executing an order, built on pbandk, whose only field is
 * an optional nested Body carrying an order UUID string. Each message pairs an immutable data
 * class with a companion object that holds its MessageDescriptor, a lazily built default instance
 * and a decodeWith entry point. The outer field 1 points to Body's companion, so the nested bytes
 * are decoded as a Body.
 */
package com.solveren.contracts.android.growth.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A null body means the field is absent, which is distinct from an empty Body; unknownFields holds
 * wire fields that the descriptor does not list.
 */
@Export
public data class ExecuteHRTOrderRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Export
    public data class Body(
        val orderUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): ExecuteHRTOrderRequestProto.Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ExecuteHRTOrderRequestProto.Body> get() = Companion.descriptor

        /**
         * The size is computed on first access and then cached, which holds only because every
         * property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ExecuteHRTOrderRequestProto.Body> {
            /**
             * The name, number and jsonName must match the schema, so field 1 is written on the
             * wire and the JSON key is orderUuid.
             */
            override val descriptor: MessageDescriptor<ExecuteHRTOrderRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.growth.orders.ExecuteHRTOrderRequestProto.Body",
                messageClass = ExecuteHRTOrderRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "order_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "orderUuid",
                        value = ExecuteHRTOrderRequestProto.Body::orderUuid,
                        // Custom field option 1052, carried as a raw unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            ) 

            /**
             * A single shared instance with all fields at their defaults, created on first use.
             */
            public val defaultInstance: ExecuteHRTOrderRequestProto.Body by lazy { ExecuteHRTOrderRequestProto.Body() }

            override fun decodeWith(u: MessageDecoder):
                    ExecuteHRTOrderRequestProto.Body = ExecuteHRTOrderRequestProto.Body.decodeWithImpl(u)}
    }

    /**
     * Merging delegates to protoMergeImpl and returns a new message instead of changing this one.
     */
    override operator fun plus(other: Message?): ExecuteHRTOrderRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ExecuteHRTOrderRequestProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExecuteHRTOrderRequestProto> {
        override val descriptor: MessageDescriptor<ExecuteHRTOrderRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.orders.ExecuteHRTOrderRequestProto",
            messageClass = ExecuteHRTOrderRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(ExecuteHRTOrderRequestProto.Body.Companion), 
                    jsonName = "body",
                    value = ExecuteHRTOrderRequestProto::body
                )
            )
        ) 

        public val defaultInstance: ExecuteHRTOrderRequestProto by lazy { ExecuteHRTOrderRequestProto() }

        override fun decodeWith(u: MessageDecoder):
                ExecuteHRTOrderRequestProto = ExecuteHRTOrderRequestProto.decodeWithImpl(u)}
}
