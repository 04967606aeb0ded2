/*
 * Holds a coach-selection request as a pbandk protobuf message with a quantity, a language string
 * and four enum selectors for program, business type, age range and gender. Field numbers and
 * names live in the companion's descriptor, which pbandk uses to encode, decode and map to JSON.
 * Merging goes through protoMergeImpl and decoding through decodeWithImpl. Instances are
 * immutable, and every field defaults to its proto3 zero value.
 */
package com.solveren.contracts.android.backend.coaching

import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.PackageSlugProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.usermodel.baselined.demographics.DemographicsProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults are 0, the empty string and each enum's value 0, so an unset field equals its zero
 * value. unknownFields keeps fields that were decoded but have numbers outside 1 to 6, so they can
 * be carried along instead of lost.
 */
@Export
public data class CoachSelectionRequestProto(
    public val qty: Int = 0,
    public val language: String = "",
    public val program: PackageSlugProto.Value = PackageSlugProto.Value.fromValue(0),
    public val businessType: BusinessTypeProto.Value = BusinessTypeProto.Value.fromValue(0),
    public val ageRange: DemographicsProto.AgeRange = DemographicsProto.AgeRange.fromValue(0),
    public val gender: GenderProto.Value = GenderProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Combines this message with other through protoMergeImpl and returns a new instance, since
     * the data class cannot change in place.
     */
    override operator fun plus(other: Message?): CoachSelectionRequestProto = protoMergeImpl(other)

    /**
     * Every instance returns the one descriptor held by the companion, so the field table is built
     * once and shared.
     */
    override val descriptor: MessageDescriptor<CoachSelectionRequestProto>
        get() = Companion.descriptor

    /**
     * All properties are vals, so the size worked out on first access stays correct and is reused
     * on later encodes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachSelectionRequestProto> {
        /**
         * Built lazily on first access with every field left at its default.
         */
        public val defaultInstance: CoachSelectionRequestProto by lazy { CoachSelectionRequestProto() }

        override fun decodeWith(u: MessageDecoder): CoachSelectionRequestProto = decodeWithImpl(u)

        /**
         * The field numbers 1 to 6 set the wire format, so renumbering one stops old encoded data
         * from decoding correctly. Each jsonName is the camelCase form of its name, for example
         * business_type becomes businessType. this::descriptor is passed as a property reference,
         * so each field can point back to the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CoachSelectionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.CoachSelectionRequestProto",
                messageClass = CoachSelectionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "qty",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "qty",
                        value = CoachSelectionRequestProto::qty
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "language",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "language",
                        value = CoachSelectionRequestProto::language
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = PackageSlugProto.Value.Companion),
                        jsonName = "program",
                        value = CoachSelectionRequestProto::program
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "business_type",
                        number = 4,
                        type = FieldDescriptor.Type.Enum(enumCompanion = BusinessTypeProto.Value.Companion),
                        jsonName = "businessType",
                        value = CoachSelectionRequestProto::businessType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "age_range",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = DemographicsProto.AgeRange.Companion),
                        jsonName = "ageRange",
                        value = CoachSelectionRequestProto::ageRange
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "gender",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value.Companion),
                        jsonName = "gender",
                        value = CoachSelectionRequestProto::gender
                    )
                )
            )
    }
}
