/*
 * Defines a protobuf request message that carries five strings about a member (first and last
 * name, date of birth, member ID and policy ID) and keeps any unrecognised fields from decoding.
 * The companion's descriptor maps each property to its wire number, proto name and JSON name, and
 * pbandk uses that table to encode and decode the message. Decoding goes through decodeWith and
 * merging goes through plus, and both hand off to helper functions.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetUhcEnrollmentInformationRequestProto(
    public val firstName: String = "",
    public val lastName: String = "",
    public val dateOfBirth: String = "",
    public val memberId: String = "",
    public val policyId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one by delegating to protoMergeImpl. The signature allows
     * other to be null.
     */
    public override operator fun plus(other: Message?): GetUhcEnrollmentInformationRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    public override val descriptor: MessageDescriptor<GetUhcEnrollmentInformationRequestProto>
        get() = Companion.descriptor

    /**
     * Computes the encoded size with Message's default logic on first access and then caches it
     * per instance. The cache stays valid because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetUhcEnrollmentInformationRequestProto> {
        /**
         * Built lazily on first use, with every string empty and no unknown fields.
         */
        public val defaultInstance: GetUhcEnrollmentInformationRequestProto by lazy {
            GetUhcEnrollmentInformationRequestProto()
        }

        /**
         * This is the entry point pbandk calls to read this type from a decoder, and it delegates
         * to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder):
            GetUhcEnrollmentInformationRequestProto = decodeWithImpl(u)

        /**
         * Fields 1 to 5 are proto3 strings without presence, so an empty string cannot be told
         * apart from an unset field. Each value reference reads its property during encoding.
         */
        public override val descriptor: MessageDescriptor<GetUhcEnrollmentInformationRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.backend.enrollment.b2b.GetUhcEnrollmentInformationRequestProto",
            messageClass = GetUhcEnrollmentInformationRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "first_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "firstName",
                    value = GetUhcEnrollmentInformationRequestProto::firstName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "lastName",
                    value = GetUhcEnrollmentInformationRequestProto::lastName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "date_of_birth",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "dateOfBirth",
                    value = GetUhcEnrollmentInformationRequestProto::dateOfBirth
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "member_id",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "memberId",
                    value = GetUhcEnrollmentInformationRequestProto::memberId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "policy_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "policyId",
                    value = GetUhcEnrollmentInformationRequestProto::policyId
                )
            )
        )
    }
}
