/*
 * Defines an immutable pbandk protobuf message whose only field is an optional access code, and
 * keeps any unrecognised wire fields in unknownFields. Generic pbandk code encodes, decodes,
 * merges and maps the message to JSON by reading the one-entry field table in the companion's
 * descriptor, so the property and its entry must stay in step.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export

@Export
public data class ContentReminderEventProto(
    val accessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging produces a new instance; the receiver cannot change because every property is a val.
     */
    override operator fun plus(other: pbandk.Message?): ContentReminderEventProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Caching the computed size is valid only because the message is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ContentReminderEventProto> {
        public val defaultInstance: ContentReminderEventProto by lazy { ContentReminderEventProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ContentReminderEventProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ContentReminderEventProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.ContentReminderEventProto",
            messageClass = ContentReminderEventProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = ContentReminderEventProto::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
            }
        )
    }
}
