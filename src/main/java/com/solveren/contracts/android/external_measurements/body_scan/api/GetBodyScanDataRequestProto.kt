/*
 * Defines the request message for fetching body scan data as pbandk protobuf messages: an outer
 * message holding an optional Body, and a nested Body carrying two string fields. Each class pairs
 * immutable values with a companion whose MessageDescriptor lists field names, numbers, types and
 * property getters. pbandk uses these descriptors to encode, decode, merge and size instances.
 * Decoding enters through each companion's decodeWith.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Body defaults to null, so an absent body is distinct from a Body whose strings are empty;
 * unknownFields holds fields that this schema does not declare.
 */
@Export
public data class GetBodyScanDataRequestProto(
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the operator form lets callers write it as a +
     * b.
     */
    override operator fun plus(other: Message?): GetBodyScanDataRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetBodyScanDataRequestProto>
        get() = Companion.descriptor

    /**
     * Size is computed by the Message default on first access and cached per instance; every
     * property is a val, so the cached value keeps matching the data.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetBodyScanDataRequestProto> {
        /**
         * Shared empty instance, built lazily on first use.
         */
        public val defaultInstance: GetBodyScanDataRequestProto by lazy { GetBodyScanDataRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetBodyScanDataRequestProto =
            GetBodyScanDataRequestProto.decodeWithImpl(u)

        /**
         * The fields list drives encoding and decoding, so a property left out of it would never
         * reach the wire.
         */
        override val descriptor: MessageDescriptor<GetBodyScanDataRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanDataRequestProto",
                messageClass = GetBodyScanDataRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The descriptor is passed as a property reference rather than a value, which
                    // avoids reading it while it is still being constructed. Field number 1 is the
                    // wire tag, and changing it breaks compatibility with messages that are
                    // already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                            jsonName = "body",
                            value = GetBodyScanDataRequestProto::body
                        )
                    )
                }
            )
    }

    /**
     * Both strings default to empty rather than null, so a caller cannot tell an unset value from
     * an empty one.
     */
    public data class Body(
        public val accessCode: String = "",
        public val scanUuid: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }

            /**
             * pbandk calls this to decode a Body, for example when one is nested inside the outer
             * message's field 1.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanDataRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // The proto name access_code maps to the JSON key accessCode. Number 1 is
                        // scoped to Body and does not clash with the outer message's field 1.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                // Custom field option 1052 kept as an unknown field
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                    )
                                ),
                                value = Body::accessCode
                            )
                        )
                        // Carries the same option 1052 payload as access_code, so both fields
                        // share one option value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "scan_uuid",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "scanUuid",
                                options = FieldOptions(
                                    unknownFields = mapOf(
                                        1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                                    )
                                ),
                                value = Body::scanUuid
                            )
                        )
                    }
                )
        }
    }
}
