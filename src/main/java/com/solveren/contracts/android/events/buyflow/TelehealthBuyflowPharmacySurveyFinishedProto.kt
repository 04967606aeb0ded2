/*
 * Defines an immutable protobuf message with one optional boolean, pharmacyPreferenceSet (field
 * 1), on the pbandk runtime. The companion descriptor supplies the field's tag, type and JSON name
 * for encoding. decodeWith forwards to decodeWithImpl, which reads the wire field into a local and
 * builds the message while keeping any unrecognized fields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthBuyflowPharmacySurveyFinishedProto(
    val pharmacyPreferenceSet: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Cached on first access, which holds because the fields are vals and the encoded size cannot
     * change.
     */
    override val protoSize by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "ACTUAL_FUNCTION_WITH_DEFAULT_ARGUMENTS")
    companion object : Message.Companion<TelehealthBuyflowPharmacySurveyFinishedProto> {
        override val descriptor: MessageDescriptor<TelehealthBuyflowPharmacySurveyFinishedProto> = MessageDescriptor(
            "noom_contracts.events.buyflow.TelehealthBuyflowPharmacySurveyFinishedProto",
            TelehealthBuyflowPharmacySurveyFinishedProto::class,
            this,
            buildList(1) {
                // With hasPresence = true, null means unset, so an explicit false is kept apart
                // from absence. The proto name stays snake_case while JSON uses the camelCase
                // jsonName.
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "pharmacy_preference_set",
                        1,
                        FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        TelehealthBuyflowPharmacySurveyFinishedProto::pharmacyPreferenceSet,
                        jsonName = "pharmacyPreferenceSet"
                    )
                )
            }
        )
        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowPharmacySurveyFinishedProto = decodeWithImpl(u)
        /**
         * Created lazily once, with the boolean null and no unknown fields.
         */
        val defaultInstance: TelehealthBuyflowPharmacySurveyFinishedProto by lazy { TelehealthBuyflowPharmacySurveyFinishedProto() }
    }
}

internal fun TelehealthBuyflowPharmacySurveyFinishedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowPharmacySurveyFinishedProto {
    var pharmacyPreferenceSet: Boolean? = null

    // Tags the descriptor does not declare end up in the returned unknownFields map. If tag 1
    // repeats, the last value wins.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> pharmacyPreferenceSet = _fieldValue as Boolean
        }
    }

    // For example, input carrying only field 1 = true yields pharmacyPreferenceSet = true. Input
    // without tag 1 leaves it null.
    return TelehealthBuyflowPharmacySurveyFinishedProto(pharmacyPreferenceSet = pharmacyPreferenceSet, unknownFields = unknownFields)
}
