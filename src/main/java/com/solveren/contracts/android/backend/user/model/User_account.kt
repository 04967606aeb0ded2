/*
 * Decodes a user-account message from wire fields into UserAccountProto, gives nullable references
 * a non-null fallback, and merges two instances. Decoding fills local variables from the decoder
 * callback and builds the immutable message only after readMessage returns.
 */
package com.solveren.contracts.android.backend.user.model

import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import com.solveren.contracts.android.backend.security.model.AuthenticationCredentialsTypeEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun UserAccountProto.Companion.decodeWithImpl(u: MessageDecoder): UserAccountProto {
    // Each local starts at the proto3 default, so a field absent from the input decodes as 0, an
    // empty string, false or enum value 0.
    var year: Int = 0
	var countryCode: String = ""
	var type: ProductEnumProto.Value = ProductEnumProto.Value.fromValue(0)
	var identityProvider: AuthenticationCredentialsTypeEnumProto.Value =
			AuthenticationCredentialsTypeEnumProto.Value.fromValue(0)
	var email: String = ""
	var phoneNumber: String = ""
	var complete: Boolean = false
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
          when (fieldNumber) {
			      1 -> countryCode = fieldValue as String
			      2 -> type = fieldValue as ProductEnumProto.Value
			      3 -> identityProvider = fieldValue as AuthenticationCredentialsTypeEnumProto.Value
			      4 -> email = fieldValue as String
			      5 -> phoneNumber = fieldValue as String
			      6 -> complete = fieldValue as Boolean
			      7 -> year = fieldValue as Int
		}
    }
    // Locals are passed by position, not by name: field 7 becomes userId, field 1 accessCode,
    // field 4 principal and field 5 email.
    return UserAccountProto(
			userId = year,
			accessCode = countryCode,
			product = type,
			authenticationCredentialsType = identityProvider,
			principal = email,
			email = phoneNumber,
			isActive = complete,
			unknownFields = unknownFields)
}

@Export
@JsName("orDefaultUserAccountProto")
public fun UserAccountProto?.orDefault(): UserAccountProto = this ?: UserAccountProto.defaultInstance

/**
 * When plus is a UserAccountProto, every declared field comes from plus and only unknownFields
 * combine, with plus's entry kept on a shared field number. Any other type returns this unchanged.
 */
internal fun UserAccountProto.protoMergeImpl(plus: Message?): UserAccountProto = (plus as? UserAccountProto)?.let {
    it.copy(
			unknownFields = unknownFields + plus.unknownFields
		)
} ?: this
