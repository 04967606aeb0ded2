/*
 * Declares the immutable event message that carries a tracker's type, its id and optional enable
 * and disable dates, together with its decoding, merging and schema hooks. Its plus and decodeWith
 * delegate to protoMergeImpl and decodeWithImpl. The descriptor's field numbers 1 to 4 and their
 * types are what decodeWithImpl relies on when it casts decoded values.
 */
package com.solveren.contracts.android.events.curriculum.trackers

import com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Event message describing an updated tracker state.
 *
 * @param trackerType the type of the tracker
 * @param trackerId the id of the tracker
 * @param enableOn the date when the tracker is enabled
 * @param disableOn the date when the tracker is disabled
 */
@Export
data class TrackerStateUpdatedProto(
    val trackerType: TrackerConfigurationProto.Tracker.Type.Value = TrackerConfigurationProto.Tracker.Type.Value.fromValue(0),
    val trackerId: String = "",
    val enableOn: CivilDateProto? = null,
    val disableOn: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with null or with another message type returns this instance unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Every instance shares the single companion descriptor.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TrackerStateUpdatedProto> {
        /**
         * Built lazily with every constructor default; orDefault returns it for a null message.
         */
        val defaultInstance by lazy { TrackerStateUpdatedProto() }

        override fun decodeWith(u: MessageDecoder): TrackerStateUpdatedProto = decodeWithImpl(u)

        /**
         * Each field's number and type must match the cases and casts in decodeWithImpl; for
         * example, field 3 is declared as a CivilDateProto message, so the decoder hands back that
         * type for it. jsonName gives the camel-case key used for JSON.
         */
        override val descriptor: MessageDescriptor<TrackerStateUpdatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.trackers.TrackerStateUpdatedProto",
                messageClass = TrackerStateUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion),
                        jsonName = "trackerType",
                        value = TrackerStateUpdatedProto::trackerType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "tracker_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "trackerId",
                        value = TrackerStateUpdatedProto::trackerId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "enable_on",
                        number = 3,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "enableOn",
                        value = TrackerStateUpdatedProto::enableOn
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "disable_on",
                        number = 4,
                        type = FieldDescriptor.Type.Message(CivilDateProto),
                        jsonName = "disableOn",
                        value = TrackerStateUpdatedProto::disableOn
                    )
                )
            )
    }
}
