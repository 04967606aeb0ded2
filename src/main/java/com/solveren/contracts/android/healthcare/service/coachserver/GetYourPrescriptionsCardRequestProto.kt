/*
 * Models a protobuf request message that carries a single string access code for the pbandk
 * runtime. The companion descriptor ties wire field 1 (access_code) to the accessCode property and
 * its camel-case JSON name. Decoding goes through decodeWithImpl and merging through
 * protoMergeImpl, and unrecognised fields are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetYourPrescriptionsCardRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetYourPrescriptionsCardRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetYourPrescriptionsCardRequestProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetYourPrescriptionsCardRequestProto> {
        /**
         * The default instance is built lazily on first use and then shared, so callers that need
         * an empty request reuse one object instead of allocating a new one.
         */
        val defaultInstance: GetYourPrescriptionsCardRequestProto by lazy { GetYourPrescriptionsCardRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetYourPrescriptionsCardRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetYourPrescriptionsCardRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.GetYourPrescriptionsCardRequestProto",
                messageClass = GetYourPrescriptionsCardRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(this::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(), GetYourPrescriptionsCardRequestProto::accessCode, jsonName = "accessCode")
                )
            )
    }
}
