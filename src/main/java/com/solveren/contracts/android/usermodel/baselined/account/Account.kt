/*
 * Decodes and merges protobuf messages for accounts using pbandk. Each decodeWithImpl reads fields
 * by number from a MessageDecoder into local variables, then builds the message with the unknown
 * fields that readMessage returns. Each protoMergeImpl combines this message with an incoming one
 * of the same type: the incoming non-null values win, this message's values fill any nulls, and
 * both sets of unknown fields are joined. The orDefault extensions turn a null message into the
 * type's default instance.
 */
package com.solveren.contracts.android.usermodel.baselined.account

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultAccountProto")
public fun AccountProto?.orDefault(): AccountProto = this ?: AccountProto.defaultInstance

@Export
@JsName("orDefaultEmailAccountTypeProto")
public fun EmailAccountTypeProto?.orDefault(): EmailAccountTypeProto = this ?: EmailAccountTypeProto.defaultInstance

internal fun AccountProto.Companion.decodeWithImpl(
    u: MessageDecoder
): AccountProto {
    var businessType: BusinessTypeProto.Value? = null
    // Fields 2 and 3 both write this single oneof slot, so whichever of them appears last in the
    // stream wins.
    var accountType: AccountProto.AccountType<*>? = null
    var accessCode: String? = null
    var emailAccountType: EmailAccountTypeProto.Value? = null
	
    val unknownFields = u.readMessage(AccountProto) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            1 -> businessType = _fieldValue as BusinessTypeProto.Value
            2 -> accountType = AccountProto.AccountType.Consumer(_fieldValue as ConsumerProto)
            3 -> accountType = AccountProto.AccountType.Enterprise(_fieldValue as EnterpriseProto)
            4 -> accessCode = _fieldValue as String
            5 -> emailAccountType = _fieldValue as EmailAccountTypeProto.Value    }
    }    
    return AccountProto(businessType, accountType, accessCode, emailAccountType, unknownFields)
}
        
/**
 * A null argument, or one that is not an AccountProto, returns this message unchanged.
 */
internal fun AccountProto.protoMergeImpl(plus: Message?): AccountProto = (plus as? AccountProto)?.let {
    it.copy(
        businessType = it.businessType ?: this.businessType,
        accountType = when {
    		// When both sides hold the same oneof case, the two sub-messages are merged with +.
    		// Otherwise the incoming case replaces this one: for example, this Consumer merged
    		// with an incoming Enterprise gives Enterprise, and this message's case is kept only
    		// when the incoming accountType is null.
    		this.accountType is AccountProto.AccountType.Consumer && it.accountType is AccountProto.AccountType.Consumer -> AccountProto.AccountType.Consumer((this.accountType as AccountProto.AccountType.Consumer).value + (it.accountType as AccountProto.AccountType.Consumer).value)
    		this.accountType is AccountProto.AccountType.Enterprise && it.accountType is AccountProto.AccountType.Enterprise -> AccountProto.AccountType.Enterprise((this.accountType as AccountProto.AccountType.Enterprise).value + (it.accountType as AccountProto.AccountType.Enterprise).value)
    		else -> it.accountType ?: this.accountType
   		},
        accessCode = it.accessCode ?: this.accessCode,
        emailAccountType = it.emailAccountType ?: this.emailAccountType,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
        
@Export
@JsName("orDefaultConsumerProto")
public fun ConsumerProto?.orDefault(): ConsumerProto = this ?: ConsumerProto.defaultInstance

internal fun ConsumerProto.Companion.decodeWithImpl(
    u: MessageDecoder
): ConsumerProto {
    var partnerId: Int? = null
	
    val unknownFields = u.readMessage(ConsumerProto) { fieldNumber, _fieldValue ->
        when(fieldNumber) {
            // Only field 1 is recognized, so any other field number is kept in unknownFields.
            1 -> partnerId = _fieldValue as Int    }
    }    
    return ConsumerProto(partnerId, unknownFields)
}
        
internal fun ConsumerProto.protoMergeImpl(plus: Message?): ConsumerProto = (plus as? ConsumerProto)?.let {
    it.copy(
        partnerId = it.partnerId ?: this.partnerId,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
        
internal fun EmailAccountTypeProto.Companion.decodeWithImpl(
    u: MessageDecoder
): EmailAccountTypeProto {
	
    // There are no known field numbers here, so every field that is read ends up in unknownFields.
    val unknownFields = u.readMessage(EmailAccountTypeProto) { fieldNumber, _ ->
        when(fieldNumber) {
            }
    }    
    return EmailAccountTypeProto(unknownFields)
}
        
/**
 * Only the unknown fields are combined. A null argument, or one of another type, returns this
 * message.
 */
internal fun EmailAccountTypeProto.protoMergeImpl(plus: Message?): EmailAccountTypeProto = (plus as? EmailAccountTypeProto)?.copy(
    unknownFields = this.unknownFields + plus.unknownFields
) ?: this
