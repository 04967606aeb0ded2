/*
 * Defines an immutable protobuf message, built on pbandk, that carries a user profile: active
 * program, logged exercise minutes, height, latest weight, first name, gender and segment id and
 * name. The companion's descriptor records each field's wire number, type, JSON name and property
 * accessor, and pbandk's generic encoding, decoding, merging and sizing work from that table. The
 * constructor properties and the descriptor entries must therefore stay in step. Decoding enters
 * through decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.backend.outcomes.service

import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Parameter order does not set the wire layout; only the descriptor numbers do. For example,
 * loggedExerciseMinsPastTwoWks is second here but is field 4. Fields whose descriptor sets
 * hasPresence are nullable, so "absent" stays distinct from zero or empty. The exercise minutes
 * field is a plain Int32 without presence, so a message lacking field 4 decodes to 0, the same as
 * an explicit 0.
 */
@Export
public data class GetOutcomesUserProfileResponseProto(
    public val activeProgram: ProgramProto? = null,
    public val loggedExerciseMinsPastTwoWks: Int = 0,
    public val heightCms: Float? = null,
    public val latestWeightKgs: Float? = null,
    public val firstName: String? = null,
    public val gender: GenderProto.Value? = null,
    public val segmentId: String? = null,
    public val segmentName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message built by protoMergeImpl from this and other; the operator form lets
     * callers write a + b.
     */
    override operator fun plus(other: Message?): GetOutcomesUserProfileResponseProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<GetOutcomesUserProfileResponseProto>
        get() = Companion.descriptor

    /**
     * The size comes from the Message default and is computed once per instance, on first access.
     * Caching it holds because every property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Acts as the Message.Companion that pbandk uses to build and decode this type without an
     * instance in hand.
     */
    public companion object : Message.Companion<GetOutcomesUserProfileResponseProto> {
/**
 * Built lazily with every default: activeProgram, heightCms, weightKgs, firstName, gender and both
 * segment fields null, exercise minutes 0, and no unknown fields.
 */
public val defaultInstance: GetOutcomesUserProfileResponseProto by lazy {
        GetOutcomesUserProfileResponseProto()
        }

        /**
         * Reads fields from the supplied MessageDecoder by way of decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GetOutcomesUserProfileResponseProto = decodeWithImpl(u)

        /**
         * Built eagerly when the companion initializes. Each FieldDescriptor points back through
         * the property reference this::descriptor rather than the value itself, so the list can be
         * created before the descriptor is assigned. The nested ProgramProto companion and the
         * GenderProto.Value enum companion let field 1 and field 6 be decoded into their own
         * types.
         */
        override val descriptor: MessageDescriptor<GetOutcomesUserProfileResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.outcomes.service.GetOutcomesUserProfileResponseProto",
                messageClass = GetOutcomesUserProfileResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "active_program",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = ProgramProto
                        ),
                        value = GetOutcomesUserProfileResponseProto::activeProgram,
                        jsonName = "activeProgram"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "height_cms",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Float(
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::heightCms,
                        jsonName = "heightCms"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "latest_weight_kgs",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Float(
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::latestWeightKgs,
                        jsonName = "latestWeightKgs"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "logged_exercise_mins_past_two_wks",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = GetOutcomesUserProfileResponseProto::loggedExerciseMinsPastTwoWks,
                        jsonName = "loggedExerciseMinsPastTwoWks"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_name",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::firstName,
                        jsonName = "firstName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = GenderProto.Value,
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::gender,
                        jsonName = "gender"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_id",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::segmentId,
                        jsonName = "segmentId"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "segment_name",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        value = GetOutcomesUserProfileResponseProto::segmentName,
                        jsonName = "segmentName"
                    )
                )
            )
    }
}
