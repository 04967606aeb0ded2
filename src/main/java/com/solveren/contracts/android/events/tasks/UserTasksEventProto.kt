/*
 * Defines a pbandk protobuf event message for user tasks. It holds an optional shared-properties
 * submessage as field 1 and a oneof event payload whose single case is a tasks-state update as
 * field 2. Each message class holds the values, and its companion supplies a descriptor listing
 * field numbers, types and JSON names, which pbandk uses to encode, decode and merge. Oneof cases
 * are sealed subclasses, and convenience getters unwrap the active case or return null.
 */
package com.solveren.contracts.android.events.tasks

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DEPRECATION")
data class UserTasksEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    @Suppress("DEPRECATION")
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed once on first access and then reused; every property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Returns null both when no event is set and when eventType holds some other case. Field 2's
     * descriptor reads its value through this getter.
     */
    val tasksStateUpdated: TasksStateUpdatedProto?
        get() = (eventType as? EventType.TasksStateUpdated)?.value

    /**
     * A single eventType property can hold at most one case at a time. Adding a payload kind means
     * adding a subclass here, a getter and a descriptor entry.
     */
    sealed class EventType<V : Any>(value: V) : Message.OneOf<V>(value) {
        class TasksStateUpdated(tasksStateUpdated: TasksStateUpdatedProto) : EventType<TasksStateUpdatedProto>(tasksStateUpdated)
    }

    @Suppress("DEPRECATION")
    data class SharedPropertiesProto(
        val userId: UserId<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        @Suppress("DEPRECATION")
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Field 1 of the nested descriptor reads through this getter, so an unset userId yields
         * null.
         */
        val accessCode: String?
            get() = (userId as? UserId.AccessCode)?.value

        sealed class UserId<V : Any>(value: V) : Message.OneOf<V>(value) {
            /**
             * Because access_code is declared with presence, a set case carrying the default value
             * stays distinct from a null userId.
             */
            class AccessCode(accessCode: String = "") : UserId<String>(accessCode)
        }

        companion object : Message.Companion<SharedPropertiesProto> {
            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.tasks.UserTasksEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = SharedPropertiesProto::accessCode,
                        oneofMember = true
                    )
                )
            )
            val defaultInstance by lazy { SharedPropertiesProto() }
            override fun decodeWith(u: MessageDecoder) = SharedPropertiesProto.decodeWithImpl(u)
        }
    }

    @Suppress("DEPRECATION")
    companion object : Message.Companion<UserTasksEventProto> {
        /**
         * Each field refers back through the property reference this::descriptor rather than the
         * value, because the descriptor is still being built when the field list is created.
         */
        override val descriptor: MessageDescriptor<UserTasksEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.tasks.UserTasksEventProto",
            messageClass = UserTasksEventProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "shared_properties",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                    jsonName = "sharedProperties",
                    value = UserTasksEventProto::sharedProperties
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "tasks_state_updated",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = TasksStateUpdatedProto),
                    jsonName = "tasksStateUpdated",
                    value = UserTasksEventProto::tasksStateUpdated,
                    oneofMember = true
                )
            )
        )
        /**
         * Built lazily with every field null and no unknown fields.
         */
        val defaultInstance by lazy { UserTasksEventProto() }
        /**
         * pbandk reaches decoding through the companion, which hands off to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = UserTasksEventProto.decodeWithImpl(u)
    }
}
