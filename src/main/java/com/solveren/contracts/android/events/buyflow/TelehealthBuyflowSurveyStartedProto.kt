/*
 * Models a survey-started buyflow event as an immutable pbandk protobuf message with one optional
 * string, surveyName, while unrecognized wire fields are kept in unknownFields. The companion's
 * descriptor ties wire field 1 to that property, so the two must change together.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export

@Export
public data class TelehealthBuyflowSurveyStartedProto(
    public val `surveyName`: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): TelehealthBuyflowSurveyStartedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TelehealthBuyflowSurveyStartedProto> get() = Companion.descriptor
    /**
     * Computed once on first use; every property is val, so an instance's size cannot change after
     * it is cached.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<TelehealthBuyflowSurveyStartedProto> {
        public val defaultInstance: TelehealthBuyflowSurveyStartedProto by lazy { TelehealthBuyflowSurveyStartedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TelehealthBuyflowSurveyStartedProto = TelehealthBuyflowSurveyStartedProto.decodeWithImpl(u)

        /**
         * String with presence: a null surveyName means field 1 is absent; jsonName sets the JSON
         * key, while name keeps the proto field name.
         */
        override val descriptor: pbandk.MessageDescriptor<TelehealthBuyflowSurveyStartedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowSurveyStartedProto",
                messageClass = TelehealthBuyflowSurveyStartedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "surveyName",
                        value = TelehealthBuyflowSurveyStartedProto::`surveyName`
                    )
                )
            )
    }
}
