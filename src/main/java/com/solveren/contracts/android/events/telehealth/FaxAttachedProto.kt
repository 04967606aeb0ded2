/*
 * Defines FaxAttachedProto as a data class with three string fields, each defaulting to empty,
 * plus any unknown fields kept from decoding. Its companion holds a lazily created default
 * instance and a descriptor. The descriptor maps field numbers 1 to 3 to their proto names, JSON
 * names and property getters, and pbandk uses it to encode and size the message. Merging and
 * decoding are delegated to the helpers in Fax.kt.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FaxAttachedProto(
    val faxGuid: String = "",
    val cduAccessCode: String = "",
    val userAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FaxAttachedProto = protoMergeImpl(this, other)

    /**
     * Every instance returns the one descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<FaxAttachedProto> get() = Companion.descriptor

    /**
     * The size is computed on first access and cached for this instance; copy builds a new
     * instance, so the size is worked out again.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<FaxAttachedProto> {
        /**
         * Built once on first use and shared by every orDefault call on a null FaxAttachedProto.
         */
        val defaultInstance: FaxAttachedProto by lazy {
            FaxAttachedProto()
        }

        override fun decodeWith(u: MessageDecoder): FaxAttachedProto = decodeWithImpl(this, u)

        /**
         * Each field passes the property reference this::descriptor rather than its value, since
         * the descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<FaxAttachedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.FaxAttachedProto",
                messageClass = FaxAttachedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "fax_guid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "faxGuid",
                        value = FaxAttachedProto::faxGuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cdu_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = FaxAttachedProto::cduAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = FaxAttachedProto::userAccessCode
                    )
                )
            )
    }
}
