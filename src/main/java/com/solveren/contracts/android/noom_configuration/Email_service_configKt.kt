/*
 * Decodes, defaults and merges three nested pbandk protobuf messages: the email service config,
 * which holds an optional SendGrid section, which holds a language-to-campaign-id map built from
 * entry messages. Each decodeWithImpl reads fields by number through MessageDecoder.readMessage,
 * which returns the fields it did not recognize as unknownFields. The decoder then builds the
 * immutable message from the collected fields. Each protoMergeImpl merges another message of the
 * same type into this one and returns a new copy.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * sendGridConfig stays null when field 1 is absent, and a repeated field 1 overwrites the earlier
 * assignment.
 */
internal fun EmailServiceConfigProto.Companion.decodeWithImpl(u: MessageDecoder): EmailServiceConfigProto {
    var sendGridConfig: EmailServiceConfigProto.SendGridConfig? = null

    // Field numbers other than 1 fall through the when and are not stored as fields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> sendGridConfig = fieldValue as EmailServiceConfigProto.SendGridConfig
        }
    }

    return EmailServiceConfigProto(sendGridConfig, unknownFields)
}

/**
 * Replaces null with the shared default instance, so callers can read fields without null checks.
 */
@Export
@JsName("orDefaultForEmailServiceConfigProto")
fun EmailServiceConfigProto?.orDefault(): EmailServiceConfigProto =
    this ?: EmailServiceConfigProto.defaultInstance

/**
 * Returns this unchanged when plus is null or of another message type.
 */
internal fun EmailServiceConfigProto.protoMergeImpl(plus: Message?): EmailServiceConfigProto =
    (plus as? EmailServiceConfigProto)?.let {
        // If only one side has a SendGrid section, that section is kept; if both do, they merge
        // through SendGridConfig.plus.
        it.copy(
            sendGridConfig = sendGridConfig?.plus(it.sendGridConfig) ?: it.sendGridConfig,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EmailServiceConfigProto.SendGridConfig.Companion.decodeWithImpl(u: MessageDecoder): EmailServiceConfigProto.SendGridConfig {
    // Stays null until the first map entry arrives and is passed to MessageMap.Builder.fixed as it
    // is.
    var languageToResetPasswordCampaignIdMap: MessageMap.Builder<String, Int>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Map entries arrive as a sequence and are collected into one builder
            1 -> languageToResetPasswordCampaignIdMap = (languageToResetPasswordCampaignIdMap ?: MessageMap.Builder()).apply {
                // Each batch of decoded entries is appended to the same builder, so entries spread
                // across the input end up in one map.
                this.entries += fieldValue as Sequence<EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry>
            }
        }
    }

    return EmailServiceConfigProto.SendGridConfig(MessageMap.Builder.fixed(languageToResetPasswordCampaignIdMap), unknownFields)
}

@Export
@JsName("orDefaultForEmailServiceConfigProtoSendGridConfig")
fun EmailServiceConfigProto.SendGridConfig?.orDefault(): EmailServiceConfigProto.SendGridConfig =
    this ?: EmailServiceConfigProto.SendGridConfig.defaultInstance

/**
 * The map merges with Kotlin Map.plus, so the other message wins on shared languages: {"en":1}
 * plus {"en":2,"fr":3} gives {"en":2,"fr":3}.
 */
internal fun EmailServiceConfigProto.SendGridConfig.protoMergeImpl(plus: Message?): EmailServiceConfigProto.SendGridConfig =
    (plus as? EmailServiceConfigProto.SendGridConfig)?.let {
        it.copy(
            languageToResetPasswordCampaignIdMap = languageToResetPasswordCampaignIdMap + it.languageToResetPasswordCampaignIdMap,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry.Companion.decodeWithImpl(u: MessageDecoder): EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry {
    // key and value keep these initial values when their field is missing from the input.
    var key: String = ""
    var value: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> key = fieldValue as String
            2 -> value = fieldValue as Int
        }
    }

    return EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry(key, value, unknownFields)
}

@Export
@JsName("orDefaultForEmailServiceConfigProtoSendGridConfigLanguageToResetPasswordCampaignIdMapEntry")
fun EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry?.orDefault(): EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry =
    this ?: EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry.defaultInstance

/**
 * The other entry's key and value replace this entry's entirely; only the unknown fields are
 * combined, and the other's win on a shared field number.
 */
internal fun EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry.protoMergeImpl(plus: Message?): EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry =
    (plus as? EmailServiceConfigProto.SendGridConfig.LanguageToResetPasswordCampaignIdMapEntry)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
