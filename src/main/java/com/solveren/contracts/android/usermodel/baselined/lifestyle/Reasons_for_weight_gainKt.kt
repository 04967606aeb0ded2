/*
 * Supplies the null-to-default helper plus the decode and merge steps for
 * ReasonsForWeightGainProto, a message of eight optional boolean flags numbered 1 to 8. Decoding
 * fills one nullable local per field from the decoder's callback, then builds the message; merging
 * prefers each flag from the incoming message when it is set.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForReasonsForWeightGainProto")
public fun ReasonsForWeightGainProto?.orDefault(): ReasonsForWeightGainProto =
    this ?: ReasonsForWeightGainProto.defaultInstance

internal fun ReasonsForWeightGainProto.Companion.decodeWithImpl(u: MessageDecoder): ReasonsForWeightGainProto {
    // Null stands for a flag absent from the input, which is distinct from false.
    var stressOrMentalHealth: Boolean? = null
    var medicationOrHormonalDisorder: Boolean? = null
    var busierLifestyle: Boolean? = null
    var covid19pandemic: Boolean? = null
    var marriageOrRelationship: Boolean? = null
    var pregnancy: Boolean? = null
    var injury: Boolean? = null
    var slowerMetabolism: Boolean? = null

    // Numbers outside 1 to 8 are ignored here; a repeated number keeps its last value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> stressOrMentalHealth = _fieldValue as Boolean
            2 -> medicationOrHormonalDisorder = _fieldValue as Boolean
            3 -> busierLifestyle = _fieldValue as Boolean
            4 -> covid19pandemic = _fieldValue as Boolean
            5 -> marriageOrRelationship = _fieldValue as Boolean
            6 -> pregnancy = _fieldValue as Boolean
            7 -> injury = _fieldValue as Boolean
            8 -> slowerMetabolism = _fieldValue as Boolean
        }
    }
    // Arguments are positional, so their order must follow the constructor's parameter order.
    return ReasonsForWeightGainProto(
        stressOrMentalHealth, medicationOrHormonalDisorder, busierLifestyle,
        covid19pandemic, marriageOrRelationship, pregnancy, injury, slowerMetabolism, unknownFields
    )
}

internal fun ReasonsForWeightGainProto.protoMergeImpl(plus: Message?): ReasonsForWeightGainProto =
    (plus as? ReasonsForWeightGainProto)?.let {
        // A set flag in plus overrides this one, even false: this.pregnancy = true with
        // plus.pregnancy = false gives false, while plus null keeps true.
        it.copy(
            stressOrMentalHealth = plus.stressOrMentalHealth ?: stressOrMentalHealth,
            medicationOrHormonalDisorder = plus.medicationOrHormonalDisorder ?: medicationOrHormonalDisorder,
            busierLifestyle = plus.busierLifestyle ?: busierLifestyle,
            covid19pandemic = plus.covid19pandemic ?: covid19pandemic,
            marriageOrRelationship = plus.marriageOrRelationship ?: marriageOrRelationship,
            pregnancy = plus.pregnancy ?: pregnancy,
            injury = plus.injury ?: injury,
            slowerMetabolism = plus.slowerMetabolism ?: slowerMetabolism,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this
