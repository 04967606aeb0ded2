/*
 * Holds one protobuf message carrying ten optional scorer inputs (demographics, a weight-loss
 * goal, health flags and visit counts) and wires it into pbandk for encoding, decoding and
 * merging. The data class owns the values. Its companion owns one shared descriptor that maps each
 * property to a field number, a wire type and a JSON name. Decoding, merging and size calculation
 * all go through that descriptor rather than through code written out per field. Every property
 * defaults to null, so an absent field stays distinct from a zero, an empty string or false.
 */
package com.solveren.contracts.android.growth.eltv

import com.solveren.contracts.android.usermodel.baselined.demographics.GenderProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order is not wire order: weightLossGoal is declared first but is field 6, and only
 * the descriptor's numbers decide encoding. Because unknownFields is a primary-constructor
 * property of a data class, it takes part in equals, hashCode and copy, so two messages with the
 * same known values but different unknown fields compare unequal.
 */
@Export
data class ModelScorerContextResponseProto(
    val weightLossGoal: WeightLossGoalProto? = null,

    val age: Int? = null,

    val gender: GenderProto.Value? = null,

    val countryCode: String? = null,

    val subdivision: String? = null,

    val bmi: Double? = null,

    val hasHealthRisk: Boolean? = null,

    val tookWeightLossMeds: Boolean? = null,

    val totalVisitsBeforeSignup: Int? = null,

    val visitChannel: String? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The other message may be null; the merge itself is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<ModelScorerContextResponseProto> get() = Companion.descriptor

    /**
     * The size is computed on first access by the inherited implementation and then cached per
     * instance. This stays consistent only because every property is a val and cannot change after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion serves as the Message.Companion that pbandk uses to create instances of this
     * type from encoded input.
     */
    companion object : Message.Companion<ModelScorerContextResponseProto> {

        /**
         * This instance is built once, on first use, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { ModelScorerContextResponseProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which builds a new instance from the decoder's
         * field stream.
         */
        override fun decodeWith(u: MessageDecoder) =
            ModelScorerContextResponseProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives this::descriptor as a property reference, not as a value,
         * because the descriptor is still being built at that point and reading it directly would
         * yield null. Proto names use snake_case and jsonName uses camelCase, so JSON sees
         * countryCode while the schema says country_code. Every scalar field sets hasPresence =
         * true, matching the nullable properties. The message-typed weightLossGoal omits that flag
         * and relies on its nullable type to mark absence.
         */
        override val descriptor: MessageDescriptor<ModelScorerContextResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.eltv.ModelScorerContextResponseProto",
                messageClass = ModelScorerContextResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "age",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "age",
                        value = ModelScorerContextResponseProto::age
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value.Companion, hasPresence = true),
                        jsonName = "gender",
                        value = ModelScorerContextResponseProto::gender
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "country_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "countryCode",
                        value = ModelScorerContextResponseProto::countryCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subdivision",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "subdivision",
                        value = ModelScorerContextResponseProto::subdivision
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "bmi",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "bmi",
                        value = ModelScorerContextResponseProto::bmi
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_goal",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = WeightLossGoalProto.Companion
                        ),
                        jsonName = "weightLossGoal",
                        value = ModelScorerContextResponseProto::weightLossGoal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_health_risk",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasHealthRisk",
                        value = ModelScorerContextResponseProto::hasHealthRisk
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "took_weight_loss_meds",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "tookWeightLossMeds",
                        value = ModelScorerContextResponseProto::tookWeightLossMeds
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_visits_before_signup",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "totalVisitsBeforeSignup",
                        value = ModelScorerContextResponseProto::totalVisitsBeforeSignup
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "visit_channel",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "visitChannel",
                        value = ModelScorerContextResponseProto::visitChannel
                    )
                )
            )
    }
}
