package com.solveren.contracts.android.usermodel.baselined.account

import com.solveren.contracts.android.backend.license.model.LicenseProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class EnterpriseProto(
    /**
     * Timestamp of when this user last completed a triage.
     */
    public val lastTriageTimestamp: Timestamp? = null,
    /**
     * Latest licensing data
     */
    public val latestLicense: LicenseProto? = null,
    /**
     * Partner information
     */
    public val partnerData: PartnerInformationProto? = null,
    /**
     * A legacy Partner ID
     */
    public val partnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null argument or a message of another type returns this unchanged.
     */
    override operator fun plus(other: Message?): EnterpriseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EnterpriseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<EnterpriseProto> {
        public val defaultInstance: EnterpriseProto by lazy { EnterpriseProto() }

        override val descriptor: MessageDescriptor<EnterpriseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.account.EnterpriseProto",
                messageClass = EnterpriseProto::class,
                messageCompanion = this,
                fields = listOf(
                )
            )

        override fun decodeWith(u: MessageDecoder): EnterpriseProto = this.decodeWithImpl(u)
    }

    @Export
    public data class PartnerInformationProto(
        public val segmentId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): PartnerInformationProto
                = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<PartnerInformationProto>
            get() = Companion.descriptor

        public companion object : Message.Companion<PartnerInformationProto> {
            public val defaultInstance: PartnerInformationProto by lazy { PartnerInformationProto()
                    }

            override val descriptor: MessageDescriptor<PartnerInformationProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.usermodel.baselined.account.EnterpriseProto.PartnerInformationProto",
                    messageClass = PartnerInformationProto::class,
                    messageCompanion = this,
                    fields = listOf(
                    )
                )

            override fun decodeWith(u: MessageDecoder): PartnerInformationProto =
                    this.decodeWithImpl(u)
        }
    }
}

/**
 * A null receiver yields the shared default instance, so callers always get a non-null message.
 */
@Export
@JsName("create")
public fun EnterpriseProto?.orDefault(): EnterpriseProto = this ?: EnterpriseProto.defaultInstance

// Nested messages are merged recursively; scalar fields from the other message win when set
internal fun EnterpriseProto.protoMergeImpl(plus: Message?): EnterpriseProto =
    (plus as? EnterpriseProto)?.let {
        // Sub-messages merge when this side is set; otherwise the other side's value is taken,
        // even if null. For unknown fields with the same number, the other message's entry
        // replaces this one's, because Map plus keeps the right-hand value.
        it.copy(
            lastTriageTimestamp = lastTriageTimestamp?.plus(it.lastTriageTimestamp) ?: it.lastTriageTimestamp,
            latestLicense = latestLicense?.plus(it.latestLicense) ?: it.latestLicense,
            partnerData = partnerData?.plus(it.partnerData) ?: it.partnerData,
            partnerId = it.partnerId ?: partnerId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Fields missing from the input stay null. If a number appears more than once, the last value read
 * wins.
 */
internal fun EnterpriseProto.Companion.decodeWithImpl(u: MessageDecoder): EnterpriseProto {
    var lastTriageTimestamp: Timestamp? = null
    var latestLicense: LicenseProto? = null
    var partnerData: EnterpriseProto.PartnerInformationProto? = null
    var partnerId: Int? = null

    // Only numbers 1, 5, 6 and 7 are assigned to properties. Any other number is assigned to none.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> partnerId = fieldValue as Int
            5 -> lastTriageTimestamp = fieldValue as Timestamp
            6 -> latestLicense = fieldValue as LicenseProto
            7 -> partnerData = fieldValue as EnterpriseProto.PartnerInformationProto
        }
    }
    // Arguments are positional in constructor order, not field-number order.
    return EnterpriseProto(lastTriageTimestamp, latestLicense, partnerData, partnerId, unknownFields)
}

@Export
@JsName("create")
public fun EnterpriseProto.PartnerInformationProto?.orDefault():
    EnterpriseProto.PartnerInformationProto = this ?:
        EnterpriseProto.PartnerInformationProto.defaultInstance

/**
 * segmentId from the other message wins whenever it is non-null. Otherwise this one's is kept.
 */
internal fun EnterpriseProto.PartnerInformationProto.protoMergeImpl(plus: Message?):
    EnterpriseProto.PartnerInformationProto =
    (plus as? EnterpriseProto.PartnerInformationProto)?.let {
        it.copy(
            segmentId = it.segmentId ?: segmentId,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EnterpriseProto.PartnerInformationProto.Companion.decodeWithImpl(u: MessageDecoder):
    EnterpriseProto.PartnerInformationProto {
    var segmentId: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> segmentId = fieldValue as String
        }
    }
    return EnterpriseProto.PartnerInformationProto(segmentId, unknownFields)
}
