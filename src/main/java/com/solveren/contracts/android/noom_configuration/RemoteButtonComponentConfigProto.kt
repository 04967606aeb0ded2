/*
 * Defines an immutable protobuf message for a button setting, with an enum type, a title and an
 * analytics event string, built on the pbandk runtime. The companion's descriptor maps each
 * property to its wire number and JSON name, and every instance returns that same descriptor.
 * Merging goes through plus and decoding through the companion's decodeWith, and both hand off to
 * helper functions.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so RemoteButtonComponentConfigProto() builds the message with its
 * type set to enum value 0.
 */
@Export
public data class RemoteButtonComponentConfigProto(
    public val type: RemoteConfigButtonTypeProto.Value = RemoteConfigButtonTypeProto.Value.fromValue(0),
    public val title: String = "",
    public val analyticsEvent: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * other is nullable, and the merge work is passed to protoMergeImpl.
     */
    override operator fun plus(other: Message?): RemoteButtonComponentConfigProto = protoMergeImpl(other)

    /**
     * Because all properties are vals, the size is worked out once on first access and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RemoteButtonComponentConfigProto> get() = Companion.descriptor

    public companion object : Message.Companion<RemoteButtonComponentConfigProto> {
        public val defaultInstance: RemoteButtonComponentConfigProto by lazy { RemoteButtonComponentConfigProto() }

        /**
         * this::descriptor is a property reference, so each field can point back to this
         * descriptor without reading it while it is still being built.
         */
        override val descriptor: MessageDescriptor<RemoteButtonComponentConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.RemoteButtonComponentConfigProto",
            messageClass = RemoteButtonComponentConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion = RemoteConfigButtonTypeProto.Value.Companion),
                    value = RemoteButtonComponentConfigProto::type,
                    jsonName = "type"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = RemoteButtonComponentConfigProto::title,
                    jsonName = "title"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "analytics_event",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = RemoteButtonComponentConfigProto::analyticsEvent,
                    jsonName = "analyticsEvent"
                )
            )
        )

        /**
         * The decoding work is passed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): RemoteButtonComponentConfigProto = decodeWithImpl(u)
    }
}
