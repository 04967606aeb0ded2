/*
 * Decodes, defaults and merges PremiumMealPlanProto messages through pbandk. decodeWithImpl builds
 * a message from wire fields 1 to 6, orDefault replaces null with the shared default instance, and
 * protoMergeImpl overlays an incoming message on this one.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.common.LocaleProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun PremiumMealPlanProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumMealPlanProto {
    var lastActiveTimestamp: Timestamp? = null
    var locale: LocaleProto? = null
    var active: Boolean? = null
    var eligible: Boolean? = null
    var configured: Boolean? = null
    var slug: String? = null

    // This block runs once per decoded field. A repeated number overwrites the earlier value, so
    // field 1 sent as true and then false yields active false, and any unmatched number ends up in
    // the returned unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                active = fieldValue as Boolean
            }
            2 -> {
                eligible = fieldValue as Boolean
            }
            3 -> {
                lastActiveTimestamp = fieldValue as Timestamp
            }
            4 -> {
                configured = fieldValue as Boolean
            }
            5 -> {
                locale = fieldValue as LocaleProto
            }
            6 -> {
                slug = fieldValue as String
            }
        }
    }

    // Arguments are positional and follow the constructor's order, not field-number order.
    return PremiumMealPlanProto(lastActiveTimestamp, locale, active, eligible, configured, slug, unknownFields)
}

@JsName("orDefaultPremiumMealPlanProto")
@Export
fun PremiumMealPlanProto?.orDefault(): PremiumMealPlanProto =
    this ?: PremiumMealPlanProto.defaultInstance

/**
 * Non-null scalars in plus win: active true merged with false gives false, while merged with null
 * it stays true. Nested messages merge when both sides are set, and a null or differently typed
 * plus returns this.
 */
internal fun PremiumMealPlanProto.protoMergeImpl(plus: Message?): PremiumMealPlanProto =
    (plus as? PremiumMealPlanProto)?.let {
        it.copy(
            lastActiveTimestamp = lastActiveTimestamp?.plus(it.lastActiveTimestamp) ?: it.lastActiveTimestamp,
            locale = locale?.plus(it.locale) ?: it.locale,
            active = it.active ?: active,
            eligible = it.eligible ?: eligible,
            configured = it.configured ?: configured,
            slug = it.slug ?: slug,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
