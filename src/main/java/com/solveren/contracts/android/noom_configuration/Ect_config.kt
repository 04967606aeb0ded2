/*
 * Decodes and merges pbandk protobuf messages for a configuration that holds admin emails, feature
 * flags, session and demo timings, service and UI settings, and early-access flags. Each message
 * type has three helpers. `decodeWithImpl` reads fields by number from a `MessageDecoder` into
 * locals seeded with defaults, then builds an immutable message together with the unknown fields
 * the decoder returns. `protoMergeImpl` overlays a second message of the same type onto this one.
 * `orDefault` replaces null with the type's default instance.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

// region           ==================== EctFeatureFlagProto ====================

internal fun EctFeatureFlagProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): EctFeatureFlagProto {
    // These locals hold the values used when a field is absent from the input: an empty name and
    // the status enum value for 0.
    var name = ""
    // This stays null until field 2 is read, so a message without field 2 never allocates a
    // builder.
    var emailAllowlist: ListWithSize.Builder<String>? = null
    var status = EctFeatureFlagProto.EctFeatureFlagStatus.fromValue(0)

    // `readMessage` calls this lambda once per field read. Numbers not listed in the `when` are
    // ignored here, and the call returns the unknown fields the decoder collected.
    val unknownFields = protoUnmarshaller.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> name = value as String
            // Each occurrence of field 2 appends its sequence, so repeated chunks accumulate in
            // input order.
            2 -> emailAllowlist = (emailAllowlist ?: ListWithSize.Builder<String>()).apply { this += value as Sequence<String> }
            3 -> status = value as EctFeatureFlagProto.EctFeatureFlagStatus
        }
    }
    // `fixed` freezes the accumulated builder into the message's list, after all fields have been
    // read.
    return EctFeatureFlagProto(name, ListWithSize.Builder.fixed(emailAllowlist), status, unknownFields)
}

@Suppress("USELESS_CAST")
@Export @JsName("orDefaultEctFeatureFlagProto") fun EctFeatureFlagProto?.orDefault(): EctFeatureFlagProto = this ?: (EctFeatureFlagProto.defaultInstance as EctFeatureFlagProto)

/**
 * The copy starts from `plus`, so `name` and `status` come from `plus`, while allowlists
 * concatenate. For example, [a] plus [b] gives [a, b]. A null `plus`, or one of another type,
 * returns this unchanged.
 */
