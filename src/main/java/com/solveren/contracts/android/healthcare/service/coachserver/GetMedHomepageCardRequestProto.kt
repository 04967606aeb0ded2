/*
 * Describes a single-field protobuf request that carries an access code. Any decoded fields it
 * does not recognise are kept as well. The companion descriptor maps the property to field 1 for
 * encoding, decoding and JSON. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * With no arguments this is the empty request, where accessCode is "". Fields other than number 1
 * survive a decode in unknownFields.
 */
@Export
data class GetMedHomepageCardRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): GetMedHomepageCardRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetMedHomepageCardRequestProto> get() = Companion.descriptor
    /**
     * Worked out once per instance on first read and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetMedHomepageCardRequestProto> {
        val defaultInstance: GetMedHomepageCardRequestProto by lazy { GetMedHomepageCardRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetMedHomepageCardRequestProto = GetMedHomepageCardRequestProto.decodeWithImpl(u)

        /**
         * Like a proto3 scalar without presence, an empty accessCode is treated the same as an
         * unset one. The wire name access_code becomes accessCode in JSON.
         */
        override val descriptor: MessageDescriptor<GetMedHomepageCardRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.GetMedHomepageCardRequestProto",
                messageClass = GetMedHomepageCardRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = GetMedHomepageCardRequestProto::accessCode
                    )
                )
            )
    }
}
