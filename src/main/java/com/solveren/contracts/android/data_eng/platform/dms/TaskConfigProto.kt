/*
 * Defines the protobuf message holding a DMS task's settings: a list of table configurations, an
 * optional CloudFormation task label and an optional paused flag. Its companion supplies a
 * descriptor that pbandk uses to encode, decode and merge the message, plus a lazily built default
 * instance.
 */
package com.solveren.contracts.android.data_eng.platform.dms

import pbandk.Export

/**
 * Configuration for DMS tasks
 */
@Export
data class TaskConfigProto(
    val tables: List<TableConfigProto> = emptyList(),
    val cloudformationTaskLabel: String? = null,
    val paused: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message, which may be null, is delegated to protoMergeImpl, and the
     * result is typed as TaskConfigProto.
     */
    override operator fun plus(other: pbandk.Message?): TaskConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the one shared companion descriptor, so all instances describe the
     * same schema.
     */
    override val descriptor
        get() = Companion.descriptor
    /**
     * The encoded size is computed once, on first access, and then cached.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<TaskConfigProto> {
        /**
         * The default instance has empty tables, a null label, a null paused flag and no unknown
         * fields.
         */
        val defaultInstance by lazy { TaskConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TaskConfigProto = TaskConfigProto.decodeWithImpl(u)

        /**
         * Because the string and bool fields have presence, null means unset, which stays distinct
         * from an empty string or false. Tables comes first in the constructor but has wire number
         * 3, so serialization follows these numbers.
         */
        override val descriptor: pbandk.MessageDescriptor<TaskConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.data_eng.platform.dms.TaskConfigProto",
                messageClass = TaskConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cloudformation_task_label",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "cloudformationTaskLabel",
                        value = TaskConfigProto::cloudformationTaskLabel
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "paused",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "paused",
                        value = TaskConfigProto::paused
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tables",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = TableConfigProto
                            )
                        ),
                        jsonName = "tables",
                        value = TaskConfigProto::tables
                    )
                )
            )
    }
}
