/*
 * Defines two pbandk protobuf messages for storing PHQ-4 results: an outer request whose only
 * field is an optional body, and a nested body that holds a user access code and an ordered list
 * of Phq4ResponseProto answers. Each class's companion builds a MessageDescriptor that maps Kotlin
 * properties to wire field numbers and JSON names. Decoding goes through decodeWithImpl and
 * merging through protoMergeImpl. Each instance caches its encoded size, which holds only because
 * every property is a val.
 */
package com.solveren.contracts.android.backend.mood.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class StorePhq4ResultsRequestProto(
    val body: StorePhq4ResultsBody? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Lets `a + b` merge b into a by handing the work to protoMergeImpl, and other may be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The lazy delegate computes the encoded size once, on first access, and reuses it after that.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    data class StorePhq4ResultsBody(
        val userAccessCode: String = "",

        val responses: List<Phq4ResponseProto> = emptyList(),

        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize: Int by lazy {
            super.protoSize
        }

        companion object :
            Message.Companion<StorePhq4ResultsBody> {

            override fun decodeWith(u: MessageDecoder) = StorePhq4ResultsBody.decodeWithImpl(u)

            /**
             * Built lazily with every field at its default: an empty code and no responses.
             */
            val defaultInstance by lazy { StorePhq4ResultsBody() }

            override val descriptor: MessageDescriptor<StorePhq4ResultsBody> = MessageDescriptor(
                fullName = "noom_contracts.backend.mood.api.StorePhq4ResultsRequestProto.StorePhq4ResultsBody",
                messageClass = StorePhq4ResultsBody::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        value = (StorePhq4ResultsBody::userAccessCode),
                        jsonName = "userAccessCode",
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "responses",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = Phq4ResponseProto
                            ),
                            packed = false
                        ),
                        value = (StorePhq4ResultsBody::responses),
                        jsonName = "responses"
                    )
                )
            )
        }
    }

    companion object : Message.Companion<StorePhq4ResultsRequestProto> {

        override fun decodeWith(u: MessageDecoder) =
            StorePhq4ResultsRequestProto.decodeWithImpl(u)

        /**
         * Holds a request whose body is null.
         */
        val defaultInstance by lazy { StorePhq4ResultsRequestProto() }

        override val descriptor: MessageDescriptor<StorePhq4ResultsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.mood.api.StorePhq4ResultsRequestProto",
            messageClass = StorePhq4ResultsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = StorePhq4ResultsBody
                    ),
                    value = (StorePhq4ResultsRequestProto::body),
                    jsonName = "body"
                )
            )
        )
    }
}
