/*
 * Defines a protobuf message that carries eight optional yes/no flags, each a nullable Boolean so
 * that an unset flag (null) stays distinct from an explicit false. The companion's descriptor maps
 * every property to its field number, wire name and JSON name, and pbandk reads that table to
 * encode, decode and merge instances. Fields whose numbers are not in the table are kept in
 * unknownFields instead of being dropped. Example: an instance with only pregnancy = true writes
 * just field 6, and decoding it gives pregnancy true and the other seven null.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As a data class, equals and hashCode compare all nine constructor properties, unknownFields
 * included, so two messages with the same flags but different unknown fields are not equal.
 */
@Export
data class ReasonsForWeightGainProto(
    val stressOrMentalHealth: Boolean? = null,
    val medicationOrHormonalDisorder: Boolean? = null,
    val busierLifestyle: Boolean? = null,
    val covid19pandemic: Boolean? = null,
    val marriageOrRelationship: Boolean? = null,
    val pregnancy: Boolean? = null,
    val injury: Boolean? = null,
    val slowerMetabolism: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. Under protobuf merge rules, flags that are present in
     * other replace the ones held here.
     */
    override operator fun plus(other: Message?): ReasonsForWeightGainProto = protoMergeImpl(other)
    /**
     * Each instance returns the single companion descriptor, so every message of this type shares
     * one field table.
     */
    override val descriptor: MessageDescriptor<ReasonsForWeightGainProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused. Every property is a val, so later
     * encodes of the same instance can use the cached figure.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ReasonsForWeightGainProto> {
        /**
         * Holds the all-null instance with no unknown fields, created on first use rather than
         * when the companion loads.
         */
        val defaultInstance by lazy { ReasonsForWeightGainProto() }
        /**
         * Decoding is handed to decodeWithImpl, which builds an instance from the fields the
         * decoder reports.
         */
        override fun decodeWith(u: MessageDecoder): ReasonsForWeightGainProto = decodeWithImpl(u)

        /**
         * Each messageDescriptor is passed as the property reference this::descriptor rather than
         * its value, which lets each FieldDescriptor point back at the descriptor while it is
         * still being built. The numbers 1 to 8 identify the fields on the wire, so changing one
         * would break reading data that was already encoded. hasPresence = true is what lets null
         * survive encoding as "absent".
         */
        override val descriptor: MessageDescriptor<ReasonsForWeightGainProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.lifestyle.ReasonsForWeightGainProto",
                messageClass = ReasonsForWeightGainProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "stress_or_mental_health",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::stressOrMentalHealth,
                            jsonName = "stressOrMentalHealth",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "medication_or_hormonal_disorder",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::medicationOrHormonalDisorder,
                            jsonName = "medicationOrHormonalDisorder",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "busier_lifestyle",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::busierLifestyle,
                            jsonName = "busierLifestyle",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "covid19pandemic",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::covid19pandemic,
                            jsonName = "covid19pandemic",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "marriage_or_relationship",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::marriageOrRelationship,
                            jsonName = "marriageOrRelationship",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "pregnancy",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::pregnancy,
                            jsonName = "pregnancy",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "injury",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::injury,
                            jsonName = "injury",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "slower_metabolism",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            value = ReasonsForWeightGainProto::slowerMetabolism,
                            jsonName = "slowerMetabolism",
                        ),
                    ),
            )
    }
}
