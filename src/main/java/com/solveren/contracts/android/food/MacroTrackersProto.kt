/*
 * Defines a protobuf message with three optional nested tracker messages for protein, carbs and
 * fat, each typed as MacroTrackerProto. Merging and decoding are delegated to protoMergeImpl and
 * decodeWithImpl. The companion's descriptor lists each field's name, number, JSON name and
 * property getter, which pbandk uses to encode, decode and map JSON.
 */
package com.solveren.contracts.android.food

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null tracker means the field is absent. unknownFields keeps wire fields whose numbers match
 * none of the descriptor entries.
 */
@Export
public data class MacroTrackersProto(
    val proteinTracker: MacroTrackerProto? = null,
    val carbTracker: MacroTrackerProto? = null,
    val fatTracker: MacroTrackerProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message by delegating to protoMergeImpl, and always returns this
     * message type.
     */
    override operator fun plus(other: Message?): MacroTrackersProto = protoMergeImpl(other)

    public companion object : Message.Companion<MacroTrackersProto> {
        // Created on first access and reused, with every tracker null and no unknown fields.
        public val defaultInstance: MacroTrackersProto by lazy { MacroTrackersProto() }

        override fun decodeWith(u: MessageDecoder): MacroTrackersProto = MacroTrackersProto.decodeWithImpl(u)

        // The fullName and field numbers tie this class to the schema, so changing a number stops
        // data encoded earlier from decoding into the same property.
        override val descriptor: MessageDescriptor<MacroTrackersProto> =
            MessageDescriptor(
                fullName = "noom_contracts.food.MacroTrackersProto",
                messageClass = MacroTrackersProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<MacroTrackersProto, *>>(3) {
                    // Field 1, protein_tracker, is read and written through the proteinTracker
                    // property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "protein_tracker",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackerProto.Companion),
                            jsonName = "proteinTracker",
                            value = MacroTrackersProto::proteinTracker
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "carb_tracker",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackerProto.Companion),
                            jsonName = "carbTracker",
                            value = MacroTrackersProto::carbTracker
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "fat_tracker",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackerProto.Companion),
                            jsonName = "fatTracker",
                            value = MacroTrackersProto::fatTracker
                        )
                    )
                }
            )
    }

    /**
     * Computed by the pbandk default on first access and cached for later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every instance returns the one descriptor shared through the companion.
     */
    override val descriptor: MessageDescriptor<MacroTrackersProto> get() = Companion.descriptor
}
