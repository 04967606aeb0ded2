/*
 * Defines the pbandk protobuf message for starting a face scan: an outer request whose only field
 * wraps an optional Body, and Body carries an optional user id message plus a scan id string. Each
 * companion object builds a descriptor that maps protobuf field names, numbers and JSON names to
 * the Kotlin properties, and pbandk uses it for encoding, decoding and sizing. Decoding and
 * merging are handed to the decodeWithImpl and protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import com.solveren.contracts.android.tools.UserIdProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * body defaults to null, so a default-constructed request carries no payload.
 */
@Export
public data class InitializeFaceScanRequestProto(
    val body: InitializeFaceScanRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the operator form lets callers write a + b.
     */
    override operator fun plus(other: Message?): InitializeFaceScanRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached, which holds only because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * userId is nullable, but scanId defaults to an empty string rather than null.
     */
    public data class Body(
        val userId: UserIdProto? = null,
        val scanId: kotlin.String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : Message {
        override operator fun plus(other: Message?): InitializeFaceScanRequestProto.Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<InitializeFaceScanRequestProto.Body> {
            /**
             * Holds one instance with every field at its default, created lazily on first access.
             */
            public val defaultInstance: InitializeFaceScanRequestProto.Body by lazy { InitializeFaceScanRequestProto.Body() }

            /**
             * Reading from the wire is handed to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): InitializeFaceScanRequestProto.Body = decodeWithImpl(u)

            /**
             * Numbers 1 and 2 are the wire tags, so renumbering them breaks compatibility with
             * data that is already encoded. Each field gets a reference to this descriptor, so it
             * can point back to it while the descriptor is still being built.
             */
            override val descriptor: MessageDescriptor<InitializeFaceScanRequestProto.Body> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.face_scan.InitializeFaceScanRequestProto.Body",
                messageClass = InitializeFaceScanRequestProto.Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Message(UserIdProto.Companion),
                        jsonName = "userId",
                        value = InitializeFaceScanRequestProto.Body::userId,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf( 2)))))
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scan_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "scanId",
                        value = InitializeFaceScanRequestProto.Body::scanId,
                        options = FieldOptions(
                            unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf( 2)))))
                        )
                    )
                )
            )
        }
    }

    public companion object : Message.Companion<InitializeFaceScanRequestProto> {
        public val defaultInstance: InitializeFaceScanRequestProto by lazy { InitializeFaceScanRequestProto() }

        /**
         * Like Body, decoding is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): InitializeFaceScanRequestProto = decodeWithImpl(u)

        /**
         * Field 1 is typed with the Body companion, which supplies the descriptor and decoder for
         * the nested payload.
         */
        override val descriptor: MessageDescriptor<InitializeFaceScanRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.face_scan.InitializeFaceScanRequestProto",
            messageClass = InitializeFaceScanRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(InitializeFaceScanRequestProto.Body),
                    jsonName = "body",
                    value = InitializeFaceScanRequestProto::body
                )
            )
        )
    }
}
