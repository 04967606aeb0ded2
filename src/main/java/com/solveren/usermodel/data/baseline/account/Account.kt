/*
 * Converts an account's business type between the domain enum and the protobuf value in both
 * directions, and adds a B2B check. fromProto maps the proto value through toBusinessType, and
 * toProto maps back through the enum extension. A null business type stays null both ways.
 * Unrecognized proto values become UNKNOWN, so their raw value is lost on a round trip.
 */
package com.solveren.usermodel.data.baseline.account

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.usermodel.baselined.account.AccountProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * Account baselined trait
 */
data class Account(val businessType: BusinessType?) : BaselineTrait<AccountProto>, ProtoEncodable<AccountProto> {

    enum class BusinessType {
        B2B, B2C, TEST, UNKNOWN
    }

    override fun toProto(): AccountProto = AccountProto(businessType = businessType?.toProto())

    companion object {
        fun fromProto(accountProto: AccountProto) = Account(accountProto.businessType?.toBusinessType())
    }
}

/**
 * Every branch returns a value despite the nullable return type, so an unrecognized value, or any
 * other Value subclass, reads as UNKNOWN.
 */
internal fun BusinessTypeProto.Value.toBusinessType(): Account.BusinessType? {
    return when(this) {
        BusinessTypeProto.Value.UNKNOWN -> Account.BusinessType.UNKNOWN
        BusinessTypeProto.Value.B2B -> Account.BusinessType.B2B
        BusinessTypeProto.Value.B2C -> Account.BusinessType.B2C
        BusinessTypeProto.Value.TEST -> Account.BusinessType.TEST
        is BusinessTypeProto.Value.UNRECOGNIZED -> Account.BusinessType.UNKNOWN
        // BusinessTypeProto.Value is an abstract class, not a sealed one.
        else -> Account.BusinessType.UNKNOWN
    }
}

/**
 * Without an else branch, adding a BusinessType constant stops this compiling until it gets a
 * mapping.
 */
internal fun Account.BusinessType.toProto() = when (this) {
    Account.BusinessType.B2B -> BusinessTypeProto.Value.B2B
    Account.BusinessType.B2C -> BusinessTypeProto.Value.B2C
    Account.BusinessType.TEST -> BusinessTypeProto.Value.TEST
    Account.BusinessType.UNKNOWN -> BusinessTypeProto.Value.UNKNOWN
}

/**
 * A null business type counts as not B2B.
 */
fun Account.isB2B(): Boolean {
    return businessType == Account.BusinessType.B2B
}
