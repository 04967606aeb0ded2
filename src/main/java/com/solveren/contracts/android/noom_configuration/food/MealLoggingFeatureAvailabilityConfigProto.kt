/*
 * Describes a protobuf message, for the pbandk runtime, that holds a map from string keys to
 * meal-logging option availability enum values. The outer message's descriptor exposes one map
 * field, number 1. On the wire each map pair travels as an OptionsEntry message, with the key as
 * field 1 and the value as field 2. Both companions supply descriptors for encoding, decoding and
 * JSON, plus a decodeWith entry point and a lazily built default instance.
 */
package com.solveren.contracts.android.noom_configuration.food

import com.solveren.contracts.android.food.FoodEnumsProto

// Configuration information for Meal Logging options.
@pbandk.Export
data class MealLoggingFeatureAvailabilityConfigProto(
    val options: Map<kotlin.String, FoodEnumsProto.MealLoggingOptionAvailability> = kotlin.collections.emptyMap(),
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = kotlin.collections.emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl, and the return type is narrowed to this class so
     * callers can chain plus without casting.
     */
    override operator fun plus(other: pbandk.Message?): MealLoggingFeatureAvailabilityConfigProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, so it stays correct only while the
     * instance's contents do not change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Holds one key/value pair of options and also implements Map.Entry, so it can serve as an
     * element of the map. The default value is the enum entry for number 0, which is the protobuf
     * default.
     */
    data class OptionsEntry(override val key: kotlin.String = "",override val value: FoodEnumsProto.MealLoggingOptionAvailability = FoodEnumsProto.MealLoggingOptionAvailability.fromValue(0),override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = kotlin.collections.emptyMap()) : pbandk.Message, kotlin.collections.Map.Entry<kotlin.String, FoodEnumsProto.MealLoggingOptionAvailability> { override operator fun plus(other: pbandk.Message?): OptionsEntry = protoMergeImpl(other); override val descriptor get() = Companion.descriptor
	override val protoSize by lazy { super.protoSize }
	companion object : pbandk.Message.Companion<OptionsEntry> {
		override val descriptor: pbandk.MessageDescriptor<OptionsEntry> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto.OptionsEntry",
			messageClass = OptionsEntry::class,
			messageCompanion = this,
			fields = buildList(2) {
				// The property reference this@Companion::descriptor lets each field point back at
				// the descriptor while it is still being built, without reading it during
				// initialization.
				add(pbandk.FieldDescriptor(
					messageDescriptor = this@Companion::descriptor,
					name = "key",
					number = 1,
					type = pbandk.FieldDescriptor.Type.Primitive.String(),
					jsonName = "key",
					value = OptionsEntry::key
				))
				add(pbandk.FieldDescriptor(
					messageDescriptor = this@Companion::descriptor,
					name = "value",
					number = 2,
					type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.MealLoggingOptionAvailability.Companion),
					jsonName = "value",
					value = OptionsEntry::value
				))
			}
		)
		/**
		 * Decoding delegates to decodeWithImpl with the given decoder.
		 */
		override fun decodeWith(u: pbandk.MessageDecoder): OptionsEntry = OptionsEntry.decodeWithImpl(u)
		val defaultInstance by lazy { OptionsEntry() }
	}
}
	companion object : pbandk.Message.Companion<MealLoggingFeatureAvailabilityConfigProto> {

    /**
     * The field numbers here must match those used in already encoded data, because renumbering
     * would break compatibility with it.
     */
    override val descriptor: pbandk.MessageDescriptor<MealLoggingFeatureAvailabilityConfigProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.food.MealLoggingFeatureAvailabilityConfigProto",
            messageClass = MealLoggingFeatureAvailabilityConfigProto::class,
            messageCompanion = this,
            fields = buildList(1) {
	            // The jsonName equals the field name, so JSON output uses options as its key.
	            add(pbandk.FieldDescriptor(
		            messageDescriptor = this@Companion::descriptor,
		            name = "options",
		            number = 1,
		            type = pbandk.FieldDescriptor.Type.Map(pbandk.FieldDescriptor.Type.Primitive.String(), pbandk.FieldDescriptor.Type.Enum(enumCompanion = FoodEnumsProto.MealLoggingOptionAvailability.Companion)),
		            jsonName = "options",
		            value = MealLoggingFeatureAvailabilityConfigProto::options
	            ))
            }
        )

    override fun decodeWith(u: pbandk.MessageDecoder): MealLoggingFeatureAvailabilityConfigProto = MealLoggingFeatureAvailabilityConfigProto.decodeWithImpl(u)

    val defaultInstance by lazy { MealLoggingFeatureAvailabilityConfigProto() }
}
}
