/*
 * Defines an immutable pbandk protobuf message with the same two string fields as the
 * module-selected event, program_uuid and module_id. Its companion descriptor drives pbandk's
 * generic encoding, decoding, merging and size calculation, and decodeWith is the entry point for
 * building instances from encoded data.
 */
package com.solveren.contracts.android.events.curriculum.program

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * When decoding, pbandk keeps field numbers that are absent from the descriptor in unknownFields,
 * so they are carried along rather than dropped.
 */
@Export
data class ModuleUnenrolledProto(
    val programUuid: String = "",
    val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): ModuleUnenrolledProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModuleUnenrolledProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first access, which is valid because no property can change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ModuleUnenrolledProto> {
        override val descriptor: MessageDescriptor<ModuleUnenrolledProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ModuleUnenrolledProto",
                messageClass = ModuleUnenrolledProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = ModuleUnenrolledProto::programUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleUnenrolledProto::moduleId
                        )
                    )
                }
            )

        /**
         * Built on first access, with every field at its constructor default.
         */
        val defaultInstance: ModuleUnenrolledProto by lazy { ModuleUnenrolledProto() }

        /**
         * This is the entry point for pbandk decoding. It delegates to decodeWithImpl and returns
         * a new instance.
         */
        override fun decodeWith(u: MessageDecoder): ModuleUnenrolledProto = decodeWithImpl(u)
    }
}
