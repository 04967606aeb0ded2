/*
 * Decodes and merges demographics messages holding gender, age range, physical limitations and two
 * addresses. Decoding gathers known fields into locals and builds the message once reading ends,
 * while merging combines two messages field by field.
 */
package com.solveren.contracts.android.usermodel.baselined.demographics

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Lets callers treat a null message as the empty default instance.
 */
@Export @JsName("orDefaultDemographicsProto") fun DemographicsProto?.orDefault() = this ?: DemographicsProto.defaultInstance

internal fun DemographicsProto.Companion.decodeWithImpl(decoder: MessageDecoder): DemographicsProto {
    var physicalLimitations: PhysicalLimitationsProto? = null
    var billingAddress: BillingAddressProto? = null
    var homeAddress: HomeAddressProto? = null
    var gender: GenderProto.Value? = null
    var ageRange: DemographicsProto.AgeRange? = null

    // A field number read more than once keeps its last value, since each callback overwrites its
    // local.
    val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> gender = fieldValue as GenderProto.Value
            2 -> physicalLimitations = fieldValue as PhysicalLimitationsProto
            3 -> ageRange = fieldValue as DemographicsProto.AgeRange
            4 -> billingAddress = fieldValue as BillingAddressProto
            5 -> homeAddress = fieldValue as HomeAddressProto
            else -> Unit // Ignore unknown field numbers.
        }
    }

    // Arguments follow constructor order, not field numbers, so gender (field 1) goes fourth.
    return DemographicsProto(physicalLimitations, billingAddress, homeAddress, gender, ageRange, unknownFields)
}

/**
 * The three object fields merge through their own plus, and gender and ageRange take the incoming
 * value when it is set. A null or non-demographics argument returns this unchanged.
 */
internal fun DemographicsProto.protoMergeImpl(plus: Message?): DemographicsProto = ((plus as? DemographicsProto)?.let { other ->
        this.copy(
            physicalLimitations = this.physicalLimitations?.plus(other.physicalLimitations) ?: other.physicalLimitations,
                billingAddress = this.billingAddress?.plus(other.billingAddress) ?: other.billingAddress,
                homeAddress = this.homeAddress?.plus(other.homeAddress) ?: other.homeAddress,
                gender = other.gender ?: this.gender,
                ageRange = other.ageRange ?: this.ageRange,
                unknownFields = this.unknownFields + other.unknownFields
        )
    }) ?: this
