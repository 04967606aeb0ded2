/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that pairs an optional
 * locale with an integer notification list id. The companion supplies a shared default instance,
 * the decoding entry point and a descriptor. The descriptor lists both fields by number, protobuf
 * name and JSON name, and the runtime reads it for encoding, JSON mapping and size computation.
 * Merging two instances goes through plus.
 */
package com.solveren.contracts.android.noom_configuration

@pbandk.Export
@kotlin.Suppress("UNCHECKED_CAST", "USELESS_CAST")
data class LocalizedNotificationOptionsProto(
    val locale: com.solveren.contracts.android.backend.common.LocaleProto? = null,
    val notificationListId: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<LocalizedNotificationOptionsProto> {
        /**
         * Built on first access and then shared; it equals an instance made with no arguments, so
         * it has a null locale and an id of 0.
         */
        val defaultInstance: LocalizedNotificationOptionsProto by lazy { LocalizedNotificationOptionsProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): LocalizedNotificationOptionsProto = LocalizedNotificationOptionsProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<LocalizedNotificationOptionsProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.LocalizedNotificationOptionsProto",
            messageClass = LocalizedNotificationOptionsProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "locale",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.common.LocaleProto.Companion),
                        jsonName = "locale",
                        value = LocalizedNotificationOptionsProto::locale
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "notification_list_id",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "notificationListId",
                        value = LocalizedNotificationOptionsProto::notificationListId
                    )
                )
            }
        )
    }

    /**
     * Enables `a + b`; the merge rules are in protoMergeImpl.
     */
    override fun plus(other: pbandk.Message?): LocalizedNotificationOptionsProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<LocalizedNotificationOptionsProto>
        get() = LocalizedNotificationOptionsProto.descriptor
    /**
     * Computed on first read and cached per instance, so encoding again does not walk the fields
     * again.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
