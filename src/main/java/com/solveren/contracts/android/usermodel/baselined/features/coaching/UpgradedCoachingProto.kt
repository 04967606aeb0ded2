/*
 * Holds a coaching-settings record as an immutable protobuf message for the pbandk runtime, with
 * every field optional and defaulting to null. The companion's descriptor maps each Kotlin
 * property to its wire number, type and JSON name; decoding, merging and size computation go
 * through it. PeriodType is an open enum: known numbers map to fixed objects, and any other number
 * is kept as an UNRECOGNIZED instance rather than rejected. Fields the decoder does not recognise
 * are kept in unknownFields.
 */
package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every field uses hasPresence = true in the descriptor, so a null property means "not set" and is
 * distinct from false, 0 or an empty string.
 */
@Export
public final data class UpgradedCoachingProto(
        val lastActivatedTime:Timestamp?=null,
        val active:Boolean?=null,
        val allowDms:Boolean?=null,
        val hasIntroVideoCall:Boolean?=null,
        val maxCallsPerPeriod:Int?=null,
        val maxCallsPeriodType:UpgradedCoachingProto.PeriodType?=null,
        val maxCallsPeriodLength:Int?=null,
        val coachInstructions:String?=null,
        val completedCoachingSurvey:Boolean?=null,
        override val unknownFields:Map<Int, UnknownField> = emptyMap()
):Message
{
	// Merging is delegated to protoMergeImpl and accepts a null argument; the result is always
	// typed as UpgradedCoachingProto.
	override operator fun plus(other:Message?):UpgradedCoachingProto=protoMergeImpl(other)
	// Each instance returns the single descriptor owned by the companion instead of building its
	// own.
	override val descriptor:MessageDescriptor<UpgradedCoachingProto> get() = Companion.descriptor
	// The size is computed by the Message default on first read and then cached for this instance.
	override val protoSize:Int by lazy { super.protoSize }

	// The private constructor means the only subtypes are the nested objects and UNRECOGNIZED;
	// name is null only for UNRECOGNIZED.
	public abstract class PeriodType private constructor(override val value:Int, override val name:String? = null):Message.Enum
	{
		// Equality compares only the numeric value, so UNRECOGNIZED(1) equals DAYS even though
		// they are different classes.
		override fun equals(other:Any?):Boolean=other is UpgradedCoachingProto.PeriodType &&  other.value==value

		// Hashes on value alone, matching equals, so equal values land in the same hash bucket.
		override fun hashCode():Int=value.hashCode()

		// A null name prints as UNRECOGNIZED, so fromValue(5) prints
		// UpgradedCoachingProto.PeriodType.UNRECOGNIZED(value=5).
		override fun toString():String="UpgradedCoachingProto.PeriodType.${name ?: "UNRECOGNIZED"}(value=$value)"

		public object UNKNOWN:UpgradedCoachingProto.PeriodType(0, "UNKNOWN")

		public object DAYS:UpgradedCoachingProto.PeriodType(1, "DAYS")

		public object MONTHS:UpgradedCoachingProto.PeriodType(2, "MONTHS")

		// Keeps an unknown wire number, so it can be written back unchanged instead of being lost.
		public class UNRECOGNIZED(value:Int):UpgradedCoachingProto.PeriodType(value)

		public companion object:Message.Enum.Companion<UpgradedCoachingProto.PeriodType>
		{
			/**
			 * Only the three named constants are listed; UNRECOGNIZED instances are never added,
			 * which is why both lookups below treat them as misses.
			 */
			public val values:List<UpgradedCoachingProto.PeriodType> by lazy { listOf(UpgradedCoachingProto.PeriodType.UNKNOWN, UpgradedCoachingProto.PeriodType.DAYS, UpgradedCoachingProto.PeriodType.MONTHS) }

			/**
			 * Linear search over the three constants: fromValue(2) returns MONTHS, and
			 * fromValue(7) returns a new UNRECOGNIZED(7).
			 */
			override fun fromValue(value:Int):UpgradedCoachingProto.PeriodType=UpgradedCoachingProto.PeriodType.values.firstOrNull { it.value==value } ?:UpgradedCoachingProto.PeriodType.UNRECOGNIZED(value)

			/**
			 * Unlike fromValue, a name miss throws, and passing "UNRECOGNIZED" also throws because
			 * no listed constant has that name.
			 */
			override fun fromName(name:String):UpgradedCoachingProto.PeriodType=UpgradedCoachingProto.PeriodType.values.firstOrNull { it.name==name } ?: throw IllegalArgumentException("No PeriodType with name: $name")
		}
	}

	public companion object:Message.Companion<UpgradedCoachingProto>
	{
		/**
		 * An instance with every field null and no unknown fields, built once on first use.
		 */
		public val defaultInstance:UpgradedCoachingProto by lazy { UpgradedCoachingProto() }

		/**
		 * Decoding is delegated to decodeWithImpl, which reads fields through the descriptor
		 * below.
		 */
		override fun decodeWith(decoder:MessageDecoder):UpgradedCoachingProto=decodeWithImpl(decoder)

		 /**
		  * Fields are listed by wire number, so active is number 1 and last_activated_time is
		  * number 2, even though the constructor declares lastActivatedTime first. Each
		  * FieldDescriptor receives Companion::descriptor as a reference rather than a value, so
		  * the descriptor is not read while it is still being built. Only fields 1 and 2 carry
		  * options, held as an unknown extension entry.
		  */
		 override val descriptor:MessageDescriptor<UpgradedCoachingProto> =
        		    MessageDescriptor(
                                "noom_contracts.usermodel.baselined.features.coaching.UpgradedCoachingProto",
                                UpgradedCoachingProto::class,
                                UpgradedCoachingProto.Companion,
                                listOf(
                                    FieldDescriptor(
                                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2,byteArrayOf()))))),
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "active",
										number = 1,
										type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "active",
										value = UpgradedCoachingProto::active
	                                ),
	                                    FieldDescriptor(
                                    options = FieldOptions(unknownFields = mapOf(20210608 to UnknownField(20210608, listOf(UnknownField.Value(2,byteArrayOf()))))),
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "last_activated_time",
										number = 2,
										type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                                    jsonName = "lastActivatedTime",
										value = UpgradedCoachingProto::lastActivatedTime
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "allow_dms",
										number = 3,
										type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "allowDms",
										value = UpgradedCoachingProto::allowDms
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "has_intro_video_call",
										number = 4,
										type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "hasIntroVideoCall",
										value = UpgradedCoachingProto::hasIntroVideoCall
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "max_calls_per_period",
										number = 5,
										type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "maxCallsPerPeriod",
										value = UpgradedCoachingProto::maxCallsPerPeriod
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "max_calls_period_type",
										number = 6,
										type = FieldDescriptor.Type.Enum(UpgradedCoachingProto.PeriodType, hasPresence = true),
                                    jsonName = "maxCallsPeriodType",
										value = UpgradedCoachingProto::maxCallsPeriodType
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "max_calls_period_length",
										number = 7,
										type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                    jsonName = "maxCallsPeriodLength",
										value = UpgradedCoachingProto::maxCallsPeriodLength
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "coach_instructions",
										number = 8,
										type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    jsonName = "coachInstructions",
										value = UpgradedCoachingProto::coachInstructions
	                                ),
	                                    FieldDescriptor(
                                    messageDescriptor = UpgradedCoachingProto.Companion::descriptor,
                                    name = "completed_coaching_survey",
										number = 9,
										type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                    jsonName = "completedCoachingSurvey",
										value = UpgradedCoachingProto::completedCoachingSurvey
	                                )
                                )
                    )
    }
}
