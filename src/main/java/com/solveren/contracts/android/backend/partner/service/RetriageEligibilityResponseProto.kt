/*
 * Defines an immutable protobuf response message, using pbandk, that reports whether a user can be
 * retriaged, the current offering, the eligible offerings and a nested user profile. Each message
 * class has a companion whose MessageDescriptor maps every Kotlin property to a protobuf field
 * number, type and JSON name. Decoding goes through decodeWith into decodeWithImpl, and merging
 * goes through plus into protoMergeImpl. The nested EligibilityReason enum maps wire numbers to
 * singleton objects. Numbers it does not know are kept in UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.enrollment.b2b.B2BProductOfferingProto
import com.solveren.contracts.android.backend.user.model.GenderProto
import com.solveren.contracts.android.backend.user.model.SexProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RetriageEligibilityResponseProto(
    val eligibilityReason: EligibilityReason = EligibilityReason.fromValue(0),
    val currentOffering: B2BProductOfferingProto? = null,
    val eligibleRetriageOfferings: List<B2BProductOfferingProto> = listOf(),
    val userProfile: UserProfile? = null,
    val currentBatchMembership: Int? = null,
    val accessCode: String? = null,
    val partnerSlug: String? = null,
    val segmentId: String? = null,
    val segmentName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging with another message is delegated entirely to protoMergeImpl; this override only
     * narrows the return type to this class.
     */
    override operator fun plus(other: Message?): RetriageEligibilityResponseProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so all field metadata is shared
     * rather than built per message.
     */
    override val descriptor: MessageDescriptor<RetriageEligibilityResponseProto>
        get() = RetriageEligibilityResponseProto.descriptor

    /**
     * The encoded size is computed by the Message default on first access and then cached for this
     * instance. A copy() gets its own lazy and recomputes it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This is an open enum: known reasons are singleton objects, and any other wire number becomes
     * an UNRECOGNIZED instance carrying that number.
     */
    sealed class EligibilityReason(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the numeric value, so UNRECOGNIZED(3) equals
         * NOT_CURRENTLY_ENROLLED even though they are different classes. hashCode matches this by
         * hashing the value alone.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is EligibilityReason) return false
            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(9) prints as
         * RetriageEligibilityResponseProto.EligibilityReason.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "RetriageEligibilityResponseProto.EligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<EligibilityReason> {
            /**
             * The list holds the seven known reasons in value order 0 to 6 and is built on first
             * use. UNRECOGNIZED is not in it, so lookups only ever match known objects.
             */
            val values: List<EligibilityReason> by lazy { listOf(UNKNOWN, ELIGIBLE, NOT_OFFERED, NOT_CURRENTLY_ENROLLED, NOT_IN_LATEST_FILE, RECENTLY_RETRIAGED, MULTIPLE_MATCHES) }

            /**
             * This lookup does not fail on unknown numbers. For example, fromValue(6) returns
             * MULTIPLE_MATCHES, while fromValue(9) returns a new UNRECOGNIZED(9) that keeps the
             * number.
             */
            override fun fromValue(value: Int): EligibilityReason = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * The name match is exact and case-sensitive against the known names only. "ELIGIBLE"
             * resolves, but "eligible" or "UNRECOGNIZED" throws IllegalArgumentException.
             */
            override fun fromName(name: String): EligibilityReason = values.find { it.name == name } ?: throw IllegalArgumentException("No EligibilityReason with name: $name")
        }

        /**
         * Value 0 is the message default for eligibilityReason, so an unset reason reads as
         * UNKNOWN.
         */
        object UNKNOWN : EligibilityReason(0, "UNKNOWN")

        object ELIGIBLE : EligibilityReason(1, "ELIGIBLE")

        object NOT_OFFERED : EligibilityReason(2, "NOT_OFFERED")

        object NOT_CURRENTLY_ENROLLED : EligibilityReason(3, "NOT_CURRENTLY_ENROLLED")

        object NOT_IN_LATEST_FILE : EligibilityReason(4, "NOT_IN_LATEST_FILE")

        object RECENTLY_RETRIAGED : EligibilityReason(5, "RECENTLY_RETRIAGED")

        object MULTIPLE_MATCHES : EligibilityReason(6, "MULTIPLE_MATCHES")

        /**
         * The name is left null, which is what makes toString fall back to the UNRECOGNIZED label.
         */
        class UNRECOGNIZED(value: Int) : EligibilityReason(value)
    }

    /**
     * The name and email strings default to empty and have no presence. The remaining fields are
     * nullable, and null means not set.
     */
    data class UserProfile(
        val dateOfBirth: CivilDateProto? = null,
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val sex: SexProto.Value? = null,
        val gender: GenderProto.Value? = null,
        val weight: Weight<*>? = null,
        val participantId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl, the same as on the outer message.
         */
        override operator fun plus(other: Message?): UserProfile = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<UserProfile>
            get() = UserProfile.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        // The weight is a oneof: at most one of kilograms or pounds is set.
        sealed class Weight<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * Both weight cases wrap a Float that defaults to 0.0. The subclass, not the number,
             * records which unit was chosen.
             */
            class WeightInKg(weightInKg: Float = 0.0F) : Weight<Float>(weightInKg)

            class WeightInLb(weightInLb: Float = 0.0F) : Weight<Float>(weightInLb)
        }

        /**
         * This returns the value only when the oneof holds the kilogram case, and null otherwise.
         * With weight = WeightInLb(150f), weightInKg is null and weightInLb is 150f. The
         * descriptor reads the oneof through these accessors.
         */
        val weightInKg: Float?
            get() = (weight as? Weight.WeightInKg)?.value

        val weightInLb: Float?
            get() = (weight as? Weight.WeightInLb)?.value

        companion object : Message.Companion<UserProfile> {
            /**
             * An all-defaults profile is created once, on first access.
             */
            val defaultInstance: UserProfile by lazy { UserProfile() }

            /**
             * Decoding is delegated to decodeWithImpl, which builds a UserProfile from the
             * decoder.
             */
            override fun decodeWith(u: MessageDecoder): UserProfile = UserProfile.decodeWithImpl(u)

            /**
             * The descriptor lists fields in wire-number order, 1 to 9, which differs from
             * constructor order. buildList's capacity of 9 matches the nine fields, and the
             * fullName is the message's fully qualified protobuf name.
             */
            override val descriptor: MessageDescriptor<UserProfile> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.service.RetriageEligibilityResponseProto.UserProfile",
                    messageClass = UserProfile::class,
                    messageCompanion = this,
                    fields =
                        buildList(9) {
                            // Because the enum field has presence, an absent sex stays null
                            // instead of becoming the enum's zero value. The gender field below is
                            // handled the same way.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "sex",
                                    number = 1,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = SexProto.Value.Companion, hasPresence = true),
                                    jsonName = "sex",
                                    value = UserProfile::sex,
                                ),
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "gender",
                                    number = 2,
                                    type = FieldDescriptor.Type.Enum(enumCompanion = GenderProto.Value.Companion, hasPresence = true),
                                    jsonName = "gender",
                                    value = UserProfile::gender,
                                ),
                            )
                            // The field is marked oneofMember and read through weightInKg, so it
                            // yields a value only when the kilogram case is set. weight_in_lb
                            // works the same way through weightInLb.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "weight_in_kg",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                                    oneofMember = true,
                                    jsonName = "weightInKg",
                                    value = UserProfile::weightInKg,
                                ),
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "weight_in_lb",
                                    number = 4,
                                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                                    oneofMember = true,
                                    jsonName = "weightInLb",
                                    value = UserProfile::weightInLb,
                                ),
                            )
                            // This is a nested message field, so dateOfBirth stays null when
                            // absent.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "date_of_birth",
                                    number = 5,
                                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                                    jsonName = "dateOfBirth",
                                    value = UserProfile::dateOfBirth,
                                ),
                            )
                            // A plain string without presence means an empty first name and a
                            // missing one are indistinguishable, and both read as "". The same
                            // holds for last_name and email.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "first_name",
                                    number = 6,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "firstName",
                                    value = UserProfile::firstName,
                                ),
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "last_name",
                                    number = 7,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "lastName",
                                    value = UserProfile::lastName,
                                ),
                            )
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "email",
                                    number = 8,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "email",
                                    value = UserProfile::email,
                                ),
                            )
                            // Unlike the name fields, participant_id has presence, so null
                            // (absent) and "" (explicitly empty) stay distinct.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "participant_id",
                                    number = 9,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "participantId",
                                    value = UserProfile::participantId,
                                ),
                            )
                        },
                )
        }
    }

    companion object : Message.Companion<RetriageEligibilityResponseProto> {
        /**
         * An all-defaults response is created once, on first access, with reason UNKNOWN, an empty
         * offerings list and every other field null.
         */
        val defaultInstance: RetriageEligibilityResponseProto by lazy { RetriageEligibilityResponseProto() }

        /**
         * Decoding is delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RetriageEligibilityResponseProto = RetriageEligibilityResponseProto.decodeWithImpl(u)

        /**
         * Field numbers here are fixed wire identifiers and do not follow constructor order. For
         * example, current_batch_membership is 2 while current_offering is 4. Renumbering any
         * field changes how existing encoded messages are read.
         */
        override val descriptor: MessageDescriptor<RetriageEligibilityResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.RetriageEligibilityResponseProto",
                messageClass = RetriageEligibilityResponseProto::class,
                messageCompanion = this,
                fields =
                    buildList(9) {
                        // This enum field has no presence flag, unlike sex and gender, so it is
                        // never null and falls back to UNKNOWN.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "eligibility_reason",
                                number = 1,
                                type = FieldDescriptor.Type.Enum(enumCompanion = EligibilityReason.Companion),
                                jsonName = "eligibilityReason",
                                value = RetriageEligibilityResponseProto::eligibilityReason,
                            ),
                        )
                        // With presence, a null currentBatchMembership means not set, while 0 is a
                        // real value that is kept distinct.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "current_batch_membership",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                jsonName = "currentBatchMembership",
                                value = RetriageEligibilityResponseProto::currentBatchMembership,
                            ),
                        )
                        // The access code is a string with presence, so null and "" are distinct.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "accessCode",
                                value = RetriageEligibilityResponseProto::accessCode,
                            ),
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "current_offering",
                                number = 4,
                                type = FieldDescriptor.Type.Message(messageCompanion = B2BProductOfferingProto.Companion),
                                jsonName = "currentOffering",
                                value = RetriageEligibilityResponseProto::currentOffering,
                            ),
                        )
                        // The offerings form a repeated message field, so absence is represented
                        // by the empty list default rather than null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "eligible_retriage_offerings",
                                number = 5,
                                type = FieldDescriptor.Type.Repeated<B2BProductOfferingProto>(valueType = FieldDescriptor.Type.Message(messageCompanion = B2BProductOfferingProto.Companion)),
                                jsonName = "eligibleRetriageOfferings",
                                value = RetriageEligibilityResponseProto::eligibleRetriageOfferings,
                            ),
                        )
                        // The profile is typed by the nested UserProfile companion, whose own
                        // descriptor handles its nine fields.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "user_profile",
                                number = 6,
                                type = FieldDescriptor.Type.Message(messageCompanion = UserProfile.Companion),
                                jsonName = "userProfile",
                                value = RetriageEligibilityResponseProto::userProfile,
                            ),
                        )
                        // The partner slug is a string with presence, so a null value means it was
                        // not sent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "partner_slug",
                                number = 7,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "partnerSlug",
                                value = RetriageEligibilityResponseProto::partnerSlug,
                            ),
                        )
                        // The segment id is a string with presence and keeps null separate from
                        // "".
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "segment_id",
                                number = 8,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "segmentId",
                                value = RetriageEligibilityResponseProto::segmentId,
                            ),
                        )
                        // The segment name is the last field, number 9, and also has presence, so
                        // null and "" stay distinct.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "segment_name",
                                number = 9,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "segmentName",
                                value = RetriageEligibilityResponseProto::segmentName,
                            ),
                        )
                    },
            )
    }
}
