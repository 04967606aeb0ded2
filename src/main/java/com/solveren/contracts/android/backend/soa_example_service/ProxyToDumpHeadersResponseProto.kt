/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries two lists of
 * HeaderProto entries, requestHeaders and responseHeaders, plus any unrecognised fields kept from
 * decoding. The companion's descriptor maps each property to its wire number and JSON name. The
 * library's encode, decode and merge paths read the fields through that descriptor, and decodeWith
 * is the entry point for parsing.
 */
package com.solveren.contracts.android.backend.soa_example_service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProxyToDumpHeadersResponseProto(
    val requestHeaders: List<HeaderProto> = emptyList(),
    val responseHeaders: List<HeaderProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and the operator form lets callers
     * write a + b.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed once per instance on first read and then cached, which works because
     * every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<ProxyToDumpHeadersResponseProto> {
        val defaultInstance by lazy { ProxyToDumpHeadersResponseProto() }

        /**
         * The descriptor passes this::descriptor as a reference because the value is still being
         * built while each FieldDescriptor is created. Both fields use packed = false because
         * repeated message fields cannot use packed encoding.
         */
        override val descriptor: MessageDescriptor<ProxyToDumpHeadersResponseProto> =
            MessageDescriptor<ProxyToDumpHeadersResponseProto>(
                fullName = "noom_contracts.backend.soa_example_service.ProxyToDumpHeadersResponseProto",
                messageClass = ProxyToDumpHeadersResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_headers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = HeaderProto
                            ),
                            packed = false
                        ),
                        value = ProxyToDumpHeadersResponseProto::requestHeaders,
                        jsonName = "requestHeaders"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "response_headers",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = HeaderProto
                            ),
                            packed = false
                        ),
                        value = ProxyToDumpHeadersResponseProto::responseHeaders,
                        jsonName = "responseHeaders"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): ProxyToDumpHeadersResponseProto =
            decodeWithImpl(u)
    }
}
