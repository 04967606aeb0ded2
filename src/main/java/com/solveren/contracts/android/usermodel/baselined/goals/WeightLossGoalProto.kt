/*
 * Defines an immutable protobuf message for a user's weight-loss goal, built on the pbandk
 * library: start and target weights, a target date, a weekly loss rate, an important date with its
 * description, and a nested message of reason flags. Each class pairs its fields with a companion
 * descriptor that maps every property to a wire field number, type and JSON name. Encoding,
 * decoding, merging and size calculation all run through that descriptor, so a property, its
 * descriptor entry and its field number must change together.
 */
package com.solveren.contracts.android.usermodel.baselined.goals

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field is nullable with a null default, and null means the field is absent rather than zero
 * or false; for example, a decoded goal with no field 2 on the wire has a targetWeightInKg of
 * null, not 0.0. The constructor order differs from the wire numbering, since startWeightInKg is
 * field 1 but is declared fourth. unknownFields holds fields read from input whose numbers are not
 * in the descriptor.
 */
@Export
data class WeightLossGoalProto(
    val targetWeightDate: CivilDateProto? = null,
    val weightLossImportantDate: CivilDateProto? = null,
    val weightLossReason: WeightLossReason? = null,
    val startWeightInKg: Float? = null,
    val targetWeightInKg: Float? = null,
    val weightLossSpeedPerWeekInKg: Float? = null,
    val weightLossImportantDateDescription: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from this class's descriptor.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Because the message is immutable, its encoded size is computed once on first access and then
     * reused.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    /**
     * Serves as the pbandk companion, giving the library the descriptor and the decode entry point
     * for this type.
     */
    companion object : Message.Companion<WeightLossGoalProto> {
        /**
         * Built on first use; every field is null and unknownFields is empty.
         */
        val defaultInstance by lazy { WeightLossGoalProto() }
        /**
         * The Float(true) and String(true) types mark fields with presence, so null is kept apart
         * from a zero or empty value. Passing this::descriptor lets each field entry refer back to
         * this descriptor while it is still being built. Field numbers identify data on the wire,
         * so changing one breaks compatibility with data already encoded.
         */
        override val descriptor: MessageDescriptor<WeightLossGoalProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.goals.WeightLossGoalProto",
            messageClass = WeightLossGoalProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(this::descriptor, "start_weight_in_kg", 1,
                                FieldDescriptor.Type.Primitive.Float(true),
                                WeightLossGoalProto::startWeightInKg,
                                jsonName = "startWeightInKg"),
                FieldDescriptor(this::descriptor, "target_weight_in_kg", 2,
                                FieldDescriptor.Type.Primitive.Float(true),
                                WeightLossGoalProto::targetWeightInKg,
                                jsonName = "targetWeightInKg"),
                FieldDescriptor(this::descriptor, "target_weight_date", 3,
                                FieldDescriptor.Type.Message(CivilDateProto),
                                WeightLossGoalProto::targetWeightDate,
                                jsonName = "targetWeightDate"),
                FieldDescriptor(this::descriptor, "weight_loss_speed_per_week_in_kg", 4,
                                FieldDescriptor.Type.Primitive.Float(true),
                                WeightLossGoalProto::weightLossSpeedPerWeekInKg,
                                jsonName = "weightLossSpeedPerWeekInKg"),
                FieldDescriptor(this::descriptor, "weight_loss_important_date", 5,
                                FieldDescriptor.Type.Message(CivilDateProto),
                                WeightLossGoalProto::weightLossImportantDate,
                                jsonName = "weightLossImportantDate"),
                FieldDescriptor(this::descriptor, "weight_loss_important_date_description", 6,
                                FieldDescriptor.Type.Primitive.String(true),
                                WeightLossGoalProto::weightLossImportantDateDescription,
                                jsonName = "weightLossImportantDateDescription"),
                FieldDescriptor(this::descriptor, "weight_loss_reason", 7,
                                FieldDescriptor.Type.Message(WeightLossReason),
                                WeightLossGoalProto::weightLossReason,
                                jsonName = "weightLossReason"))
        )
        /**
         * Decoding reads through the descriptor, so a field missing from the fields list is never
         * filled in.
         */
        override fun decodeWith(u: MessageDecoder): WeightLossGoalProto = decodeWithImpl(u)
    }

    /**
     * Holds four independent reason flags, and more than one may be true. Each one is null when
     * unset, which keeps it distinct from an explicit false.
     */
    data class WeightLossReason(
        val improveAppearance: Boolean? = null,
        val improveHealth: Boolean? = null,
        val improveSocialLife: Boolean? = null,
        val feelBetter: Boolean? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf(),
    ) : Message {
        /**
         * Uses the same descriptor-driven merge as the outer message.
         */
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        /**
         * Registers the nested type under the outer message's full name with its own field
         * numbers, 1 to 4. These numbers are separate from those of the outer message.
         */
        companion object : Message.Companion<WeightLossReason> {
            val defaultInstance by lazy { WeightLossReason() }
            override val descriptor: MessageDescriptor<WeightLossReason> = MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.goals.WeightLossGoalProto.WeightLossReason",
                messageClass = WeightLossReason::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(this::descriptor, "improve_appearance", 1,
                                    FieldDescriptor.Type.Primitive.Bool(true),
                                    WeightLossReason::improveAppearance,
                                    jsonName = "improveAppearance"),
                    FieldDescriptor(this::descriptor, "improve_health", 2,
                                    FieldDescriptor.Type.Primitive.Bool(true),
                                    WeightLossReason::improveHealth,
                                    jsonName = "improveHealth"),
                    FieldDescriptor(this::descriptor, "improve_social_life", 3,
                                    FieldDescriptor.Type.Primitive.Bool(true),
                                    WeightLossReason::improveSocialLife,
                                    jsonName = "improveSocialLife"),
                    FieldDescriptor(this::descriptor, "feel_better", 4,
                                    FieldDescriptor.Type.Primitive.Bool(true),
                                    WeightLossReason::feelBetter,
                                    jsonName = "feelBetter"))
            )
            /**
             * Called when field 7 of the outer message is decoded, through
             * FieldDescriptor.Type.Message(WeightLossReason).
             */
            override fun decodeWith(u: MessageDecoder): WeightLossReason = decodeWithImpl(u)
        }
    }
}
