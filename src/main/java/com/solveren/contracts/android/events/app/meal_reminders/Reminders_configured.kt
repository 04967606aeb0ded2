/*
 * Reads, defaults and merges MealRemindersConfiguredProto messages. decodeWithImpl collects wire
 * fields 1 to 3 into locals and builds the message once reading ends. orDefault swaps null for the
 * shared default instance, and protoMergeImpl combines two messages field by field.
 */
package com.solveren.contracts.android.events.app.meal_reminders

import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MealRemindersConfiguredProto.Companion.decodeWithImpl(u: MessageDecoder): MealRemindersConfiguredProto {
    var enabled: Boolean = false
    // With no field 2 on the wire, the slot stays at the enum entry for value 0 rather than null.
    var mealSlot: MealLoggingEnumsProto.MealSlot = MealLoggingEnumsProto.MealSlot.fromValue(0)
    var timeLocal: CivilTimeOfDayProto? = null

    // The lambda runs for each recognised field, and a repeated number overwrites the earlier
    // value. Numbers other than 1 to 3 come back in unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> enabled = fieldValue as Boolean
            2 -> mealSlot = fieldValue as MealLoggingEnumsProto.MealSlot
            3 -> timeLocal = fieldValue as CivilTimeOfDayProto
        }
    }

    return MealRemindersConfiguredProto(enabled, mealSlot, timeLocal, unknownFields)
}

@Export
@JsName("orDefaultMealRemindersConfiguredProto")
fun MealRemindersConfiguredProto?.orDefault(): MealRemindersConfiguredProto = this ?: MealRemindersConfiguredProto.defaultInstance

/**
 * A null or foreign-typed argument returns this unchanged. Otherwise m's enabled and mealSlot win.
 * timeLocal goes through plus when this has one and is m's value when it doesn't. Unknown fields
 * are joined, with m's entries replacing equal keys.
 */
internal fun MealRemindersConfiguredProto.protoMergeImpl(plus: Message?): MealRemindersConfiguredProto = plus?.let {
    (plus as? MealRemindersConfiguredProto)?.let { m ->
        m.copy(timeLocal = timeLocal?.plus(m.timeLocal) ?: m.timeLocal, unknownFields = unknownFields + m.unknownFields)
    } ?: this
} ?: this
