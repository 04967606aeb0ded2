/*
 * Helper functions behind the feature availability config message, which maps string keys to meal
 * logging availability enums, and behind its OptionsEntry map entry type. Each type gets a
 * null-to-default fallback, a merge that combines two instances, and a decoder that reads fields
 * from a MessageDecoder.
 */
package com.solveren.contracts.android.noom_configuration.food

import com.solveren.contracts.android.food.FoodEnumsProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

@Export
@JsName("orDefaultMealLoggingFeatureAvailabilityConfigProto")
fun MealLoggingFeatureAvailabilityConfigProto?.orDefault(): MealLoggingFeatureAvailabilityConfigProto =
    this ?: MealLoggingFeatureAvailabilityConfigProto.defaultInstance

/**
 * When the argument is not this type, including null, the receiver is returned unchanged.
 * Otherwise the options maps are joined with +, so keys in the argument win; for example, {a:X}
 * plus {a:Y, b:Z} gives {a:Y, b:Z}. Unknown fields are combined the same way.
 */
internal fun MealLoggingFeatureAvailabilityConfigProto.protoMergeImpl(plus: Message?): MealLoggingFeatureAvailabilityConfigProto =
    (plus as? MealLoggingFeatureAvailabilityConfigProto)?.let {
        it.copy(
            options = options + plus.options,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MealLoggingFeatureAvailabilityConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingFeatureAvailabilityConfigProto {
    // The builder stays null until the first field 1 entry arrives, so fixed receives null when
    // the map is absent.
    var options: MessageMap.Builder<String, FoodEnumsProto.MealLoggingOptionAvailability>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Map entries arrive as a sequence and are collected into one builder
            1 -> options = (options ?: MessageMap.Builder()).apply {
                this.entries += _fieldValue as Sequence<MealLoggingFeatureAvailabilityConfigProto.OptionsEntry>
            }
        }
    }

    // Fields other than 1 are kept in unknownFields rather than dropped.
    return MealLoggingFeatureAvailabilityConfigProto(MessageMap.Builder.fixed(options), unknownFields)
}

@Export
@JsName("orDefaultMealLoggingFeatureAvailabilityConfigProtoOptionsEntry")
fun MealLoggingFeatureAvailabilityConfigProto.OptionsEntry?.orDefault(): MealLoggingFeatureAvailabilityConfigProto.OptionsEntry =
    this ?: MealLoggingFeatureAvailabilityConfigProto.OptionsEntry.defaultInstance

/**
 * Key and value come from the argument because copy is called on it, and only unknown fields are
 * merged.
 */
internal fun MealLoggingFeatureAvailabilityConfigProto.OptionsEntry.protoMergeImpl(plus: Message?): MealLoggingFeatureAvailabilityConfigProto.OptionsEntry =
    (plus as? MealLoggingFeatureAvailabilityConfigProto.OptionsEntry)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun MealLoggingFeatureAvailabilityConfigProto.OptionsEntry.Companion.decodeWithImpl(u: MessageDecoder): MealLoggingFeatureAvailabilityConfigProto.OptionsEntry {
    // Both start at their defaults, so an entry missing either field still decodes.
    var key = ""
    var value: FoodEnumsProto.MealLoggingOptionAvailability = FoodEnumsProto.MealLoggingOptionAvailability.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If a field repeats, the last value read overwrites the earlier one.
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as FoodEnumsProto.MealLoggingOptionAvailability
        }
    }

    return MealLoggingFeatureAvailabilityConfigProto.OptionsEntry(key, value, unknownFields)
}
