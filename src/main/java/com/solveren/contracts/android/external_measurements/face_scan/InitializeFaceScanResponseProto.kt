/*
 * Models the reply to a face-scan initialization as an immutable pbandk message and declares how
 * each property maps to the wire and to JSON. The companion descriptor pairs every property with
 * its proto number, type and getter, and encoding, size computation and JSON output are driven
 * from that table. Reading goes through decodeWith into decodeWithImpl, and `+` goes through
 * protoMergeImpl. The uploadHeaders map is carried on the wire as repeated key/value entry
 * messages, so the nested entry type has its own companion and two-field descriptor. Instances
 * change only through copy(), and unknownFields holds wire fields that no descriptor names.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Where and how the client uploads a face scan: the upload URL with the headers to send along, the
 * scan's id, the liveness challenge and how far initialization got.
 */
@Export
public data class InitializeFaceScanResponseProto(
    val uploadUrl: String = "",
    val scanId: String = "",
    val uploadHeaders: Map<String, String> = emptyMap(),
    val livenessChallengeId: String = "",
    val initializationState: FaceScanEnumProto.FaceScanInitializationState = FaceScanEnumProto.FaceScanInitializationState.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * `a + b` hands the merge to protoMergeImpl. The declared return type keeps the result an
     * InitializeFaceScanResponseProto, so chained merges need no cast.
     */
    override operator fun plus(other: Message?): InitializeFaceScanResponseProto = protoMergeImpl(other)

    /**
     * A getter rather than a stored value, so every instance points at the one descriptor built in
     * the companion instead of holding its own field table.
     */
    override val descriptor: MessageDescriptor<InitializeFaceScanResponseProto> get() = Companion.descriptor

    /**
     * Computed once, on first read, from Message's default implementation and then cached per
     * instance. copy() yields a new instance with an empty cache, so changed values get a fresh
     * size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Wire form of one uploadHeaders entry: key is field 1, value is field 2.
     */
    public data class UploadHeadersEntry(
        override val key: String = "",
        override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : Message, Map.Entry<String, String> {
        /**
         * Merging one header entry is also handed to protoMergeImpl, and the result keeps the
         * entry type.
         */
        override operator fun plus(other: Message?): InitializeFaceScanResponseProto.UploadHeadersEntry = protoMergeImpl(other)

        /**
         * All entries share the entry companion's descriptor, the same way the outer class shares
         * its own.
         */
        override val descriptor: MessageDescriptor<InitializeFaceScanResponseProto.UploadHeadersEntry> get() = Companion.descriptor

        /**
         * Each entry caches its own size, because every header pair inside field 3 is sized and
         * framed as a separate nested message.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The entry's companion is the object pbandk calls to read an entry, and it is where the
         * entry's descriptor is kept.
         */
        public companion object : Message.Companion<InitializeFaceScanResponseProto.UploadHeadersEntry> {
            /**
             * An entry whose key and value both hold the String defaults, created on first use.
             */
            public val defaultInstance: InitializeFaceScanResponseProto.UploadHeadersEntry by lazy { InitializeFaceScanResponseProto.UploadHeadersEntry() }

            /**
             * Reads one entry through decodeWithImpl. Because the class implements
             * Map.Entry<String, String>, a decoded entry already has the key/value shape that
             * uploadHeaders holds.
             */
            override fun decodeWith(u: MessageDecoder): InitializeFaceScanResponseProto.UploadHeadersEntry = decodeWithImpl(u)

            /**
             * this::descriptor is passed as a property reference because the descriptor is not yet
             * assigned while this list is built. The FieldDescriptors read it later. fullName
             * nests the entry under the outer message's full name.
             */
            override val descriptor: MessageDescriptor<InitializeFaceScanResponseProto.UploadHeadersEntry> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.InitializeFaceScanResponseProto.UploadHeadersEntry",
                messageClass = InitializeFaceScanResponseProto.UploadHeadersEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = InitializeFaceScanResponseProto.UploadHeadersEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "value",
                        value = InitializeFaceScanResponseProto.UploadHeadersEntry::`value`
                    )
                )
            )
        }
    }

    /**
     * The outer companion holds the default instance, the decoding entry point and the descriptor
     * with the five response fields.
     */
    public companion object : Message.Companion<InitializeFaceScanResponseProto> {
        /**
         * Defaults are three empty strings, an empty header map and initializationState taken from
         * enum number 0. The instance is created on first use.
         */
        public val defaultInstance: InitializeFaceScanResponseProto by lazy { InitializeFaceScanResponseProto() }

        /**
         * This is the entry point pbandk uses to parse bytes into this type. The field-by-field
         * work happens in decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): InitializeFaceScanResponseProto = decodeWithImpl(u)

        /**
         * Numbers follow the decoder in Face_scan_service.kt: 1 upload_url, 2 scan_id, 3
         * upload_headers, 4 liveness_challenge_id, 5 initialization_state.
         */
        override val descriptor: MessageDescriptor<InitializeFaceScanResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.face_scan.InitializeFaceScanResponseProto",
            messageClass = InitializeFaceScanResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upload_url",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "uploadUrl",
                    value = InitializeFaceScanResponseProto::uploadUrl
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "scan_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "scanId",
                    value = InitializeFaceScanResponseProto::scanId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upload_headers",
                    number = 3,
                    type = FieldDescriptor.Type.Map<String, String>(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "uploadHeaders",
                    value = InitializeFaceScanResponseProto::uploadHeaders
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "liveness_challenge_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "livenessChallengeId",
                    value = InitializeFaceScanResponseProto::livenessChallengeId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "initialization_state",
                    number = 5,
                    type = FieldDescriptor.Type.Enum(FaceScanEnumProto.FaceScanInitializationState.Companion),
                    jsonName = "initializationState",
                    value = InitializeFaceScanResponseProto::initializationState
                )
            )
        )
    }
}
