/*
 * Defines a protobuf request message, built on the pbandk library, that wraps an optional Body
 * holding a user id and a scan id. Each message class pairs its immutable properties with a
 * companion descriptor that maps protobuf field numbers and JSON names onto those properties.
 * pbandk reads that descriptor to encode, decode, merge and size instances. Decoding enters
 * through the companion decodeWith, merging through plus, and wire fields with no matching
 * descriptor are held in unknownFields.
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

@Export
public data class FaceScanResultsRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Delegates to protoMergeImpl, the merge path pbandk uses for combining two messages; other
     * may be null.
     */
    override operator fun plus(other: Message?): FaceScanResultsRequestProto = protoMergeImpl(
            other,
    )

    /**
     * Returns the companion's single descriptor, so every instance shares one schema object
     * instead of building its own.
     */
    override val descriptor: MessageDescriptor<FaceScanResultsRequestProto> get() = Companion.descriptor

    /**
     * Computed once on first access and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every property has a default, so Body() is a valid empty message, and decoding can start
     * from these values when a field is absent on the wire.
     */
    public data class Body(
        val userId: UserIdProto? = null,
        val scanId: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Built lazily once and then shared by all callers.
             */
            public val defaultInstance: Body by lazy { Body() }

            /**
             * Delegates to decodeWithImpl, which reads fields from the decoder u and builds a
             * Body.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Assigns user_id as field 1 and scan_id as field 2. Both fields carry the same raw
             * option entry under number 1052, which FieldOptions holds as an unknown field.
             */
            override val descriptor: MessageDescriptor<Body> =
                    MessageDescriptor(
                            fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsRequestProto.Body",
                            messageClass = Body::class,
                            messageCompanion = this,
                            fields = listOf(

                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "user_id",
                                number = 1,
                                type = FieldDescriptor.Type.Message<UserIdProto>(messageCompanion = UserIdProto),
                                value = Body::userId,
                                jsonName = "userId",
                                options = FieldOptions(
                                        unknownFields = mapOf(
                                                1052 to UnknownField(1052,
                                                listOf(UnknownField.Value(0, byteArrayOf(2))))
                                        )
                                ),
                        ),

                        FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "scan_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                value = Body::scanId,
                                jsonName = "scanId",
                                options = FieldOptions(
                                        unknownFields = mapOf(
                                                1052 to UnknownField(1052,
                                                listOf(UnknownField.Value(0, byteArrayOf(2))))
                                        )
                                ),
                        ),
            )
            )
        }
    }

    public companion object : Message.Companion<FaceScanResultsRequestProto> {
        public val defaultInstance: FaceScanResultsRequestProto by lazy { FaceScanResultsRequestProto() }

        /**
         * Decoding the outer message goes through decodeWithImpl, which decodes the nested Body
         * through its own companion.
         */
        override fun decodeWith(u: MessageDecoder): FaceScanResultsRequestProto = FaceScanResultsRequestProto.decodeWithImpl(u)

        /**
         * The descriptor refers to itself through the property reference this::descriptor, so each
         * field can point back to its parent while the descriptor is still being built. Here body
         * is field 1 and is typed by Body's companion.
         */
        override val descriptor: MessageDescriptor<FaceScanResultsRequestProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.external_measurements.face_scan.FaceScanResultsRequestProto",
                        messageClass = FaceScanResultsRequestProto::class,
                        messageCompanion = this,
                        fields = listOf(

                    FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 1,
                            type = FieldDescriptor.Type.Message<Body>(messageCompanion = Body),
                            value = FaceScanResultsRequestProto::body,
                    jsonName = "body",
                    ),
                    )
        )
    }
}
