/*
 * Defines an immutable protobuf message for a messaging channel: a list of profile messages, an
 * access code, a title and subtitle, quick topic strings, and two optional fields. Encoding,
 * decoding and merging go through the pbandk runtime. The runtime reads and writes each property
 * through the field table in the companion's descriptor. Field numbers in that table are the wire
 * tags, so changing one breaks compatibility with data already encoded.
 */
package com.solveren.contracts.android.backend.messaging.channels.model

import com.solveren.contracts.android.backend.user.model.NoomProfileProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Plain strings default to "" and lists to empty, so an unset field and an explicitly empty one
 * look the same; only isReadOnly and analyticsIdentifier use null to mean absent, which keeps
 * false or "" distinct from unset.
 */
@Export
data class ChannelProto(
    val includedUfcProfiles: List<NoomProfileProto> = emptyList(),
    val primaryUfcAccessCode: String = "",
    val title: String = "",
    val subtitle: String = "",
    val quickTopics: List<String> = emptyList(),
    val isReadOnly: Boolean? = null,
    val analyticsIdentifier: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is never
     * rebuilt per message.
     */
    override val descriptor: MessageDescriptor<ChannelProto>
        get() = Companion.descriptor
    /**
     * Merging delegates to protoMergeImpl; a null argument is accepted by the signature.
     */
    override fun plus(other: Message?): ChannelProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access and cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ChannelProto> {
        /**
         * Built lazily on first use and then shared; equal to a message whose fields all hold
         * their defaults.
         */
        val defaultInstance: ChannelProto by lazy { ChannelProto() }

        /**
         * The entry point the runtime calls when parsing bytes or JSON into this type.
         */
        override fun decodeWith(u: MessageDecoder): ChannelProto = ChannelProto.decodeWithImpl(u)

        /**
         * Each field entry passes this::descriptor as a reference rather than a value, so the
         * descriptor can be named while it is still being constructed.
         */
        override val descriptor: MessageDescriptor<ChannelProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.messaging.channels.model.ChannelProto",
                messageClass = ChannelProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "included_ufc_profiles",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<NoomProfileProto>(
                            FieldDescriptor.Type.Message(NoomProfileProto)
                        ),
                        value = ChannelProto::includedUfcProfiles,
                        jsonName = "includedUfcProfiles"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "primary_ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ChannelProto::primaryUfcAccessCode,
                        jsonName = "primaryUfcAccessCode"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ChannelProto::title,
                        jsonName = "title"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = ChannelProto::subtitle,
                        jsonName = "subtitle"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "quick_topics",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated<String>(FieldDescriptor.Type.Primitive.String()),
                        value = ChannelProto::quickTopics,
                        jsonName = "quickTopics"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_read_only",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        value = ChannelProto::isReadOnly,
                        jsonName = "isReadOnly"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_identifier",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = ChannelProto::analyticsIdentifier,
                        jsonName = "analyticsIdentifier"
                    )
                )
            )
    }
}
