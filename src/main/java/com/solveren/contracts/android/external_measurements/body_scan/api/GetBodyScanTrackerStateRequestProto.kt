/*
 * Defines the protobuf request message for reading body scan tracker state, built on pbandk. The
 * outer message optionally wraps a nested `Body` that holds an access code and a client timestamp.
 * Each companion's `descriptor` lists field numbers, types, JSON names and property getters, which
 * pbandk uses to encode and decode. `decodeWith` and `plus` hand off to the generated
 * `decodeWithImpl` and `protoMergeImpl` helpers.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Holds at most one `Body`; when `body` is null, field 1 is left out.
 */
@Export
public data class GetBodyScanTrackerStateRequestProto(
    val body: GetBodyScanTrackerStateRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges `other` into this instance through `protoMergeImpl` and returns a new message, since
     * every property is a `val`.
     */
    override operator fun plus(other: Message?): GetBodyScanTrackerStateRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetBodyScanTrackerStateRequestProto>
        get() = Companion.descriptor
    /**
     * Because the instance is immutable, the size from the descriptor-driven default is computed
     * on first access and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetBodyScanTrackerStateRequestProto> {
        /**
         * Created lazily on first use, with every property at its default value.
         */
        public val defaultInstance: GetBodyScanTrackerStateRequestProto by lazy { GetBodyScanTrackerStateRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetBodyScanTrackerStateRequestProto = GetBodyScanTrackerStateRequestProto.decodeWithImpl(u)
        /**
         * The wire numbers and `fullName` here must match the schema the peer uses, or the fields
         * will not line up when decoded.
         */
        override val descriptor: MessageDescriptor<GetBodyScanTrackerStateRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanTrackerStateRequestProto",
            messageClass = GetBodyScanTrackerStateRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // `this@Companion::descriptor` is passed as a property reference rather than a
                // value, because the field descriptors are built while `descriptor` itself is
                // still being assigned.
                add(FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = GetBodyScanTrackerStateRequestProto.Body.Companion),
                    jsonName = "body",
                    value = GetBodyScanTrackerStateRequestProto::body
                ))
            }
        )
    }

    /**
     * Carries the payload fields: a string access code that defaults to empty, and an optional
     * client timestamp.
     */
    public data class Body(
        public val accessCode: String = "",
        public val clientTimestamp: Timestamp? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<GetBodyScanTrackerStateRequestProto.Body>
            get() = Body.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<GetBodyScanTrackerStateRequestProto.Body> {
            /**
             * Same lazy default pattern as the outer message, with `accessCode` empty and
             * `clientTimestamp` null.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            override val descriptor: MessageDescriptor<GetBodyScanTrackerStateRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.api.GetBodyScanTrackerStateRequestProto.Body",
                messageClass = GetBodyScanTrackerStateRequestProto.Body::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 is a plain string read through `Body::accessCode`, and its options
                    // are attached only to this descriptor.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = Body::accessCode,
                        // custom field option 1052 carried as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
                        )
                    ))
                    // Field 2 is nested as the well-known `Timestamp` message, made of seconds and
                    // nanos, so a null `clientTimestamp` is simply not written.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "client_timestamp",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                        jsonName = "clientTimestamp",
                        value = Body::clientTimestamp
                    ))
                }
            )
        }
    }
}
