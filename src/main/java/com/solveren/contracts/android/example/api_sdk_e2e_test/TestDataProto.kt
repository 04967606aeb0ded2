/*
 * Defines an immutable protobuf message, handled through the pbandk runtime, that carries six
 * lists of request messages and six lists of strings whose names mark them as base64 forms of
 * those requests. The companion's descriptor drives encoding, decoding, merging and JSON mapping
 * by tying each Kotlin property to a field number, a wire type and a JSON name. Decoding enters
 * through the companion's decodeWith, and merging enters through plus. The field numbers pair each
 * message list with its string list: every odd number holds messages and the next even number
 * holds the matching strings.
 */
package com.solveren.contracts.android.example.api_sdk_e2e_test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The constructor groups all message lists before all string lists, which is not field-number
 * order; numbers come from the descriptor, not from parameter position. Every field defaults to
 * empty, so a field missing from the input is read as an empty list. unknownFields keeps entries
 * whose numbers the descriptor does not list, such as a field numbered 13, keyed by that number.
 */
@Export
data class TestDataProto(
    val emptyGet: List<EmptyRequestProto> = emptyList(),
    val emptyPost: List<EmptyPostRequestProto> = emptyList(),
    val getWithPathParam: List<GetRequestProto> = emptyList(),
    val getWithUrlParam: List<GetRequestProto> = emptyList(),
    val getVariousTypes: List<GetVariousTypesRequestProto> = emptyList(),
    val post: List<PostRequestProto> = emptyList(),
    val emptyGetBase64: List<String> = emptyList(),
    val emptyPostBase64: List<String> = emptyList(),
    val getWithPathParamBase64: List<String> = emptyList(),
    val getWithUrlParamBase64: List<String> = emptyList(),
    val getVariousTypesBase64: List<String> = emptyList(),
    val postBase64: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl and returns a TestDataProto. The parameter is
     * nullable, so callers may pass null without checking first.
     */
    override operator fun plus(other: Message?): TestDataProto = protoMergeImpl(other)
    /**
     * Each instance returns the single descriptor held by the companion, so all instances share
     * one field table.
     */
    override val descriptor: MessageDescriptor<TestDataProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, by the default Message implementation and then
     * cached. Every property is a val, so the cached value is reused instead of walking every
     * nested request message again on each call.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * The companion is the Message.Companion value that a descriptor names when it embeds this
     * type, just as this descriptor names the request companions for its own message fields.
     */
    companion object : Message.Companion<TestDataProto> {
        /**
         * Built on first use, with every list and the unknown-field map left empty.
         */
        val defaultInstance: TestDataProto by lazy { TestDataProto() }
        /**
         * Decoding reads from the given MessageDecoder and is delegated to decodeWithImpl, which
         * builds the instance from the fields described below.
         */
        override fun decodeWith(u: MessageDecoder): TestDataProto = TestDataProto.decodeWithImpl(u)

        /**
         * Fields are listed in number order, and each type is Repeated, so a list can hold any
         * number of entries, including none. Worked tag: a length-delimited field numbered 1 has
         * the key (1 << 3) | 2 = 10, and field 12 has (12 << 3) | 2 = 98. messageDescriptor is the
         * bound reference this::descriptor, so each field can point back to this descriptor
         * without reading it while it is still being built. Each jsonName is the camel-case form
         * of the snake-case name.
         */
        override val descriptor: MessageDescriptor<TestDataProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.api_sdk_e2e_test.TestDataProto",
                messageClass = TestDataProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "empty_get",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(EmptyRequestProto.Companion)
                        ),
                        value = TestDataProto::emptyGet,
                        jsonName = "emptyGet"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "empty_get_base64",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::emptyGetBase64,
                        jsonName = "emptyGetBase64"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "empty_post",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(EmptyPostRequestProto.Companion)
                        ),
                        value = TestDataProto::emptyPost,
                        jsonName = "emptyPost"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "empty_post_base64",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::emptyPostBase64,
                        jsonName = "emptyPostBase64"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_with_path_param",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(GetRequestProto.Companion)
                        ),
                        value = TestDataProto::getWithPathParam,
                        jsonName = "getWithPathParam"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_with_path_param_base64",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::getWithPathParamBase64,
                        jsonName = "getWithPathParamBase64"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_with_url_param",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(GetRequestProto.Companion)
                        ),
                        value = TestDataProto::getWithUrlParam,
                        jsonName = "getWithUrlParam"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_with_url_param_base64",
                        number = 8,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::getWithUrlParamBase64,
                        jsonName = "getWithUrlParamBase64"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_various_types",
                        number = 9,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(GetVariousTypesRequestProto.Companion)
                        ),
                        value = TestDataProto::getVariousTypes,
                        jsonName = "getVariousTypes"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "get_various_types_base64",
                        number = 10,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::getVariousTypesBase64,
                        jsonName = "getVariousTypesBase64"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "post",
                        number = 11,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(PostRequestProto.Companion)
                        ),
                        value = TestDataProto::post,
                        jsonName = "post"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "post_base64",
                        number = 12,
                        type = FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        value = TestDataProto::postBase64,
                        jsonName = "postBase64"
                    )
                )
            )
    }
}
