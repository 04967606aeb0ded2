/*
 * Defines a protobuf message for a user-tools event for the pbandk runtime, made of shared
 * properties plus a one-of event payload. Each message class pairs immutable fields with a
 * companion descriptor that lists field names, numbers, types and JSON names. Merging and decoding
 * are delegated to protoMergeImpl and decodeWithImpl. One-of cases are sealed subclasses that each
 * wrap one value, and read-only accessors unwrap the chosen case for the descriptors' value
 * getters.
 */
package com.solveren.contracts.android.events.tools

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UserToolsEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
    /**
     * Merging is delegated to protoMergeImpl rather than written out field by field.
     */
    override operator fun plus(other: Message?): UserToolsEventProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UserToolsEventProto> get() = Companion.descriptor
    /**
     * The size is computed once on first access and then reused, which holds because every field
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns null when eventType is unset or holds another case. Field 2's descriptor reads its
     * value through this getter.
     */
    val userToolsStateUpdated: UserToolsStateUpdatedProto? get() = (eventType as? EventType.UserToolsStateUpdated)?.value

    /**
     * At most one case can sit in eventType at a time. Adding a case needs a subclass here, an
     * accessor like the one above and a descriptor entry.
     */
    sealed class EventType<V>(value: V): Message.OneOf<V>(value) {
        class UserToolsStateUpdated(userToolsStateUpdated: UserToolsStateUpdatedProto): EventType<UserToolsStateUpdatedProto>(userToolsStateUpdated)
    }

    data class SharedPropertiesProto(
        val userId: UserId<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ): Message {
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }
        /**
         * Unwraps the AccessCode case, giving null for any other state of userId. The access_code
         * descriptor reads through it.
         */
        val accessCode: String? get() = (userId as? UserId.AccessCode)?.value

        sealed class UserId<V>(value: V): Message.OneOf<V>(value) {
            /**
             * The wrapped string defaults to empty.
             */
            class AccessCode(accessCode: String = ""): UserId<String>(accessCode)
        }

        companion object: Message.Companion<SharedPropertiesProto> {
            /**
             * Built on first use with every field left at its default.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<SharedPropertiesProto> = MessageDescriptor(
                fullName = "noom_contracts.events.tools.UserToolsEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<SharedPropertiesProto, *>>(1) {
                    // With hasPresence set, an access code explicitly set to an empty string
                    // differs from no access code at all.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = SharedPropertiesProto::accessCode,
                            oneofMember = true,
                            jsonName = "accessCode"
                        )
                    )
                }
            )
        }
    }

    companion object: Message.Companion<UserToolsEventProto> {
        val defaultInstance: UserToolsEventProto by lazy { UserToolsEventProto() }

        /**
         * decodeWithImpl reads fields by the numbers declared in the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): UserToolsEventProto = UserToolsEventProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserToolsEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.tools.UserToolsEventProto",
            messageClass = UserToolsEventProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<UserToolsEventProto, *>>(2) {
                // Field numbers are what appear on the wire, so renumbering breaks reading data
                // encoded earlier.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion),
                        value = UserToolsEventProto::sharedProperties,
                        jsonName = "sharedProperties"
                    )
                )
                // As a one-of member, this entry is tied to eventType through the
                // userToolsStateUpdated accessor.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_tools_state_updated",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserToolsStateUpdatedProto.Companion),
                        value = UserToolsEventProto::userToolsStateUpdated,
                        oneofMember = true,
                        jsonName = "userToolsStateUpdated"
                    )
                )
            }
        )
    }
}
