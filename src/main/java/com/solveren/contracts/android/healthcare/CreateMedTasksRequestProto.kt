/*
 * Request message carrying an access code and a list of MedTaskEnumProto messages, tied to
 * pbandk's generic protobuf code. The companion descriptor lists each field's wire number, wire
 * type, JSON name and property reference, and pbandk reads and writes the data class through those
 * references. Both fields default to empty values, which is what defaultInstance holds.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export

@Suppress("DEPRECATION")
@Export
data class CreateMedTasksRequestProto(
    val accessCode: String = "",
    val medTasks: List<MedTaskEnumProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): CreateMedTasksRequestProto =
        protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<CreateMedTasksRequestProto>
        get() = Companion.descriptor
    /**
     * Cached on first use, which relies on accessCode and medTasks never changing after
     * construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object :
        pbandk.Message.Companion<CreateMedTasksRequestProto> {
        val defaultInstance by lazy { CreateMedTasksRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateMedTasksRequestProto =
            CreateMedTasksRequestProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a reference rather than a value, so
         * fields can point back to this descriptor while it is still being built. access_code
         * (field 1) has no presence, so an empty string cannot be told apart from an unset one;
         * med_tasks (field 2) repeats whole MedTaskEnumProto messages, so they are not packed.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateMedTasksRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.CreateMedTasksRequestProto",
                messageClass = CreateMedTasksRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = CreateMedTasksRequestProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "med_tasks",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(MedTaskEnumProto),
                            packed = false
                        ),
                        jsonName = "medTasks",
                        value = CreateMedTasksRequestProto::medTasks
                    )
                )
            )
    }
}
