/*
 * Describes an enterprise account record as a pbandk protobuf message: an optional partner id,
 * last triage time, latest license and nested partner information. Every field is nullable, so an
 * absent field stays distinct from a zero or empty value. Each class's companion holds a static
 * descriptor that maps protobuf field numbers and JSON names to the Kotlin properties, and
 * decoding, merging and sizing all work from that descriptor. PartnerInformationProto is nested
 * both as a Kotlin class and in its protobuf full name, and EnterpriseProto uses it as the message
 * type of field 7.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class EnterpriseProto(
    public val lastTriageTimestamp: Timestamp? = null,
    public val latestLicense: LicenseProto? = null,
    public val partnerData: PartnerInformationProto? = null,
    public val partnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl with other as the second operand; since every property
     * is a val, the merge cannot change this instance and instead yields an EnterpriseProto.
     */
    override operator fun plus(other: Message?): EnterpriseProto = protoMergeImpl(other)

    /**
     * The encoded size is worked out once, on first use, by the superclass's descriptor-driven
     * calculation and then cached, which holds only because the message is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EnterpriseProto> {
        /**
         * Shared empty message, built on first access, with every field null and no unknown
         * fields.
         */
        public val defaultInstance: EnterpriseProto by lazy { EnterpriseProto() }

        /**
         * Decoding is handed to decodeWithImpl, which reads fields from the decoder according to
         * the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): EnterpriseProto = decodeWithImpl(u)

        /**
         * Only field numbers 1, 5, 6 and 7 are described, listed by number rather than in
         * constructor order; each FieldDescriptor gets descriptor as a property reference because
         * descriptor is still being built when the list is created.
         */
        override val descriptor: MessageDescriptor<EnterpriseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.account.EnterpriseProto",
                messageClass = EnterpriseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "partnerId",
                        value = EnterpriseProto::partnerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_triage_timestamp",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                        jsonName = "lastTriageTimestamp",
                        value = EnterpriseProto::lastTriageTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "latest_license",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = LicenseProto),
                        jsonName = "latestLicense",
                        value = EnterpriseProto::latestLicense
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_data",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = PartnerInformationProto),
                        jsonName = "partnerData",
                        value = EnterpriseProto::partnerData
                    )
                )
            )
    }

    /**
     * Returns the companion's descriptor instead of storing one, so all instances share the single
     * description.
     */
    override val descriptor: MessageDescriptor<EnterpriseProto>
        get() = Companion.descriptor

    /**
     * Holds one optional segment id; with hasPresence true, null means the field was absent, while
     * an empty string counts as a present value.
     */
    public data class PartnerInformationProto(
        public val segmentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): PartnerInformationProto = protoMergeImpl(other)

        /**
         * Cached on first use, as in the outer message, since this class is also immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<PartnerInformationProto> {
            public val defaultInstance: PartnerInformationProto by lazy { PartnerInformationProto() }

            override fun decodeWith(u: MessageDecoder): PartnerInformationProto = decodeWithImpl(u)

            /**
             * The full name nests under the outer message's name, matching this class's place
             * inside EnterpriseProto.
             */
            override val descriptor: MessageDescriptor<PartnerInformationProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.usermodel.baselined.account.EnterpriseProto.PartnerInformationProto",
                    messageClass = PartnerInformationProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "segment_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "segmentId",
                            value = PartnerInformationProto::segmentId
                        )
                    )
                )
        }

        override val descriptor: MessageDescriptor<PartnerInformationProto>
            get() = Companion.descriptor
    }
}