internal fun EctFeatureFlagProto.protoMergeImpl(plus: Message?): EctFeatureFlagProto = (plus as? EctFeatureFlagProto)?.let { m ->
    m.copy(
        emailAllowlist = emailAllowlist + m.emailAllowlist,
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

// endregion

// region           ==================== EctConfigProto ====================

internal fun EctConfigProto.protoMergeImpl(plus: Message?): EctConfigProto = (plus as? EctConfigProto)?.let { m ->
    m.copy(
        adminEmails = adminEmails + m.adminEmails,
        features = features + m.features,
        configurationOverrideConflictCheckEnabled = m.configurationOverrideConflictCheckEnabled
            ?: configurationOverrideConflictCheckEnabled,
        featureFlagsService = featureFlagsService?.plus(m.featureFlagsService) ?: m.featureFlagsService,
        featureFlagsUi = featureFlagsUi?.plus(m.featureFlagsUi) ?: m.featureFlagsUi,
        earlyAccessFlags = earlyAccessFlags + m.earlyAccessFlags,
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Decodes `EctConfigProto`; field 8 is decoded as `FeatureFlagsServiceConfigProto`, field 9 as
 * `FeatureFlagsUiConfigProto`, and field 10's entries as `EarlyAccessFlagsEntry`.
 */
internal fun EctConfigProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): EctConfigProto {
    var adminEmails: ListWithSize.Builder<String>? = null
    var features: ListWithSize.Builder<EctFeatureFlagProto>? = null
    var defaultMinutesPerSession = 0
    var maxMinutesPerSession = 0
    var demoLagSeconds = 0
    var demoLagAfterOnboarding = 0
    // Nullable so that an absent field 5 stays null rather than false. `protoMergeImpl` keeps this
    // message's value when the other's is null.
    var configurationOverrideConflictCheckEnabled: Boolean? = null
    // Message-typed fields remain null when absent.
    var featureFlagsService: FeatureFlagsServiceConfigProto? = null
    var featureFlagsUi: FeatureFlagsUiConfigProto? = null
    var earlyAccessFlags: MessageMap.Builder<String, Boolean>? = null

    val unknownFields = protoUnmarshaller.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> adminEmails = (adminEmails ?: ListWithSize.Builder()).apply { this += value as Sequence<String> }
            2 -> features = (features ?: ListWithSize.Builder()).apply { this += value as Sequence<EctFeatureFlagProto> }
            3 -> defaultMinutesPerSession = value as Int
            4 -> maxMinutesPerSession = value as Int
            // Field numbers do not follow declaration order: field 5 is this flag, while 6 and 7
            // are the demo timings.
            5 -> configurationOverrideConflictCheckEnabled = value as Boolean
            6 -> demoLagSeconds = value as Int
            7 -> demoLagAfterOnboarding = value as Int
            // A later occurrence of field 8 replaces the earlier one here rather than merging with
            // it.
            8 -> featureFlagsService = value as FeatureFlagsServiceConfigProto
            9 -> featureFlagsUi = value as FeatureFlagsUiConfigProto
            // Map entries arrive as `EarlyAccessFlagsEntry` sequences and are added to the
            // builder's entries.
            10 -> earlyAccessFlags =
                (earlyAccessFlags ?: MessageMap.Builder()).apply { this.entries += value as Sequence<EctConfigProto.EarlyAccessFlagsEntry> }
        }
    }
    // Arguments are positional and follow the constructor's order, not field-number order. For
    // example, `configurationOverrideConflictCheckEnabled` comes after `earlyAccessFlags`, so
    // reordering here must match the constructor.
    return EctConfigProto(
        ListWithSize.Builder.fixed(adminEmails),
        ListWithSize.Builder.fixed(features),
        defaultMinutesPerSession,
        maxMinutesPerSession,
        demoLagSeconds,
        demoLagAfterOnboarding,
        featureFlagsService,
        featureFlagsUi,
        MessageMap.Builder.fixed(earlyAccessFlags),
        configurationOverrideConflictCheckEnabled,
        unknownFields
    )
}

/**
 * Lets callers treat a missing config as the all-default instance.
 */
@Suppress("USELESS_CAST")
@Export @JsName("orDefaultEctConfigProto") fun EctConfigProto?.orDefault(): EctConfigProto = this ?: (EctConfigProto.defaultInstance as EctConfigProto)

// endregion

// region           ==================== EctConfigProto.EarlyAccessFlagsEntry ====================

internal fun EctConfigProto.EarlyAccessFlagsEntry.Companion.decodeWithImpl(
    protoUnmarshaller: MessageDecoder
): EctConfigProto.EarlyAccessFlagsEntry {
    // The entry's own field is named `value`, which is why the lambda parameter below is `value2`.
    var key = ""; var value = false

    val unknownFields = protoUnmarshaller.readMessage(this) { fieldNumber, value2 ->
        when (fieldNumber) {
            1 -> key = value2 as String
            2 -> value = value2 as Boolean
        }
    }
    return EctConfigProto.EarlyAccessFlagsEntry(key, value, unknownFields)
}


/**
 * `key` and `value` come from `plus`, and only unknown fields are combined.
 */
internal fun EctConfigProto.EarlyAccessFlagsEntry.protoMergeImpl(plus: Message?): EctConfigProto.EarlyAccessFlagsEntry = (plus as? EctConfigProto.EarlyAccessFlagsEntry)?.let { m ->
    m.copy(
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

@Suppress("USELESS_CAST")
@Export @JsName("orDefaultEctConfigProtoEarlyAccessFlagsEntry") fun EctConfigProto.EarlyAccessFlagsEntry?.orDefault(): EctConfigProto.EarlyAccessFlagsEntry = this ?: (EctConfigProto.EarlyAccessFlagsEntry.defaultInstance as EctConfigProto.EarlyAccessFlagsEntry)

// endregion

// region           ==================== FeatureFlagsServiceConfigProto ====================

internal fun FeatureFlagsServiceConfigProto.protoMergeImpl(plus: Message?): FeatureFlagsServiceConfigProto = (plus as? FeatureFlagsServiceConfigProto)?.let { m ->
    m.copy(
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Decodes the service config from its single known field.
 */
internal fun FeatureFlagsServiceConfigProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): FeatureFlagsServiceConfigProto {
    var cacheTtlSeconds = 0
    val unknownFields = protoUnmarshaller.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            // Only field 3 is read; any other number is ignored by this lambda.
            3 -> cacheTtlSeconds = value as Int
        }
    }
    return FeatureFlagsServiceConfigProto(cacheTtlSeconds, unknownFields)
}

@Suppress("USELESS_CAST")
@Export @JsName("orDefaultFeatureFlagsServiceConfigProto") fun FeatureFlagsServiceConfigProto?.orDefault(): FeatureFlagsServiceConfigProto = this ?: (FeatureFlagsServiceConfigProto.defaultInstance as FeatureFlagsServiceConfigProto)

// endregion

// region           ==================== FeatureFlagsUiConfigProto ====================

internal fun FeatureFlagsUiConfigProto.protoMergeImpl(plus: Message?): FeatureFlagsUiConfigProto = (plus as? FeatureFlagsUiConfigProto)?.let { m ->
    m.copy(
        unknownFields = unknownFields + m.unknownFields
    )
} ?: this

/**
 * Both toast settings default to 0 when their fields are absent.
 */
internal fun FeatureFlagsUiConfigProto.Companion.decodeWithImpl(protoUnmarshaller: MessageDecoder): FeatureFlagsUiConfigProto {
    var showToastNetworkErrors = 0
    var showToastPermanentErrors = 0
    val unknownFields = protoUnmarshaller.readMessage(this) { fieldNumber, value ->
        when(fieldNumber) {
            1 -> showToastNetworkErrors = value as Int
            2 -> showToastPermanentErrors = value as Int
        }
    }
    return FeatureFlagsUiConfigProto(showToastNetworkErrors, showToastPermanentErrors, unknownFields)
}

/**
 * Same null-to-default fallback as for the other message types.
 */
@Suppress("USELESS_CAST")
@Export @JsName("orDefaultFeatureFlagsUiConfigProto") fun FeatureFlagsUiConfigProto?.orDefault(): FeatureFlagsUiConfigProto = this ?: (FeatureFlagsUiConfigProto.defaultInstance as FeatureFlagsUiConfigProto)

// endregion
