/*
 * Defines a protobuf message that holds a string-to-string header map, plus the nested entry
 * message the wire format uses for each map pair, both built on the pbandk runtime. Each class
 * hands merging and decoding to its protoMergeImpl and decodeWithImpl extensions. Each companion
 * publishes a descriptor of field numbers, names and types that the runtime walks to encode,
 * decode and size messages. Every property is a val, so an instance never changes and values
 * derived from it can be cached.
 */
package com.solveren.contracts.android.backend.platform.routing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RoutingHeadersProto(
    public val headers: Map<String, String> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl. A null or non-RoutingHeadersProto argument returns this
     * unchanged; otherwise the argument's headers override same-keyed headers here.
     */
    override operator fun plus(other: Message?): RoutingHeadersProto = protoMergeImpl(other)

    /**
     * Computed on the first read and then reused, which holds because no field can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RoutingHeadersProto>
        get() = Companion.descriptor

    /**
     * One key/value pair of the headers map as it travels on the wire, with key as field 1 and
     * value as field 2, each empty when absent. Implementing Map.Entry lets decoded entries be
     * added straight into a map builder.
     */
    public data class HeadersEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message,
            Map.Entry<String, String> {
        override operator fun plus(other: Message?): HeadersEntry = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<HeadersEntry>
            get() = Companion.descriptor

        public companion object : Message.Companion<HeadersEntry> {
            /**
             * Field numbers read here must match the descriptor below (1 for key, 2 for value), or
             * decoded values would land in unknownFields.
             */
            override fun decodeWith(u: MessageDecoder): HeadersEntry = decodeWithImpl(u)

            public val defaultInstance: HeadersEntry by lazy { HeadersEntry() }

            override val descriptor: MessageDescriptor<HeadersEntry> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.platform.routing.RoutingHeadersProto.HeadersEntry",
                        messageClass = HeadersEntry::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "key",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "key",
                                    value = HeadersEntry::key
                                ),
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "value",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "value",
                                    value = HeadersEntry::`value`
                                )
                                )
                    )
        }
        }

        /**
         * Companion for the outer message, which the runtime uses as the entry point for decoding
         * it.
         */
        public companion object : Message.Companion<RoutingHeadersProto> {
            override fun decodeWith(u: MessageDecoder): RoutingHeadersProto = decodeWithImpl(u)

            /**
             * Built once with an empty map and returned by orDefault for null receivers.
             */
            public val defaultInstance: RoutingHeadersProto by lazy { RoutingHeadersProto() }

            /**
             * Field 1 is declared as a map type, so on the wire it is a repeated HeadersEntry, and
             * decodeWithImpl receives it as a sequence of entries.
             */
            override val descriptor: MessageDescriptor<RoutingHeadersProto> =
                    MessageDescriptor(
                        fullName = "noom_contracts.backend.platform.routing.RoutingHeadersProto",
                        messageClass = RoutingHeadersProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                    messageDescriptor = this::descriptor,
                                    name = "headers",
                                    number = 1,
                                    type = FieldDescriptor.Type.Map<String, String>(
                                        keyType = FieldDescriptor.Type.Primitive.String(),
                                        valueType = FieldDescriptor.Type.Primitive.String()
                                    ),
                                    jsonName = "headers",
                                    value = RoutingHeadersProto::headers
                                )
                                )
                    )
                }
            }
