/*
 * Describes the wire shape of a request that marks one piece of curriculum content as consumed:
 * four string identifiers plus an optional nested body holding a single string payload. Both
 * messages are immutable data classes whose companions hold descriptors listing each field's proto
 * name, number, type and JSON name. The pbandk runtime reads those descriptors to encode, decode,
 * merge and size instances, and each field entry points back at a class property so values are
 * read by property reference. The outer body field names the nested companion, so the runtime
 * resolves the nesting from the descriptor rather than from hand-written code.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every property has a default, so the no-argument constructor gives the empty message, where
 * empty strings and a null body stand for unset fields. unknownFields keeps any field whose number
 * this descriptor does not list, so such fields survive a decode followed by a re-encode.
 */
@Export
public data class MarkContentConsumedRequestProto(
    public val accessCode: String = "",
    public val programUuid: String = "",
    public val dateStr: String = "",
    public val contentId: String = "",
    public val body: com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody? =
        null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this through the runtime's descriptor-driven merge and returns a new
     * instance; neither operand changes, since both are immutable. The signature allows other to
     * be null.
     */
    public override operator fun plus(other: Message?):
            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto = protoMergeImpl(other)

    /**
     * Computes the encoded size on first access and caches it; the cached value stays valid
     * because every property is a val fixed at construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Forwards to the companion, so every instance shares one descriptor object instead of
     * building its own.
     */
    public override val descriptor:
            MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto>
        get() = Companion.descriptor

    /**
     * Field numbers here are local to this message, so its field 1 does not clash with the outer
     * message's accessCode, which is also number 1.
     */
    public data class RequestBody(
        public val contentConsumedPayload: String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge as the outer plus, applied to the single payload field and to unknownFields.
         */
        public override operator fun plus(other: Message?):
                com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody =
                protoMergeImpl(other)

        /**
         * Lazily cached size, as in the outer message, which can rely on it when sizing the body
         * field.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the shared companion descriptor, which the runtime uses when it walks this
         * message as the outer field 5.
         */
        public override val descriptor:
                MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody>
            get() = Companion.descriptor

        /**
         * Acts as the decoding entry point and holds the metadata the runtime needs for this
         * nested type.
         */
        public companion object :
                Message.Companion<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody> {
            /**
             * Hands the decoder to the runtime, which reads tagged fields and matches their
             * numbers against the descriptor below; unmatched numbers go to unknownFields.
             */
            public override fun decodeWith(u: MessageDecoder):
                    com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody =
                    decodeWithImpl(u)

            /**
             * Built once on first use and equal to RequestBody(), so callers can compare against
             * it or reuse it without allocating.
             */
            public val defaultInstance:
                    com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody
                by lazy { com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody() }

            /**
             * messageDescriptor takes the property reference ::descriptor rather than its value,
             * because the descriptor is still being constructed when each field entry is created.
             */
            public override val descriptor:
                    MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody> =
                    MessageDescriptor(
                        fullName =
                        "noom_contracts.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody",
                        messageClass = com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = ::descriptor,
                                name = "content_consumed_payload",
                                number = 1,
                                type =
                                FieldDescriptor.Type.Primitive.String(),
                                value =
                                
                                com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody::contentConsumedPayload,
                                jsonName = "contentConsumedPayload"
                            )
                        )
                    )
        }
    }

    /**
     * Factory and metadata holder for the outer request; the runtime looks up field numbers
     * through descriptor.
     */
    public companion object :
            Message.Companion<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto> {
        /**
         * Decodes a full request; a field 5 present on the wire is decoded through RequestBody's
         * companion, as named in the descriptor.
         */
        public override fun decodeWith(u: MessageDecoder):
                com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto =
                decodeWithImpl(u)

        /**
         * Lazily created empty request, equal to the no-argument constructor's result.
         */
        public val defaultInstance:
                com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto by lazy {
            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto()
        }

        /**
         * Fields 1 to 4 are plain strings, each carrying the same extra entry in FieldOptions,
         * kept as raw unknown-field bytes; field 5 is typed as a message, so its bytes are parsed
         * as RequestBody. name is the snake_case proto name, while jsonName gives the camelCase
         * key used for JSON mapping.
         */
        public override val descriptor:
                MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.curriculum.service.MarkContentConsumedRequestProto",
                    messageClass = com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value =
                            
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::accessCode,
                            jsonName = "accessCode",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value =
                            
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::programUuid,
                            jsonName = "programUuid",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "date_str",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value =
                            
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::dateStr,
                            jsonName = "dateStr",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "content_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value =
                            
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::contentId,
                            jsonName = "contentId",
                            options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052,
                                listOf(UnknownField.Value(0,
                                    byteArrayOf(2)))))
                            )
                        ),
                        FieldDescriptor(
                            messageDescriptor = ::descriptor,
                            name = "body",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion =
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto.RequestBody.Companion),
                            value =
                            
                            com.solveren.contracts.android.backend.curriculum.service.MarkContentConsumedRequestProto::body,
                            jsonName = "body"
                        )
                    )
                )
    }
}
