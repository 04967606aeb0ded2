/*
 * Defines a protobuf message, built on pbandk, that records a completed program activity: five
 * string identifiers and an optional client-side civil date. The data class holds the values. Its
 * companion's descriptor maps each property to a wire field number and a JSON name, and pbandk
 * reads that table for encoding, decoding, merging and size computation. Decoding enters through
 * decodeWith and merging through plus, both handing off to pbandk helper implementations. Wire
 * fields the descriptor does not list are held in unknownFields.
 */
package com.solveren.contracts.android.events.curriculum.program

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a proto3-style default (empty string or null), so a no-argument instance
 * equals defaultInstance.
 */
@Export
data class ActivityCompletedProto(
    val programUuid: String = "",
    val moduleId: String = "",
    val moduleVariantId: String = "",
    val activityId: String = "",
    val activityVariantId: String = "",
    val clientEventDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * The size is computed on first access and then cached, which relies on the class being
     * immutable; copy() yields a new instance with its own lazy value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is delegated to pbandk's descriptor-driven helper, which follows protobuf merge
     * rules for the fields listed below.
     */
    override operator fun plus(other: Message?): ActivityCompletedProto = protoMergeImpl(other)
    /**
     * Each instance returns the one shared companion descriptor, so all instances read the same
     * field table.
     */
    override val descriptor: MessageDescriptor<ActivityCompletedProto> get() = Companion.descriptor

    companion object : Message.Companion<ActivityCompletedProto> {
        val defaultInstance: ActivityCompletedProto by lazy { ActivityCompletedProto() }
        /**
         * Reads fields by number through the descriptor; fields absent from the input keep their
         * defaults.
         */
        override fun decodeWith(u: MessageDecoder): ActivityCompletedProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 are what appear on the wire and must stay stable. messageDescriptor
         * is passed as a property reference because the descriptor refers to itself while it is
         * still being built.
         */
        override val descriptor: MessageDescriptor<ActivityCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ActivityCompletedProto",
                messageClass = ActivityCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "programUuid",
                        value = ActivityCompletedProto::programUuid,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleId",
                        value = ActivityCompletedProto::moduleId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_variant_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleVariantId",
                        value = ActivityCompletedProto::moduleVariantId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activityId",
                        value = ActivityCompletedProto::activityId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_variant_id",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activityVariantId",
                        value = ActivityCompletedProto::activityVariantId,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "client_event_date",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "clientEventDate",
                        value = ActivityCompletedProto::clientEventDate,
                    ),
                )
            )
    }
}
