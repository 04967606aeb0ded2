/*
 * Supplies the decoding, merging and null-defaulting helpers that the message class and its
 * companion delegate to.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun CcsatSurveyResponseRecievedProto.Companion.decodeWithImpl(u: MessageDecoder): CcsatSurveyResponseRecievedProto {
    var ufcAccessCode = ""
    var score: Int? = null
    var setByUser: Boolean? = null
    var skipped: Boolean = false
    var dayOfProgram: Int = 0

    // Each decoded field is assigned inside the callback, so if a number appears twice the later
    // value overwrites the earlier one. Numbers not matched here go into the map that readMessage
    // returns.
    val unknownFields = u.readMessage(CcsatSurveyResponseRecievedProto) { fieldNum, fieldVal ->
        when (fieldNum) {
            1 -> ufcAccessCode = fieldVal as String
            2 -> score = fieldVal as Int?
            3 -> setByUser = fieldVal as Boolean?
            4 -> skipped = fieldVal as Boolean
            5 -> dayOfProgram = fieldVal as Int
        }
    }

    // Arguments are passed by position in the constructor's order, not wire-number order, so
    // reordering two class parameters of the same type would silently swap their values.
    return CcsatSurveyResponseRecievedProto(ufcAccessCode, skipped, dayOfProgram, score, setByUser, unknownFields)
}

@Export @JsName("orDefaultCcsatSurveyResponseRecievedProto")
public fun CcsatSurveyResponseRecievedProto?.orDefault(): CcsatSurveyResponseRecievedProto =
    this ?: CcsatSurveyResponseRecievedProto.defaultInstance

/**
 * When plus is this type, its copy supplies the access code, skip flag and day outright. Score and
 * setByUser fall back to this message's values only when plus has them null, e.g. this.score=7
 * with plus.score=null gives 7. Unknown fields are joined, and plus wins on a shared number. A
 * null argument or one of another type returns this unchanged.
 */
internal fun CcsatSurveyResponseRecievedProto.protoMergeImpl(plus: Message?): CcsatSurveyResponseRecievedProto =
    (plus as? CcsatSurveyResponseRecievedProto)?.let {
        it.copy(
            score = plus.score ?: score,
            setByUser = plus.setByUser ?: setByUser,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
