/*
 * Gives a null message a default instance, and decodes a SharedPropertiesProto from a pbandk
 * MessageDecoder. Decoding starts every field at its default, lets the decoder's readMessage
 * callback overwrite fields by field number, and then builds the message. Merging keeps the
 * receiver when the other message is null or another type; otherwise the incoming message wins for
 * set optional fields, while repeated experiments and unknown fields are concatenated.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.contracts.android.events.app.food.FoodEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultSharedPropertiesProtoNull")
public fun AppEventProto.SharedPropertiesProto?.orDefault():
    AppEventProto.SharedPropertiesProto = this ?: AppEventProto.SharedPropertiesProto.defaultInstance

/**
 * Builds the message in constructor order from the locals below, with field 1 filling the first
 * parameter; the decoder's read-back of unknown fields goes in last.
 */
internal fun AppEventProto.SharedPropertiesProto.Companion.decodeWithImpl(u: MessageDecoder): AppEventProto.SharedPropertiesProto {
    var localDatetime: CivilDateTimeProto? = null
    // Fields absent from the input keep these defaults: OS value 0 and empty strings.
    var os: AppEventProto.OS = AppEventProto.OS.fromValue(0)
    var osVersion: String = ""
    var appVersion: String = ""
    var deviceModel: String = ""
    var experiments: ListWithSize.Builder<String>? = null
    var eventPreviousRouteName: String = ""
    // These stay null when their field is absent, so a later merge can tell "unset" from a value
    // that was sent.
    var accessCode: String? = null
    var sessionUuid: String? = null
    var daysInProgram: Int? = null
    var curriculum: CurriculumNameProto.CurriculumName? = null
    var foodDbSchemaVersion: Int? = null
    var foodDbDatabaseVersion: Int? = null
    var foodDbLocale: String? = null
    var foodDbSplitType: FoodEnumsProto.FoodDBSplitType? = null
    // Field numbers not matched below are skipped here; readMessage gathers them into
    // unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> localDatetime = _fieldValue as CivilDateTimeProto
            2 -> os = _fieldValue as AppEventProto.OS
            3 -> osVersion = _fieldValue as String
            4 -> appVersion = _fieldValue as String
            5 -> deviceModel = _fieldValue as String
            // The builder is created only when field 6 is first seen. Each later occurrence
            // appends its sequence, so entries ["a"] then ["b","c"] decode as ["a","b","c"].
            6 -> experiments = (experiments ?: ListWithSize.Builder()).apply {
                @Suppress("UNCHECKED_CAST")
                this += _fieldValue as Sequence<String>
            }
            7 -> eventPreviousRouteName = _fieldValue as String
            8 -> accessCode = _fieldValue as String
            9 -> sessionUuid = _fieldValue as String
            10 -> daysInProgram = _fieldValue as Int
            11 -> curriculum = _fieldValue as CurriculumNameProto.CurriculumName
            12 -> foodDbSchemaVersion = _fieldValue as Int
            13 -> foodDbDatabaseVersion = _fieldValue as Int
            14 -> foodDbLocale = _fieldValue as String
            15 -> foodDbSplitType = _fieldValue as FoodEnumsProto.FoodDBSplitType
        }
    }
    // fixed turns the experiments builder into the list passed to the constructor.
    return AppEventProto.SharedPropertiesProto(localDatetime, os, osVersion, appVersion, deviceModel, ListWithSize.Builder.fixed(experiments), eventPreviousRouteName, accessCode, sessionUuid, daysInProgram, curriculum, foodDbSchemaVersion, foodDbDatabaseVersion, foodDbLocale, foodDbSplitType, unknownFields)
}

// Builds on the incoming message; optional fields it leaves unset keep this message's values.
internal fun AppEventProto.SharedPropertiesProto.protoMergeImpl(plus: Message?): AppEventProto.SharedPropertiesProto =
    (plus as? AppEventProto.SharedPropertiesProto)?.let { other ->
        other.copy(
            eventLocalDatetime = eventLocalDatetime?.plus(other.eventLocalDatetime) ?: other.eventLocalDatetime,
            experiments = experiments + other.experiments,
            accessCode = other.accessCode ?: accessCode,
            sessionUuid = other.sessionUuid ?: sessionUuid,
            daysInProgram = other.daysInProgram ?: daysInProgram,
            curriculum = other.curriculum ?: curriculum,
            foodDbSchemaVersion = other.foodDbSchemaVersion ?: foodDbSchemaVersion,
            foodDbDatabaseVersion = other.foodDbDatabaseVersion ?: foodDbDatabaseVersion,
            foodDbLocale = other.foodDbLocale ?: foodDbLocale,
            foodDbSplitType = other.foodDbSplitType ?: foodDbSplitType,
            unknownFields = this.unknownFields + other.unknownFields
        )
    } ?: this
