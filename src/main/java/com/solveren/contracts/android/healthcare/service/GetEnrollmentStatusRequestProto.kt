/*
 * Models a protobuf request message with one string field, an access code, as an immutable pbandk
 * Message. The data class holds the values. The companion supplies decoding, a lazily built
 * default instance and the descriptor that binds the property to wire field 1 and the JSON key
 * accessCode.
 */
package com.solveren.contracts.android.healthcare.service

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetEnrollmentStatusRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new merged instance, leaving this one unchanged.
     */
    override operator fun plus(other: Message?): GetEnrollmentStatusRequestProto =
        protoMergeImpl(other)

    /**
     * Computed at most once per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetEnrollmentStatusRequestProto> {
        public val defaultInstance: GetEnrollmentStatusRequestProto by lazy {
            GetEnrollmentStatusRequestProto()
        }

        override fun decodeWith(u: MessageDecoder): GetEnrollmentStatusRequestProto =
            decodeWithImpl(u)

        /**
         * Passes this::descriptor as a reference, not a value, because the property is still being
         * initialized while the field list is built.
         */
        override val descriptor: MessageDescriptor<GetEnrollmentStatusRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.healthcare.service.GetEnrollmentStatusRequestProto",
                messageClass = GetEnrollmentStatusRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetEnrollmentStatusRequestProto::accessCode
                        )
                    )
            )
    }
}
