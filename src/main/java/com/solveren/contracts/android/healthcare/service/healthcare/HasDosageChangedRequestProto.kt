/*
 * Defines an immutable protobuf request message with one string field, the access code, for the
 * pbandk runtime. The companion builds the descriptor that the library reads to encode, decode and
 * merge the message. The class passes merging and decoding to helper functions and caches its
 * encoded size.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HasDosageChangedRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging is passed to protoMergeImpl along with other, which may be null.
     */
    override operator fun plus(other: Message?): HasDosageChangedRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then reused, which is consistent because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }


    companion object : Message.Companion<HasDosageChangedRequestProto> {

        val defaultInstance: HasDosageChangedRequestProto by lazy { HasDosageChangedRequestProto() }

        override fun decodeWith(u: MessageDecoder): HasDosageChangedRequestProto =
            HasDosageChangedRequestProto.decodeWithImpl(u)

        /**
         * this::descriptor is a property reference, so the field entry can point back at this
         * descriptor while the descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<HasDosageChangedRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.HasDosageChangedRequestProto",
                messageClass = HasDosageChangedRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = HasDosageChangedRequestProto::accessCode
                    )
                )
            )
    }
}
