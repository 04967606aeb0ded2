/*
 * Immutable message type for a logged stress-level event, carrying an access code, an optional
 * civil date, an integer level and any unrecognised wire fields. The companion supplies the
 * decoder entry point and a descriptor that maps each property to its protobuf field number and
 * JSON name. Merging and decoding are delegated to extension functions in the same package.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event published to indicate the stress level of a user
 * @property[accessCode] access code of the user who logged the stress level
 * @property[eventCivilDate] day of the stress level
 * @property[stressLevel] logged stress level for this date
 */
@Export
data class StressLevelLoggedProto(
    val accessCode: String = "",
    val eventCivilDate: CivilDateProto? = null,
    val stressLevel: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns a new instance rather than changing this one; a null or foreign message
     * leaves it unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached on first access; since every property is a val, the size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<StressLevelLoggedProto> {
        /**
         * Built lazily with all defaults: empty code, null date, level 0.
         */
        val defaultInstance by lazy { StressLevelLoggedProto() }
        override fun decodeWith(u: MessageDecoder): StressLevelLoggedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 here must match the numbers read in decodeWithImpl. With
         * hasPresence false, an empty code or a level of 0 cannot be told apart from an absent
         * field.
         */
        override val descriptor: MessageDescriptor<StressLevelLoggedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.experimental.eda.StressLevelLoggedProto",
                messageClass = StressLevelLoggedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = StressLevelLoggedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_civil_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "eventCivilDate",
                        value = StressLevelLoggedProto::eventCivilDate
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stress_level",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "stressLevel",
                        value = StressLevelLoggedProto::stressLevel
                    )
                )
            )
    }
}
