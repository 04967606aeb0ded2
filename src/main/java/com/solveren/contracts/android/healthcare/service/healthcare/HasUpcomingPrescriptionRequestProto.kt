/*
 * Defines an immutable protobuf request message that carries an access code string, encoded and
 * decoded by the pbandk runtime. The companion's descriptor lists the single field with its wire
 * number and JSON name. Instances forward their descriptor to the companion and pass merging and
 * decoding to helper functions. The encoded size is cached.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HasUpcomingPrescriptionRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging is passed to protoMergeImpl, which receives other even when it is null.
     */
    override operator fun plus(other: Message?): HasUpcomingPrescriptionRequestProto = protoMergeImpl(other)

    /**
     * The instance getter returns the companion's descriptor, so every instance reports the same
     * shared descriptor object.
     */
    override val descriptor: MessageDescriptor<HasUpcomingPrescriptionRequestProto> get() = HasUpcomingPrescriptionRequestProto.descriptor
    /**
     * The size is computed lazily once, which holds only because accessCode and unknownFields are
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<HasUpcomingPrescriptionRequestProto> {

        /**
         * This default message is created on first access and then shared by all callers.
         */
        val defaultInstance: HasUpcomingPrescriptionRequestProto by lazy { HasUpcomingPrescriptionRequestProto() }

        override fun decodeWith(u: MessageDecoder): HasUpcomingPrescriptionRequestProto =
            HasUpcomingPrescriptionRequestProto.decodeWithImpl(u)

        /**
         * access_code is the wire name and accessCode is the JSON key, and both must match peers'
         * schema for decoding to map field 1 here.
         */
        override val descriptor: MessageDescriptor<HasUpcomingPrescriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.HasUpcomingPrescriptionRequestProto",
                messageClass = HasUpcomingPrescriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = HasUpcomingPrescriptionRequestProto::accessCode
                    )
                )
            )
    }
}
