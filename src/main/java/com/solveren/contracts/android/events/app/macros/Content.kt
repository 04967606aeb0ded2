/*
 * Decodes, merges and null-defaults the macro-education and feature event messages. Each decoder
 * passes a callback to readMessage. The callback copies known field numbers into local variables,
 * which start at enum value 0. The message is built from those variables plus the unknown-field
 * map that readMessage returns. Each merge keeps the argument's known fields and joins both
 * unknown-field maps. Each orDefault swaps a null receiver for the type's lazily built shared
 * default instance.
 */
package com.solveren.contracts.android.events.app.macros

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * This message has no declared fields, so the callback discards every value it is handed. Only the
 * unknown-field map returned by readMessage is stored.
 */
internal fun ContentMacroEducationShownProto.Companion.decodeWithImpl(u: MessageDecoder): ContentMacroEducationShownProto {
    
    return ContentMacroEducationShownProto(
unknownFields = u.readMessage(this) { _, _ -> }
    )
}

/**
 * A null receiver yields the shared defaultInstance, so callers never need a null check. The
 * distinct JsName keeps the many same-named orDefault overloads from colliding in JavaScript
 * exports.
 */
@Export
@JsName("orDefaultContentMacroEducationShownProto")
public fun ContentMacroEducationShownProto?.orDefault(): ContentMacroEducationShownProto = this ?: ContentMacroEducationShownProto.defaultInstance

/**
 * Map plus puts plus's entries after this one's, so on a duplicate field number plus's unknown
 * field wins. A null plus, or one of another message type, returns this unchanged.
 */
