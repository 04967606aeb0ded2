/*
 * Defines a protobuf message with the pbandk library that carries a string id, an optional id of
 * the message it answers, and a payload holding at most one of three message types. The
 * companion's descriptor lists each wire field and the property it is read from, and decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl. The three typed getters all read the
 * single payload, so a caller sets one of them by wrapping its value in the matching Payload
 * subclass.
 */
package com.solveren.contracts.android.mobile.webview

import com.solveren.contracts.android.permissions.PermissionsResponseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class JavascriptInteropMessageProto(
    val messageId: String = "",
    val respondsTo: String? = null,
    val payload: Payload<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<JavascriptInteropMessageProto> {
            /**
             * Shared all-defaults instance, built on first use: messageId is empty, respondsTo and
             * payload are null, and unknownFields is empty.
             */
            val defaultInstance: JavascriptInteropMessageProto by lazy { JavascriptInteropMessageProto() }

            override fun decodeWith(u: MessageDecoder): JavascriptInteropMessageProto = decodeWithImpl(u)
    
            /**
             * Numbers 1 to 5 are the wire tags. message_id has no presence, so the empty string
             * counts as unset, while responds_to has presence, so null marks it absent. Fields 3
             * to 5 are flagged oneofMember and read through the derived getters, so which one is
             * written depends on which Payload subclass is set.
             */
            override val descriptor: MessageDescriptor<JavascriptInteropMessageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.mobile.webview.JavascriptInteropMessageProto",
                messageClass = JavascriptInteropMessageProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "message_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "messageId",
                        value = JavascriptInteropMessageProto::messageId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "responds_to",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "respondsTo",
                        value = JavascriptInteropMessageProto::respondsTo
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "grant_permissions",
                        number = 3,
                        type = FieldDescriptor.Type.Message(PermissionsResponseProto.Companion),
                        jsonName = "grantPermissions",
                        value = JavascriptInteropMessageProto::grantPermissions,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "has_supported_capability",
                        number = 4,
                        type = FieldDescriptor.Type.Message(HasCapabilityResponseProto.Companion),
                        jsonName = "hasSupportedCapability",
                        value = JavascriptInteropMessageProto::hasSupportedCapability,
                        oneofMember = true
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "navigate_from",
                        number = 5,
                        type = FieldDescriptor.Type.Message(NavigateFromProto.Companion),
                        jsonName = "navigateFrom",
                        value = JavascriptInteropMessageProto::navigateFrom,
                        oneofMember = true
                    )
                )
            )
    }

    /**
     * Returns the companion's descriptor, so every instance shares one field table.
     */
    override val descriptor: MessageDescriptor<JavascriptInteropMessageProto>
        get() = com.solveren.contracts.android.mobile.webview.JavascriptInteropMessageProto.descriptor
    
    /**
     * Computed once per instance on first access and then cached, which holds only because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * Merging is delegated to protoMergeImpl, which accepts a null other message.
     */
    override fun plus(other: Message?): JavascriptInteropMessageProto = protoMergeImpl(other)

    /**
     * Each getter safe-casts payload, so it returns null when payload is null or holds another
     * case; with payload = Payload.NavigateFrom(x), navigateFrom is x and the other two getters
     * are null.
     */
    val grantPermissions: PermissionsResponseProto?
        get() = (payload as? Payload.GrantPermissions)?.value
    val hasSupportedCapability: HasCapabilityResponseProto?
        get() = (payload as? Payload.HasSupportedCapability)?.value
    val navigateFrom: NavigateFromProto?
        get() = (payload as? Payload.NavigateFrom)?.value

    /**
     * Each subclass wraps exactly one value type, so a message holds at most one of the three
     * payload fields at a time.
     */
    sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
        class GrantPermissions(grantPermissions: PermissionsResponseProto) : Payload<PermissionsResponseProto>(grantPermissions)
        class HasSupportedCapability(hasSupportedCapability: HasCapabilityResponseProto) : Payload<HasCapabilityResponseProto>(hasSupportedCapability)
        class NavigateFrom(navigateFrom: NavigateFromProto) : Payload<NavigateFromProto>(navigateFrom)
    }
}
