/*
 * Holds one coach-selection event as an immutable protobuf message built on pbandk, with five
 * optional fields plus any unknown fields kept from decoding. The companion's descriptor maps each
 * property to its wire field number, wire type and JSON name. Merging, size calculation and
 * decoding all work through that one shared descriptor. Decoding starts at the companion's
 * decodeWith, and merging two messages goes through plus.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Wire field numbers come from the descriptor, not from constructor order:
 * selectedAutomatedAssignment is declared first but is field 2, while ufcAccessCode is field 1.
 * The nullable properties map to fields with presence, so null means the field is absent. The
 * Boolean has no presence, so false and unset cannot be told apart.
 */
@Export
public data class CoachSelectedProto(
    //  True if the user opted into the automated assignment on the screen.
    public val selectedAutomatedAssignment: Boolean = false,
    //  The ufc_access_code of the assigned coach.
    public val ufcAccessCode: String? = null,
    //  The access_code assigned to the user by the assigned coach.
    public val userAccessCode: String? = null,
    //  What position in the queue this coach was selected from.
    public val stackPosition: Int? = null,
    //  Describes the algorithm used to recommend the available coaches.
    public val recommendationAlgorithm: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result comes back as a CoachSelectedProto;
     * neither operand can change, because every property is a val.
     */
    override operator fun plus(other: Message?): CoachSelectedProto = protoMergeImpl(other)
    /**
     * Each instance reads the companion's single descriptor rather than holding its own.
     */
    override val descriptor: MessageDescriptor<CoachSelectedProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and cached per instance. This works because all
     * properties are vals and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoachSelectedProto> {
        /**
         * An empty message with every field at its default, created on first use and then shared.
         */
        public val defaultInstance: CoachSelectedProto by lazy { CoachSelectedProto() }
        /**
         * This is the decoding entry point; the work is delegated to decodeWithImpl with the given
         * decoder.
         */
        override fun decodeWith(u: MessageDecoder): CoachSelectedProto = CoachSelectedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
         * because the descriptor is still being built while this list is created. The value
         * getters let the library read each property for encoding, sizing and JSON output, where
         * jsonName supplies the key; for example, stack_position is written as stackPosition.
         */
        override val descriptor: MessageDescriptor<CoachSelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.CoachSelectedProto",
                messageClass = CoachSelectedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "ufcAccessCode",
                        value = CoachSelectedProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "selected_automated_assignment",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "selectedAutomatedAssignment",
                        value = CoachSelectedProto::selectedAutomatedAssignment
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "userAccessCode",
                        value = CoachSelectedProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stack_position",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "stackPosition",
                        value = CoachSelectedProto::stackPosition
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recommendation_algorithm",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "recommendationAlgorithm",
                        value = CoachSelectedProto::recommendationAlgorithm
                    )
                )
            )

    }
}
