/*
 * Defines the header-dump response message, holding a list of HeaderProto entries plus unknown
 * fields. The companion exposes a lazily created default instance and decodes via decodeWithImpl.
 * Its descriptor declares field 1 as a repeated message field whose entries use
 * HeaderProto.Companion. The plus operator merges through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.soa_example_service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * No headers is an empty list, never null, so callers can iterate without a null check.
 */
@Export
public data class DumpHeadersResponseProto(
    public val requestHeaders: List<HeaderProto> = emptyList(),
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): DumpHeadersResponseProto = protoMergeImpl(other)

    /**
     * Size is computed on first access and cached; all fields are vals, so it stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<DumpHeadersResponseProto> {
        public val defaultInstance: DumpHeadersResponseProto by lazy { DumpHeadersResponseProto() }

        override fun decodeWith(u: MessageDecoder): DumpHeadersResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<DumpHeadersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.soa_example_service.DumpHeadersResponseProto",
                messageClass = DumpHeadersResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_headers",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = HeaderProto.Companion)),
                        jsonName = "requestHeaders",
                        value = DumpHeadersResponseProto::requestHeaders
                    )
                )
            )
    }
}