internal fun ContentMacroEducationShownProto.protoMergeImpl(plus: Message?): ContentMacroEducationShownProto =
    (plus as? ContentMacroEducationShownProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

@Export
@JsName("orDefaultContentMacroEducationEnabledProto")
public fun ContentMacroEducationEnabledProto?.orDefault(): ContentMacroEducationEnabledProto = this ?: ContentMacroEducationEnabledProto.defaultInstance

internal fun ContentMacroEducationEnabledProto.Companion.decodeWithImpl(u: MessageDecoder): ContentMacroEducationEnabledProto {
    
    return ContentMacroEducationEnabledProto(
unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultContentMacroEducationNotNowProto")
public fun ContentMacroEducationNotNowProto?.orDefault(): ContentMacroEducationNotNowProto = this ?: ContentMacroEducationNotNowProto.defaultInstance

@Export
@JsName("orDefaultMacrosEnableSourceProto")
public fun MacrosEnableSourceProto?.orDefault(): MacrosEnableSourceProto = this ?: MacrosEnableSourceProto.defaultInstance

/**
 * Same merge rule as above: plus's entries win on duplicate numbers, and a null or foreign plus
 * returns this.
 */
internal fun ContentMacroEducationEnabledProto.protoMergeImpl(plus: Message?): ContentMacroEducationEnabledProto =
    (plus as? ContentMacroEducationEnabledProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

/**
 * Like the other field-less decoders, every value is ignored and only the unknown-field map is
 * kept.
 */
internal fun ContentMacroEducationNotNowProto.Companion.decodeWithImpl(u: MessageDecoder): ContentMacroEducationNotNowProto {
    
    return ContentMacroEducationNotNowProto(
unknownFields = u.readMessage(this) { _, _ -> }
    )
}

@Export
@JsName("orDefaultFeatureProto")
public fun FeatureProto?.orDefault(): FeatureProto = this ?: FeatureProto.defaultInstance

@Export
@JsName("orDefaultFeatureEnabledByUserProto")
public fun FeatureEnabledByUserProto?.orDefault(): FeatureEnabledByUserProto = this ?: FeatureEnabledByUserProto.defaultInstance

internal fun MacrosEnableSourceProto.Companion.decodeWithImpl(u: MessageDecoder): MacrosEnableSourceProto {
    // If field 1 never appears, source stays at the enum's value-0 entry.
    var source: MacrosEnableSourceProto.Source = MacrosEnableSourceProto.Source.fromValue(0)
    // Fields are collected while reading, so the message is built only after readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            // The value arrives untyped and is cast to the enum. If field 1 occurs twice, the
            // later assignment overwrites the earlier, so the last occurrence wins.
            1 -> source = value as MacrosEnableSourceProto.Source
        }
    }
    return MacrosEnableSourceProto(
source = source,unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultContentFeatureIntroducedProto")
public fun ContentFeatureIntroducedProto?.orDefault(): ContentFeatureIntroducedProto = this ?: ContentFeatureIntroducedProto.defaultInstance

internal fun ContentMacroEducationNotNowProto.protoMergeImpl(plus: Message?): ContentMacroEducationNotNowProto =
    (plus as? ContentMacroEducationNotNowProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

@Export
@JsName("orDefaultContentFeatureEnabledProto")
public fun ContentFeatureEnabledProto?.orDefault(): ContentFeatureEnabledProto = this ?: ContentFeatureEnabledProto.defaultInstance

internal fun FeatureProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureProto {
    // An absent field 1 leaves feature at the enum's value-0 entry.
    var feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> feature = value as FeatureProto.Feature
        }
    }
    return FeatureProto(
feature = feature,unknownFields = unknownFields
    )
}

/**
 * The copy is made from plus, so the merged source is always plus's source, never this one's.
 */
internal fun MacrosEnableSourceProto.protoMergeImpl(plus: Message?): MacrosEnableSourceProto =
    (plus as? MacrosEnableSourceProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

/**
 * Both enum fields default to their value-0 entries and are filled independently. A message
 * carrying only field 2 keeps source at value 0.
 */
internal fun FeatureEnabledByUserProto.Companion.decodeWithImpl(u: MessageDecoder): FeatureEnabledByUserProto {
    var source: MacrosEnableSourceProto.Source = MacrosEnableSourceProto.Source.fromValue(0)
    var feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> source = value as MacrosEnableSourceProto.Source
            2 -> feature = value as FeatureProto.Feature
        }
    }
    return FeatureEnabledByUserProto(
source = source,feature = feature,unknownFields = unknownFields
    )
}

internal fun FeatureProto.protoMergeImpl(plus: Message?): FeatureProto =
    (plus as? FeatureProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

/**
 * Known fields come wholly from plus. For example, this(source=S1, feature=F1) merged with
 * plus(source=S2, feature=F2) gives (S2, F2), with both unknown-field maps joined.
 */
internal fun FeatureEnabledByUserProto.protoMergeImpl(plus: Message?): FeatureEnabledByUserProto =
    (plus as? FeatureEnabledByUserProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

/**
 * Same single-enum decode as FeatureProto: field 1 fills feature, and an absent field 1 leaves the
 * value-0 entry.
 */
internal fun ContentFeatureIntroducedProto.Companion.decodeWithImpl(u: MessageDecoder): ContentFeatureIntroducedProto {
    var feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> feature = value as FeatureProto.Feature
        }
    }
    return ContentFeatureIntroducedProto(
feature = feature,unknownFields = unknownFields
    )
}

internal fun ContentFeatureIntroducedProto.protoMergeImpl(plus: Message?): ContentFeatureIntroducedProto =
    (plus as? ContentFeatureIntroducedProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this

/**
 * Same single-enum decode as FeatureProto: field 1 fills feature, and an absent field 1 leaves the
 * value-0 entry.
 */
internal fun ContentFeatureEnabledProto.Companion.decodeWithImpl(u: MessageDecoder): ContentFeatureEnabledProto {
    var feature: FeatureProto.Feature = FeatureProto.Feature.fromValue(0)
    val unknownFields = u.readMessage(this) { fieldNumber, value ->
        when (fieldNumber) {
            1 -> feature = value as FeatureProto.Feature
        }
    }
    return ContentFeatureEnabledProto(
feature = feature,unknownFields = unknownFields
    )
}

/**
 * The merged feature is plus's feature, and the unknown fields are joined with plus's entries
 * winning on duplicate numbers.
 */
internal fun ContentFeatureEnabledProto.protoMergeImpl(plus: Message?): ContentFeatureEnabledProto =
    (plus as? ContentFeatureEnabledProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
            
        )
    } ?: this
