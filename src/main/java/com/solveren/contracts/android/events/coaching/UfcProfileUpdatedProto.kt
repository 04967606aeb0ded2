/*
 * Defines a protobuf message built on pbandk that records a profile change for the entry
 * identified by two access codes. For each of name, description, profile picture URL and referral
 * link, it holds an old value and a new value. The two access codes are plain strings that default
 * to empty, while the eight old/new fields are nullable and track presence, so null means "not
 * set" rather than empty text. The companion's descriptor maps every property to its field number
 * and JSON name, and pbandk's encoding, decoding and merging work from that table. Fields the
 * schema does not know are kept in unknownFields, so they survive being decoded and encoded again.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export

@Export
data class UfcProfileUpdatedProto(
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val oldName: String? = null,
    val newName: String? = null,
    val oldDescription: String? = null,
    val newDescription: String? = null,
    val oldProfilePictureUrl: String? = null,
    val newProfilePictureUrl: String? = null,
    val oldReferralLink: String? = null,
    val newReferralLink: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to the generated protoMergeImpl, so the per-field merge rules live there rather
     * than here. The return type is narrowed to this class, so chained merges such as a + b + c
     * keep their concrete type without casts.
     */
    override operator fun plus(other: pbandk.Message?): UfcProfileUpdatedProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached. This relies on every constructor property
     * being a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Implementing Message.Companion lets the class name itself be passed wherever pbandk expects
     * a decoder entry point for this message type.
     */
    companion object : pbandk.Message.Companion<UfcProfileUpdatedProto> {
        /**
         * Decoding is handed to the generated decodeWithImpl. Any field missing from the input
         * keeps its constructor default: empty strings for the two access codes and null for the
         * rest.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): UfcProfileUpdatedProto = UfcProfileUpdatedProto.decodeWithImpl(u)
        /**
         * Field numbers 1 to 10 and the names here must match the wire schema, because renumbering
         * would misread messages that were encoded earlier. The hasPresence flag changes how
         * values are written. For example, cduAccessCode set to "" is not written at all and
         * decodes back as "". By contrast, oldName set to "" is written and decodes as "" rather
         * than null. Each field refers back through this@Companion::descriptor as a property
         * reference, which lets it point at the descriptor that is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<UfcProfileUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.coaching.UfcProfileUpdatedProto",
                messageClass = UfcProfileUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "cduAccessCode",
                        value = UfcProfileUpdatedProto::cduAccessCode
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = UfcProfileUpdatedProto::ufcAccessCode
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_name",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldName",
                        value = UfcProfileUpdatedProto::oldName
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_name",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newName",
                        value = UfcProfileUpdatedProto::newName
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_description",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldDescription",
                        value = UfcProfileUpdatedProto::oldDescription
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_description",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newDescription",
                        value = UfcProfileUpdatedProto::newDescription
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_profile_picture_url",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldProfilePictureUrl",
                        value = UfcProfileUpdatedProto::oldProfilePictureUrl
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_profile_picture_url",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newProfilePictureUrl",
                        value = UfcProfileUpdatedProto::newProfilePictureUrl
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "old_referral_link",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "oldReferralLink",
                        value = UfcProfileUpdatedProto::oldReferralLink
                    ), 
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "new_referral_link",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "newReferralLink",
                        value = UfcProfileUpdatedProto::newReferralLink
                    )
                )
            )
        /**
         * Built lazily on first use. It holds two empty access codes, eight null old/new fields
         * and no unknown fields, which is the same result as decoding empty input.
         */
        val defaultInstance: UfcProfileUpdatedProto by lazy { UfcProfileUpdatedProto() }
    }
}
