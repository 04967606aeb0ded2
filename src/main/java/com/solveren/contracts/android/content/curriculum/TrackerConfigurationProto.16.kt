package com.solveren.contracts.android.content.curriculum

@pbandk.Export
data class TrackerConfigurationProto(
    
    val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    companion object : pbandk.Message.Companion<TrackerConfigurationProto> {
		val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto",
			messageClass = TrackerConfigurationProto::class,
			messageCompanion = this,
			fields = buildList(0) {
			}
		)
        
    }

	/**
	 * Merges other into this message and returns a new instance. A null other is accepted.
	 */
	override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto = protoMergeImpl(other)
	/**
	 * Instances are immutable, so the encoded size is computed once and then cached.
	 */
	override val protoSize: Int by lazy { super.protoSize }

    
    data class Tracker(
        val type: TrackerConfigurationProto.Tracker.Type.Value? = null,
        val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        companion object : pbandk.Message.Companion<TrackerConfigurationProto.Tracker> {
            val defaultInstance: TrackerConfigurationProto.Tracker by lazy { TrackerConfigurationProto.Tracker() }
            override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto.Tracker = TrackerConfigurationProto.Tracker.decodeWithImpl(u)

            override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto.Tracker> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker",
                messageClass = TrackerConfigurationProto.Tracker::class,
                messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "type",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = TrackerConfigurationProto.Tracker.Type.Value.Companion),
						jsonName = "type",
						value = TrackerConfigurationProto.Tracker::type
					)
				)
            )
            
        }

		override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto.Tracker = protoMergeImpl(other)
		override val protoSize: Int by lazy { super.protoSize }

        
        /**
         * This message has no fields of its own and only scopes the Value enum.
         */
        data class Type(
            
            val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            companion object : pbandk.Message.Companion<TrackerConfigurationProto.Tracker.Type> {
				val defaultInstance: TrackerConfigurationProto.Tracker.Type by lazy { TrackerConfigurationProto.Tracker.Type() }
				override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto.Tracker.Type = TrackerConfigurationProto.Tracker.Type.decodeWithImpl(u)

				override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto.Tracker.Type> = pbandk.MessageDescriptor(
					fullName = "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.Type",
					messageClass = TrackerConfigurationProto.Tracker.Type::class,
					messageCompanion = this,
					fields = buildList(0) {
					}
				)
                
            }

			override operator fun plus(other: pbandk.Message?): TrackerConfigurationProto.Tracker.Type = protoMergeImpl(other)
			override val protoSize: Int by lazy { super.protoSize }

            
            sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
                /**
                 * Zero is the proto3 default for enum fields.
                 */
                object UNKNOWN : Value(0, "UNKNOWN")
                object LOG_MEALS : Value(1, "LOG_MEALS")
                object WEIGH_IN : Value(2, "WEIGH_IN")
                object DAILY_STEPS : Value(3, "DAILY_STEPS")
                object MEDICATION : Value(4, "MEDICATION")
                object BLOOD_GLUCOSE : Value(5, "BLOOD_GLUCOSE")
                object BLOOD_PRESSURE : Value(6, "BLOOD_PRESSURE")
                object WATER_LOGGING : Value(7, "WATER_LOGGING")
                object MOOD : Value(8, "MOOD")
                object ACTIVITY_BRAIN_DUMP : Value(9, "ACTIVITY_BRAIN_DUMP")
                object ACTIVITY_CREATE_POSITIVE_EXPERIENCES : Value(10, "ACTIVITY_CREATE_POSITIVE_EXPERIENCES")
                object ACTIVITY_CREATE_SPACE : Value(11, "ACTIVITY_CREATE_SPACE")
                object ACTIVITY_DEFUSE_THOUGHTS : Value(12, "ACTIVITY_DEFUSE_THOUGHTS")
                object ACTIVITY_FEEL_FEELINGS : Value(13, "ACTIVITY_FEEL_FEELINGS")
                object ACTIVITY_FREE_FEELINGS : Value(14, "ACTIVITY_FREE_FEELINGS")
                object ACTIVITY_GAMETIME : Value(15, "ACTIVITY_GAMETIME")
                object ACTIVITY_GET_GROUNDED : Value(16, "ACTIVITY_GET_GROUNDED")
                object ACTIVITY_GRATITUDE_REMIX : Value(17, "ACTIVITY_GRATITUDE_REMIX")
                object ACTIVITY_MOVE : Value(18, "ACTIVITY_MOVE")
                object ACTIVITY_REFRAME : Value(19, "ACTIVITY_REFRAME")
                object ACTIVITY_RIDE_WAVES : Value(20, "ACTIVITY_RIDE_WAVES")
                object ACTIVITY_SELF_COMPASSION_BREAK : Value(21, "ACTIVITY_SELF_COMPASSION_BREAK")
                object ACTIVITY_SHARPEN_TOOLKIT : Value(22, "ACTIVITY_SHARPEN_TOOLKIT")
                object ACTIVITY_SLEEP : Value(23, "ACTIVITY_SLEEP")
                object ACTIVITY_SOOTHE : Value(24, "ACTIVITY_SOOTHE")
                object STRESS : Value(25, "STRESS")
                object SLEEP : Value(26, "SLEEP")
                object BODY_SCAN : Value(27, "BODY_SCAN")
                object MEDICATION_TRACKER : Value(28, "MEDICATION_TRACKER")
                object BLOOD_GLUCOSE_TRACKER : Value(29, "BLOOD_GLUCOSE_TRACKER")
                class UNRECOGNIZED(value: Int) : Value(value)

                companion object : pbandk.Message.Enum.Companion<Value> {
                    // Every named object must appear in this list. fromValue and fromName search
                    // only this list, so an object left out would decode as UNRECOGNIZED.
                    val values: List<Value> by lazy { listOf(UNKNOWN, LOG_MEALS, WEIGH_IN, DAILY_STEPS, MEDICATION, BLOOD_GLUCOSE, BLOOD_PRESSURE, WATER_LOGGING, MOOD, ACTIVITY_BRAIN_DUMP, ACTIVITY_CREATE_POSITIVE_EXPERIENCES, ACTIVITY_CREATE_SPACE, ACTIVITY_DEFUSE_THOUGHTS, ACTIVITY_FEEL_FEELINGS, ACTIVITY_FREE_FEELINGS, ACTIVITY_GAMETIME, ACTIVITY_GET_GROUNDED, ACTIVITY_GRATITUDE_REMIX, ACTIVITY_MOVE, ACTIVITY_REFRAME, ACTIVITY_RIDE_WAVES, ACTIVITY_SELF_COMPASSION_BREAK, ACTIVITY_SHARPEN_TOOLKIT, ACTIVITY_SLEEP, ACTIVITY_SOOTHE, STRESS, SLEEP, BODY_SCAN, MEDICATION_TRACKER, BLOOD_GLUCOSE_TRACKER) }
                    // Numbers with no matching object become UNRECOGNIZED and keep their number
                    // rather than failing, so values from a newer schema survive decoding and
                    // re-encoding. For example, 42 gives UNRECOGNIZED(42).
                    override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
                    // Lookup by name has no fallback. UNRECOGNIZED has a null name and is not in
                    // the values list, so any name not listed here throws
                    // IllegalArgumentException.
                    override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
                }

                /**
                 * Equality uses only the number, so UNRECOGNIZED(3) equals DAILY_STEPS. hashCode
                 * below matches this rule.
                 */
                override fun equals(other: Any?) = other is Value && other.value == value
                override fun hashCode() = value.hashCode()
                /**
                 * UNRECOGNIZED has a null name, so it prints with that label plus its number, e.g.
                 * "…Value.UNRECOGNIZED(value=42)".
                 */
                override fun toString() = "TrackerConfigurationProto.Tracker.Type.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
            }
        }
    }
}
