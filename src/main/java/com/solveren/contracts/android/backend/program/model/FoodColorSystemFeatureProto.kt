/*
 * A protobuf message with three optional feature settings (an enabled flag, a B2B opt-out flag and
 * a food color system choice), handled by the pbandk runtime. The companion's descriptor maps each
 * field number to its type, JSON name and property. pbandk reads that table to encode, size and
 * merge the message. Decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FoodColorSystemFeatureProto(
    val enabled: Boolean? = null,
    val disableForB2B: Boolean? = null,
    val foodColorSystem: FoodColorSystemEnumProto.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Merge operator used when combining two messages of this type; protoMergeImpl produces the
     * merged result.
     */
    override operator fun plus(other: Message?): FoodColorSystemFeatureProto =
        protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so all instances share one field
     * table.
     */
    override val descriptor: MessageDescriptor<FoodColorSystemFeatureProto>
        get() = Companion.descriptor
    /**
     * Size is computed once per instance on first access, since the message's vals do not change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FoodColorSystemFeatureProto> {
        /**
         * Default has every field null and no unknown fields; created lazily once.
         */
        public val defaultInstance: FoodColorSystemFeatureProto by lazy { FoodColorSystemFeatureProto() }
        override fun decodeWith(u: MessageDecoder): FoodColorSystemFeatureProto =
            FoodColorSystemFeatureProto.decodeWithImpl(u)

        // Field layout: enabled (1), disable_for_b_2_b (2), food_color_system (3)
        override val descriptor: MessageDescriptor<FoodColorSystemFeatureProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.program.model.FoodColorSystemFeatureProto",
            messageClass = FoodColorSystemFeatureProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // hasPresence matches the nullable Boolean, so an explicit false stays distinct
                // from an unset null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "enabled",
                        value = FoodColorSystemFeatureProto::enabled
                    )
                )
                // JSON output uses jsonName, so this field appears as "disableForB2B" rather than
                // the proto name.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "disable_for_b_2_b",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "disableForB2B",
                        value = FoodColorSystemFeatureProto::disableForB2B
                    )
                )
                // The enum companion converts between the wire number and
                // FoodColorSystemEnumProto.Value.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "food_color_system",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = FoodColorSystemEnumProto.Value.Companion, hasPresence = true),
                        jsonName = "foodColorSystem",
                        value = FoodColorSystemFeatureProto::foodColorSystem
                    )
                )
            }
        )
    }
}
