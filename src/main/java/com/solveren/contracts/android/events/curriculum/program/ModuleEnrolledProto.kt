/*
 * Defines an immutable message carrying the program, module and variant identifiers of a module
 * enrollment, with the same three-field layout as the completion message but its own descriptor
 * name. Decoding goes through decodeWith and merging through plus, and both rely on the
 * companion's descriptor, whose field list sets how each property maps to wire tags and JSON
 * names.
 */
package com.solveren.contracts.android.events.curriculum.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Absent fields decode to the empty string, never null, so callers cannot tell an omitted
 * identifier from an empty one. Tags outside 1 to 3 are stored in unknownFields rather than
 * dropped.
 */
@Export
public data class ModuleEnrolledProto(
    val programUuid: String = "",
    val moduleId: String = "",
    val moduleVariantId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): ModuleEnrolledProto = protoMergeImpl(other)

    /**
     * Every instance returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<ModuleEnrolledProto>
        get() = Companion.descriptor

    /**
     * Lazy caching is per instance; copy() produces a fresh instance that recomputes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleEnrolledProto> {
        public val defaultInstance: ModuleEnrolledProto by lazy { ModuleEnrolledProto() }

        override fun decodeWith(u: MessageDecoder): ModuleEnrolledProto = decodeWithImpl(u)

        /**
         * Tags 1 to 3 and the jsonName values define the binary and JSON forms, so changing either
         * breaks data already written. The property reference this::descriptor defers the read
         * until after the descriptor is assigned.
         */
        override val descriptor: MessageDescriptor<ModuleEnrolledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ModuleEnrolledProto",
                messageClass = ModuleEnrolledProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = ModuleEnrolledProto::programUuid,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleEnrolledProto::moduleId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_variant_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleVariantId",
                            value = ModuleEnrolledProto::moduleVariantId,
                        ),
                    ),
            )
    }
}
