/*
 * Decodes and merges a map-bearing config message and its PoliciesEntry map entries.
 * decodeWithImpl reads wire fields into locals and builds one immutable instance, protoMergeImpl
 * combines two instances, and orDefault swaps null for a shared default.
 */
package com.solveren.contracts.android.noom_configuration.privacy

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultUserPolicyConsentPromptConfigProto")
public fun UserPolicyConsentPromptConfigProto?.orDefault(): UserPolicyConsentPromptConfigProto = this ?: UserPolicyConsentPromptConfigProto.defaultInstance

internal fun UserPolicyConsentPromptConfigProto.Companion.decodeWithImpl(decoder: MessageDecoder): UserPolicyConsentPromptConfigProto {
    var date = ""
    var dateFirstInstall = ""
    var policies: pbandk.MessageMap.Builder<String, String>? = null
    var version = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            // Field 1 lands in title, field 2 in content and field 4 in positiveButtonText; if a
            // scalar field appears more than once, its last value wins.
            1 -> date = (fieldVal as String)
            2 -> dateFirstInstall = (fieldVal as String)
            // Each occurrence adds its entries to one builder, created on first use, so repeated
            // field-3 records accumulate rather than replace each other.
            3 -> policies = (policies ?: pbandk.MessageMap.Builder()).apply { entries += fieldVal as Sequence<UserPolicyConsentPromptConfigProto.PoliciesEntry> }
            4 -> version = (fieldVal as String)
        }
    }

    return UserPolicyConsentPromptConfigProto(
        title = date,
        content = dateFirstInstall,
        policies = pbandk.MessageMap.Builder.fixed(policies),
        positiveButtonText = version,
        unknownFields = unknownFields
    )
}

/**
 * The result is a copy of plus, so title, content and button text all come from plus. Policies are
 * combined, with plus's entry winning on a duplicate key, and unknown fields are joined. A null or
 * non-matching plus returns this.
 */
internal fun UserPolicyConsentPromptConfigProto.protoMergeImpl(plus: Message?): UserPolicyConsentPromptConfigProto =
    (plus as? UserPolicyConsentPromptConfigProto)?.let {
        it.copy(
            policies = policies + plus.policies,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Export
@JsName("orDefaultUserPolicyConsentPromptConfigProtoPoliciesEntry")
public fun UserPolicyConsentPromptConfigProto.PoliciesEntry?.orDefault(): UserPolicyConsentPromptConfigProto.PoliciesEntry =
    this ?: UserPolicyConsentPromptConfigProto.PoliciesEntry.defaultInstance

internal fun UserPolicyConsentPromptConfigProto.PoliciesEntry.Companion.decodeWithImpl(decoder: MessageDecoder): UserPolicyConsentPromptConfigProto.PoliciesEntry {
    var key = ""
    var value = ""

    val unknownFields = decoder.readMessage(this) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> key = (fieldVal as String)
            2 -> value = (fieldVal as String)
        }
    }

    return UserPolicyConsentPromptConfigProto.PoliciesEntry(
        key = key,
        value = value,
        unknownFields = unknownFields
    )
}

/**
 * Keeps plus's key and value and only joins the unknown fields.
 */
internal fun UserPolicyConsentPromptConfigProto.PoliciesEntry.protoMergeImpl(plus: Message?): UserPolicyConsentPromptConfigProto.PoliciesEntry =
    (plus as? UserPolicyConsentPromptConfigProto.PoliciesEntry)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
