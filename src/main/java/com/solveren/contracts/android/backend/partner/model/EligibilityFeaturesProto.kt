/*
 * Immutable pbandk message holding six optional eligibility fields: five strings and a civil date.
 * It also keeps unrecognised fields so they survive re-encoding. Decoding and merging delegate to
 * the extension functions in Eligibility.kt, while this class supplies the pbandk entry points.
 * The companion's descriptor ties each property to its field number, proto name and JSON name, and
 * pbandk reads that table to encode, print and size the message. Instances are value objects, and
 * protoSize is computed at most once per instance.
 */
package com.solveren.contracts.android.backend.partner.model

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property defaults to null, so an unset field stays distinct from an empty string.
 * Data-class equality and copy include unknownFields.
 */
@Export
data class EligibilityFeaturesProto(
    val dateOfBirth: CivilDateProto? = null,
    val upid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val participantId: String? = null,
    val email: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Delegates to protoMergeImpl, so a + b prefers b's set fields and returns a unchanged when b
     * is null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<EligibilityFeaturesProto> get() = Companion.descriptor
    /**
     * Cached on first access. Because every property is val, the cached size cannot go stale, and
     * each copy computes its own.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<EligibilityFeaturesProto> {
        /**
         * Created on first use. orDefault hands out this same object every time it replaces null.
         */
        val defaultInstance: EligibilityFeaturesProto by lazy { EligibilityFeaturesProto() }

        /**
         * pbandk calls this to decode; decodeWithImpl assembles the fields.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Entries are listed in field-number order, unlike the constructor parameters. Each number
         * must match a branch in decodeWithImpl, so renumbering a field here requires the same
         * change there. messageDescriptor is passed as a property reference because the descriptor
         * is still being built when the fields are created. hasPresence = true on the string
         * fields matches their nullable properties, which lets an absent value differ from an
         * empty one.
         */
        override val descriptor: MessageDescriptor<EligibilityFeaturesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.partner.model.EligibilityFeaturesProto",
                messageClass = EligibilityFeaturesProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "upid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true,
                            ),
                            jsonName = "upid",
                            value = EligibilityFeaturesProto::upid,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "first_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true,
                            ),
                            jsonName = "firstName",
                            value = EligibilityFeaturesProto::firstName,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true,
                            ),
                            jsonName = "lastName",
                            value = EligibilityFeaturesProto::lastName,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "date_of_birth",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto),
                            jsonName = "dateOfBirth",
                            value = EligibilityFeaturesProto::dateOfBirth,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "participant_id",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true,
                            ),
                            jsonName = "participantId",
                            value = EligibilityFeaturesProto::participantId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "email",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true,
                            ),
                            jsonName = "email",
                            value = EligibilityFeaturesProto::email,
                        ),
                    ),
            )
    }
}
