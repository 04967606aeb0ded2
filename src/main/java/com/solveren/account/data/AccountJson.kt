/*
 * Maps between the wire shape of an account, which uses plain strings, and the Account domain
 * type, which wraps them in Principal, Email, AccessCode and RefreshToken. The companion supplies
 * both directions as Moshi FromJson and ToJson conversions.
 */
package com.solveren.account.data

import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class AccountJson(
    val type: CredentialsType,
    val principal: String,
    val accountEmail: String,
    val accessCode: String,
    val refreshToken: String?,
) {
    companion object: JsonAdapter<AccountJson, Account> {
        @FromJson
        override fun AccountJson.fromJson(): Account {
            return Account(
                type = type,
                principal = Principal(principal),
                email = Email(accountEmail),
                accessCode = AccessCode(accessCode),
                refreshToken = refreshToken?.let(::RefreshToken),
            )
        }

        @ToJson
        override fun Account.toJson(): AccountJson {
            // The accountEmail field pairs with Account.email, so the JSON name differs from the
            // domain name.
            return AccountJson(
                type = type,
                principal = principal.value,
                accountEmail = email.value,
                accessCode = accessCode.value,
                refreshToken = refreshToken?.value,
            )
        }

    }
}
