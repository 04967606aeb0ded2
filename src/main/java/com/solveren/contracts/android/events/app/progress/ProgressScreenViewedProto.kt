/*
 * Models an event recording that a progress screen was shown: its name, its state as a
 * ProgressScreenStateProto.Value, and a list of content strings. The companion's descriptor lists
 * the three fields with their wire numbers and JSON names, and pbandk uses it to encode, decode
 * and merge the message. Defaults are the proto3 empty values, so defaultInstance has an empty
 * name, the UNKNOWN state and no content.
 */
package com.solveren.contracts.android.events.app.progress

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ProgressScreenViewedProto(
    public val screenName: String = "",
    public val screenState: ProgressScreenStateProto.Value = ProgressScreenStateProto.Value.fromValue(0),
    public val screenContent: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ProgressScreenViewedProto = protoMergeImpl(other)

    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: MessageDescriptor<ProgressScreenViewedProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgressScreenViewedProto> {
        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than a
         * value, because the descriptor is still being built at this point. Numbers 1 to 3 are the
         * wire tags, so changing them makes events encoded earlier decode into the wrong fields.
         */
        override val descriptor: MessageDescriptor<ProgressScreenViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.progress.ProgressScreenViewedProto",
                messageClass = ProgressScreenViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "screenName",
                        value = ProgressScreenViewedProto::screenName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_state",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(ProgressScreenStateProto.Value),
                        jsonName = "screenState",
                        value = ProgressScreenViewedProto::screenState
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_content",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "screenContent",
                        value = ProgressScreenViewedProto::screenContent
                    )
                )
            )

        /**
         * Built lazily on first use, with every field at its default.
         */
        public val defaultInstance: ProgressScreenViewedProto by lazy { ProgressScreenViewedProto() }

        override fun decodeWith(u: MessageDecoder): ProgressScreenViewedProto = ProgressScreenViewedProto.decodeWithImpl(u)
    }
}
