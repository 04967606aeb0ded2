/*
 * Defines an immutable protobuf message for the pbandk runtime that records uploaded labs: a user
 * id, an access code, a count and an optional partner id. The companion's descriptor gives each
 * field its wire number, type and JSON name, and pbandk's generic encoding, decoding and merging
 * work from that descriptor.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LabsUploadedProto(
    val growthUserId: String = "",
    val accessCode: String = "",
    val uploadedLabsCount: Int = 0,
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LabsUploadedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LabsUploadedProto> get() = Companion.descriptor
    /**
     * Computed once per instance, on first read. This holds because every property is a val, and
     * copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LabsUploadedProto> {
        val defaultInstance: LabsUploadedProto by lazy { LabsUploadedProto() }

        /**
         * Decoded values that match no listed field number are kept in unknownFields rather than
         * dropped.
         */
        override fun decodeWith(u: MessageDecoder): LabsUploadedProto = LabsUploadedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<LabsUploadedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.telehealth.LabsUploadedProto",
            messageClass = LabsUploadedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Field numbers are the wire identity. Renumbering or reusing 1 to 4 makes stored
                // or in-flight messages decode into the wrong property, while renaming the Kotlin
                // property is harmless.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "growth_user_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "growthUserId",
                        value = LabsUploadedProto::growthUserId
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = LabsUploadedProto::accessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "uploaded_labs_count",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "uploadedLabsCount",
                        value = LabsUploadedProto::uploadedLabsCount
                    )
                )
                // hasPresence pairs with the nullable b2bPartnerId, so b2bPartnerId = 0 is still
                // encoded. By contrast, uploadedLabsCount = 0 is left off the wire and decodes
                // back as the default 0.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_partner_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "b2bPartnerId",
                        value = LabsUploadedProto::b2bPartnerId
                    )
                )
            }
        )

    }

}
