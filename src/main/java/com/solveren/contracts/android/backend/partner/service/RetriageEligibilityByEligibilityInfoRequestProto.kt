/*
 * Defines a protobuf request message for the pbandk runtime: an outer message with one optional
 * `Body`, and `Body` carries a partner id plus identity fields such as names, email, birth date
 * and ids. Each class has a companion `MessageDescriptor` whose `FieldDescriptor` list links wire
 * numbers and JSON names to Kotlin properties. Decoding goes through the companion's `decodeWith`,
 * and merging goes through `plus`. Both rely on those descriptors, so property names, field
 * numbers and descriptor entries must stay in step.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable message, so an absent `body` is null rather than an empty `Body`, and callers must
 * check for null before reading any identity field.
 */
@Export
data class RetriageEligibilityByEligibilityInfoRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed once on first access, which is sound only because every property is a `val` and the
     * instance never changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates to `protoMergeImpl` and returns a new message; neither operand is modified.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Resolves to the single companion descriptor, so every instance shares one field table.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The companion acts as the `Message.Companion` handed to decoders and to parent
     * `FieldDescriptor`s, letting them build this type without reflection on constructors.
     */
    companion object : Message.Companion<RetriageEligibilityByEligibilityInfoRequestProto> {
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
        /**
         * Lazily built instance with `body` null and no unknown fields, equal to what decoding an
         * empty payload should give.
         */
        val defaultInstance by lazy { RetriageEligibilityByEligibilityInfoRequestProto() }
        /**
         * Field number 1 is what identifies `body` on the wire. Renumbering it would make existing
         * encoded requests decode with `body` missing and the bytes kept in `unknownFields`.
         */
        override val descriptor: MessageDescriptor<RetriageEligibilityByEligibilityInfoRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.service.RetriageEligibilityByEligibilityInfoRequestProto",
                messageClass = RetriageEligibilityByEligibilityInfoRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        jsonName = "body",
                        value = RetriageEligibilityByEligibilityInfoRequestProto::body
                    )
                )
            )
    }

    /**
     * Declaration order does not match wire order: `dateOfBirth` is declared second but uses field
     * number 6. `partnerId` is a plain `Int` without presence, so 0 cannot be told apart from an
     * unset value. The string fields are nullable with presence, so null means not sent and ""
     * means sent empty.
     */
    data class Body(
        val partnerId: Int = 0,
        val dateOfBirth: CivilDateProto? = null,
        val participantId: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val eligibilityId: String? = null,
        val policyId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Cached like the outer size. Nested sizes feed the outer message's length-prefixed
         * encoding of field 1.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        /**
         * Shares the companion descriptor below, which lists all eight fields by number.
         */
        override val descriptor get() = Companion.descriptor
        companion object : Message.Companion<Body> {
            /**
             * Called when the outer descriptor decodes field 1, because `Body.Companion` is
             * registered there as the message companion.
             */
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
            val defaultInstance by lazy { Body() }
            /**
             * Each entry pairs a snake_case proto name with a camelCase JSON name. For example
             * `first_name`, number 4, maps to JSON `firstName` and the property `firstName`.
             * Adding a field needs both a constructor property and a new entry here with an unused
             * number.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.partner.service.RetriageEligibilityByEligibilityInfoRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "partner_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "partnerId",
                            value = Body::partnerId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "participant_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "participantId",
                            value = Body::participantId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "email",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "email",
                            value = Body::email
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "first_name",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "firstName",
                            value = Body::firstName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_name",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "lastName",
                            value = Body::lastName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "date_of_birth",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                            jsonName = "dateOfBirth",
                            value = Body::dateOfBirth
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "eligibility_id",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "eligibilityId",
                            value = Body::eligibilityId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "policy_id",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "policyId",
                            value = Body::policyId
                        )
                    )
                )
        }
    }
}
