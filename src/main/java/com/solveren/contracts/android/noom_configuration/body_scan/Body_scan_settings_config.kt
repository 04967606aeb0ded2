/*
 * Decodes and merges the body-scan settings config, whose only known field is a repeated list of
 * settings, each carrying a single setting-name enum. decodeWithImpl reads field 1 through the
 * decoder's readMessage and returns all other fields as unknownFields. orDefault replaces null
 * with the default instance, and protoMergeImpl builds its result from the incoming message.
 */
package com.solveren.contracts.android.noom_configuration.body_scan

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

internal fun BodyScanSettingsConfigProto.Companion.decodeWithImpl(u: MessageDecoder): BodyScanSettingsConfigProto {
    // Null until the first field 1 sequence arrives; later sequences append to the same builder so
    // earlier settings are kept.
    var settings: ListWithSize.Builder<BodyScanSettingsConfigProto.BodyScanSetting>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> settings = (settings ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<BodyScanSettingsConfigProto.BodyScanSetting> }
        }
    }
    // fixed turns the builder into the stored list and gets null when no field 1 was read.
    return BodyScanSettingsConfigProto(
        settings = ListWithSize.Builder.fixed(settings),
        unknownFields = unknownFields
    )
}

@Export
@JsName("BodyScanSettingsConfigProto_orDefault")
fun BodyScanSettingsConfigProto?.orDefault(): BodyScanSettingsConfigProto = this ?: BodyScanSettingsConfigProto.defaultInstance

/**
 * Settings from this message come before those of plus, so [x] merged with [y] gives [x, y]; a
 * null or other message type leaves this unchanged.
 */
internal fun BodyScanSettingsConfigProto.protoMergeImpl(plus: Message?): BodyScanSettingsConfigProto = plus.let { other ->
    when (other) {
        is BodyScanSettingsConfigProto -> other.copy(
            settings = settings + other.settings,
            unknownFields = unknownFields + other.unknownFields
        )
        else -> this
    }
}
internal fun BodyScanSettingsConfigProto.BodyScanSetting.Companion.decodeWithImpl(u: MessageDecoder): BodyScanSettingsConfigProto.BodyScanSetting {
    // Remains enum value 0 when field 1 is absent.
    var settingName: BodyScanSettingsConfigProto.BodyScanSettingName =
        BodyScanSettingsConfigProto.BodyScanSettingName.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> settingName = _fieldValue as BodyScanSettingsConfigProto.BodyScanSettingName
        }
    }
    return BodyScanSettingsConfigProto.BodyScanSetting(
        settingName = settingName,
        unknownFields = unknownFields
    )
}

@Export
@JsName("BodyScanSetting_orDefault")
fun BodyScanSettingsConfigProto.BodyScanSetting?.orDefault(): BodyScanSettingsConfigProto.BodyScanSetting =
    this ?: BodyScanSettingsConfigProto.BodyScanSetting.defaultInstance

/**
 * The setting name always comes from a matching plus, so a plus left at value 0 replaces a name
 * that was set; only unknown fields are joined.
 */
internal fun BodyScanSettingsConfigProto.BodyScanSetting.protoMergeImpl(plus: Message?): BodyScanSettingsConfigProto.BodyScanSetting =
    plus.let { other ->
        when (other) {
            is BodyScanSettingsConfigProto.BodyScanSetting -> other.copy(unknownFields = unknownFields + other.unknownFields)
            else -> this
        }
    }
