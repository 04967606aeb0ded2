/*
 * Defines an immutable protobuf message holding one optional boolean, wired into pbandk. The
 * companion's descriptor maps field number 1 to the property, and decodeWith hands parsing to
 * decodeWithImpl, which collects values from the decoder callback and then builds the instance. A
 * null value means the field was absent when decoding.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowInsuranceSurveyFinishedProto(
    val skippedInsuranceIntake: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): TelehealthBuyflowInsuranceSurveyFinishedProto =
        protoMergeImpl(other)

    /**
     * Computed on first access and then reused; every constructor property is a val, so the cached
     * size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<TelehealthBuyflowInsuranceSurveyFinishedProto> {
        /**
         * Created once, on first use, with every field at its default, so skippedInsuranceIntake
         * is null and unknownFields is empty.
         */
        public val defaultInstance: TelehealthBuyflowInsuranceSurveyFinishedProto by lazy {
            TelehealthBuyflowInsuranceSurveyFinishedProto()
        }

        override val descriptor:
                MessageDescriptor<TelehealthBuyflowInsuranceSurveyFinishedProto> =
            MessageDescriptor(
            fullName =
                "noom_contracts.events.buyflow.TelehealthBuyflowInsuranceSurveyFinishedProto",
            messageClass = TelehealthBuyflowInsuranceSurveyFinishedProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "skipped_insurance_intake",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "skippedInsuranceIntake",
                        value = TelehealthBuyflowInsuranceSurveyFinishedProto::skippedInsuranceIntake
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder):
                TelehealthBuyflowInsuranceSurveyFinishedProto = decodeWithImpl(u)
    }
}

internal fun TelehealthBuyflowInsuranceSurveyFinishedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowInsuranceSurveyFinishedProto {
    var skippedInsuranceIntake: Boolean? = null

    // readMessage calls the lambda once per field read and returns the fields no branch handled;
    // if field 1 appears twice, the last value wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> skippedInsuranceIntake = _fieldValue as Boolean
        }
    }

    return TelehealthBuyflowInsuranceSurveyFinishedProto(skippedInsuranceIntake = skippedInsuranceIntake, unknownFields = unknownFields)
}
