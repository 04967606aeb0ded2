/*
 * Immutable protobuf message holding food-logging settings: an optional macro-trackers sub-message
 * and an optional, deprecated food color system enum. The companion's descriptor lists both fields
 * by number and JSON name so the pbandk runtime can encode, decode and print the message. Decoding
 * and merging are handed to extension functions that build on that same descriptor. No property
 * can change after construction, so the encoded size is computed once and cached.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.food.FoodColorSystemProto
import com.solveren.contracts.android.food.MacroTrackersProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class FoodLoggingProto(
    public val macroTrackers: MacroTrackersProto? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/usermodel/baselined/features/food_logging.proto")
    public val foodColorSystem: FoodColorSystemProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Fields set in other take effect over this one's; a null argument or one of another message
     * type gives back this unchanged.
     */
    override operator fun plus(other: Message?): FoodLoggingProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<FoodLoggingProto>
        get() = Companion.descriptor

    /**
     * Computed on first access, then reused; this holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FoodLoggingProto> {
        /**
         * Shared empty instance, built on first use and returned by orDefault for a null receiver.
         */
        public val defaultInstance: FoodLoggingProto by lazy { FoodLoggingProto() }

        public override val descriptor: MessageDescriptor<FoodLoggingProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.FoodLoggingProto",
                messageClass = FoodLoggingProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field 1 is a nested message, so when it is absent the property is null
                    // rather than an empty MacroTrackersProto.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "macro_trackers",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = MacroTrackersProto),
                            jsonName = "macroTrackers",
                            value = FoodLoggingProto::macroTrackers
                        )
                    )
                    // With hasPresence, null means never set, distinct from every enum value
                    // including the zero one; deprecated = true matches the Kotlin @Deprecated on
                    // the property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "food_color_system",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = FoodColorSystemProto.Value, hasPresence = true),
                            jsonName = "foodColorSystem",
                            value = FoodLoggingProto::foodColorSystem,
                            // Custom field option 1052 is kept as an unknown field
                            options = FieldOptions(
                                deprecated = true,
                                unknownFields = mapOf(
                                    1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(3))))
                                )
                            )
                        )
                    )
                }
            )

        public override fun decodeWith(u: MessageDecoder): FoodLoggingProto = decodeWithImpl(u)
    }
}
