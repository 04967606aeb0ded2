/*
 * Defines a protobuf pubsub event message, using pbandk, that carries a file path, a bucket and a
 * preprocessing-bypass flag. The companion's descriptor maps each property to its wire field
 * number and JSON name, and decoding and merging go through decodeWithImpl and protoMergeImpl.
 * Every instance reports the companion's single descriptor and caches its encoded size after the
 * first read.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field is nullable and defaults to null, meaning not set; unknownFields is keyed by field
 * number and defaults to empty.
 */
@Export
data class SFTPEligibilityFileUploadedEventProto(
    val filePath: String? = null,
    val bucket: String? = null,
    val bypassPreprocessing: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    companion object : Message.Companion<SFTPEligibilityFileUploadedEventProto> {

        /**
         * Built on first access with every field null.
         */
        val defaultInstance: SFTPEligibilityFileUploadedEventProto by lazy { SFTPEligibilityFileUploadedEventProto() }

        override fun decodeWith(u: MessageDecoder): SFTPEligibilityFileUploadedEventProto = decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 are the wire tags, so renumbering breaks already-encoded
         * messages; hasPresence = true matches the nullable properties.
         */
        override val descriptor: MessageDescriptor<SFTPEligibilityFileUploadedEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.SFTPEligibilityFileUploadedEventProto",
                messageClass = SFTPEligibilityFileUploadedEventProto::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "file_path",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "filePath",
                            value = SFTPEligibilityFileUploadedEventProto::filePath
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bucket",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "bucket",
                            value = SFTPEligibilityFileUploadedEventProto::bucket
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "bypass_preprocessing",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "bypassPreprocessing",
                            value = SFTPEligibilityFileUploadedEventProto::bypassPreprocessing
                        )
                    )
            )

    }

    /**
     * All instances share the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<SFTPEligibilityFileUploadedEventProto>
        get() = SFTPEligibilityFileUploadedEventProto.descriptor

    /**
     * Computed on the first read and then reused; all properties are vals, so the cached size
     * stays current.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging returns a new instance of this type built from this message and other.
     */
    override operator fun plus(other: Message?): SFTPEligibilityFileUploadedEventProto = protoMergeImpl(other)

}
