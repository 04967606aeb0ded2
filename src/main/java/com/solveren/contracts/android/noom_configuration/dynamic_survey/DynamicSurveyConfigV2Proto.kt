/*
 * Defines an immutable protobuf message, built on pbandk, that holds a list of survey sections, a
 * list of prerequisite data source names and a pseudonymization flag, and keeps any fields it does
 * not recognize in unknownFields. The companion's descriptor links each property to its wire
 * number, type and JSON name. Encoding, decoding and size calculation all read from that
 * descriptor. Defaults are empty lists and false.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DynamicSurveyConfigV2Proto(
    val surveySections: List<DynamicSurveySectionProto> = emptyList(),
    val prerequisiteDataSourceNames: List<String> = emptyList(),
    val isPseudonymized: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DynamicSurveyConfigV2Proto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and cached for this instance, which relies on every
     * property being a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DynamicSurveyConfigV2Proto> {
        /**
         * An instance with every field left at its default.
         */
        val defaultInstance by lazy { DynamicSurveyConfigV2Proto() }
        override fun decodeWith(u: MessageDecoder): DynamicSurveyConfigV2Proto = decodeWithImpl(u)

        /**
         * buildList(3) sizes the list for the three fields added below. Field numbers identify
         * fields on the wire, so changing one breaks compatibility with data that is already
         * encoded.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyConfigV2Proto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyConfigV2Proto",
                messageClass = DynamicSurveyConfigV2Proto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // Repeated message field, so each element is encoded with
                    // DynamicSurveySectionProto's own descriptor.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_sections",
                            number = 1,
                            type = Type.Repeated<DynamicSurveySectionProto>(Type.Message(DynamicSurveySectionProto)),
                            jsonName = "surveySections",
                            value = DynamicSurveyConfigV2Proto::surveySections
                        )
                    )

                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prerequisite_data_source_names",
                            number = 2,
                            type = Type.Repeated<String>(Type.Primitive.String()),
                            jsonName = "prerequisiteDataSourceNames",
                            value = DynamicSurveyConfigV2Proto::prerequisiteDataSourceNames
                        )
                    )

                    // This is a plain scalar, so a decoded message with no field 3 reads as false.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_pseudonymized",
                            number = 3,
                            type = Type.Primitive.Bool(),
                            jsonName = "isPseudonymized",
                            value = DynamicSurveyConfigV2Proto::isPseudonymized
                        )
                    )
                }
            )

    }
}
