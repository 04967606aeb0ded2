/*
 * Defines an immutable protobuf record for one logged action. It holds the action kind, string
 * timing fields and numeric readings such as steps, weight, glucose, blood pressure, water and
 * activity durations, along with nested messages for origin, attribution and schedule and the
 * enums they use. Each message class pairs its read-only constructor properties with a companion
 * MessageDescriptor whose FieldDescriptor list ties every wire field number and JSON name to a
 * property. The pbandk runtime walks that list to encode, decode, size and merge instances, and
 * enters decoding through each companion's decodeWith. Enum fields are read back through their
 * companion's fromValue, so numbers outside the known set are kept as UNRECOGNIZED values instead
 * of being dropped. Instances never change after construction, so edits are made by copying.
 */
package com.solveren.contracts.android.mobile.storage

import com.solveren.contracts.android.backend.common.PlatformEnumProto
import com.solveren.contracts.android.backend.common.userdata.ProductEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property is nullable and defaults to null, so an unset field stays distinct from one set
 * to zero, false or an empty string, and a default-constructed instance has nothing set.
 * Constructor order differs from field-number order: source is listed first but is field 16. Only
 * the number in the descriptor identifies a field in stored bytes, so renumbering breaks reading
 * existing blobs, while reordering parameters does not. Deprecated properties are still in the
 * descriptor and are still read and written; the Kotlin annotation only makes callers see a
 * warning.
 */
@Export
data class ActionsBlobProto(
	val source: Source? = null,
	val attributionData: AttributionData? = null,
	val scheduleSlot: ScheduleSlot? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val schedule: ScheduleSlot? = null,
	val uuid: String? = null,
	val date: String? = null,
	val timeInserted: String? = null,
	val timeUpdated: String? = null,
	val type: Type? = null,
	val weightInKg: Float? = null,
	val loggedInSignupFlow: Boolean? = null,
	val steps: Long? = null,
	val measurementSource: MeasurementSource? = null,
	val glucoseMgDl: Long? = null,
	val timeSlot: TimeSlotEnum.Enum? = null,
	val time: String? = null,
	val systolicMmHg: Long? = null,
	val diastolicMmHg: Long? = null,
	val heartRate: Long? = null,
	val amountDrankInLiters: Float? = null,
	val glassesDrank: Float? = null,
	val level: Long? = null,
	val timestamp: Float? = null,
	val activeDurationInSeconds: Long? = null,
	val lightlyActiveDurationInSeconds: Long? = null,
	val fairlyActiveDurationInSeconds: Long? = null,
	val veryActiveDurationInSeconds: Long? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val amountDrankInLitersForScoring: Float? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val count: Long? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val subtype: String? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val value: Float? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val diastolic: Long? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val systolic: Long? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val glucose: Float? = null,
	@Deprecated(message = "Field marked deprecated in noom_contracts/mobile/storage/actions.proto")
	val timeInsertedInMillis: Long? = null,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	// Builds a new message from this one and other through protoMergeImpl; because every property
	// is a val, the result is a separate instance rather than an in-place update.
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	// The encoded byte size is computed from the descriptor on first access and then cached for
	// the instance's lifetime; this only stays correct because no property can be reassigned after
	// construction.
	override val protoSize by lazy { super.protoSize }
	// Every instance reads the one descriptor held by the companion, so field metadata is not
	// duplicated per object.
	override val descriptor
		get() = Companion.descriptor
	
	// The companion is what the runtime holds to work with this type: it owns the descriptor, the
	// default instance and the decodeWith entry point.
	companion object : Message.Companion<ActionsBlobProto> {
		/**
		 * Built on first use with every field null and no unknown fields, so it writes no field
		 * bytes when encoded.
		 */
		val defaultInstance by lazy { ActionsBlobProto() }
		/**
		 * Fields are listed by number from 1 to 35. Each messageDescriptor is passed as the
		 * property reference this::descriptor rather than its value, because descriptor is still
		 * being initialized while this list is built and the reference is only read later.
		 * hasPresence = true on primitives and enums keeps null apart from zero: steps = 0 is
		 * written, while steps = null is not. Message-typed fields 16, 17, 20 and 21 take no
		 * presence flag; a null reference means absent. Type.Companion here resolves to
		 * ActionsBlobProto.Type. Fields 20 (schedule) and 21 (scheduleSlot) are separate wire
		 * fields, so setting one never fills the other.
		 */
		override val descriptor: MessageDescriptor<ActionsBlobProto> =
			MessageDescriptor<ActionsBlobProto>(
			  "noom_contracts.mobile.storage.ActionsBlobProto",
			  ActionsBlobProto::class,
			  this,
			  fields = listOf(
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "uuid",
			      number = 1,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::uuid,
			      jsonName = "uuid"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "date",
			      number = 2,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::date,
			      jsonName = "date"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "time_inserted",
			      number = 3,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::timeInserted,
			      jsonName = "timeInserted"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "time_updated",
			      number = 4,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::timeUpdated,
			      jsonName = "timeUpdated"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "steps",
			      number = 5,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::steps,
			      jsonName = "steps"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "type",
			      number = 6,
			      type = FieldDescriptor.Type.Enum(enumCompanion = Type.Companion,
			      hasPresence = true),
			      value = ActionsBlobProto::type,
			      jsonName = "type"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "weight_in_kg",
			      number = 7,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::weightInKg,
			      jsonName = "weightInKg"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "logged_in_signup_flow",
			      number = 8,
			      type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
			      value = ActionsBlobProto::loggedInSignupFlow,
			      jsonName = "loggedInSignupFlow"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "systolic_mm_hg",
			      number = 9,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::systolicMmHg,
			      jsonName = "systolicMmHg"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "diastolic_mm_hg",
			      number = 10,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::diastolicMmHg,
			      jsonName = "diastolicMmHg"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "heart_rate",
			      number = 11,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::heartRate,
			      jsonName = "heartRate"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "measurement_source",
			      number = 12,
			      type = FieldDescriptor.Type.Enum(enumCompanion = MeasurementSource.Companion,
			      hasPresence = true),
			      value = ActionsBlobProto::measurementSource,
			      jsonName = "measurementSource"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "glucose_mg_dl",
			      number = 13,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::glucoseMgDl,
			      jsonName = "glucoseMgDl"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "time_slot",
			      number = 14,
			      type = FieldDescriptor.Type.Enum(enumCompanion = TimeSlotEnum.Enum.Companion,
			      hasPresence = true),
			      value = ActionsBlobProto::timeSlot,
			      jsonName = "timeSlot"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "time",
			      number = 15,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::time,
			      jsonName = "time"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "source",
			      number = 16,
			      type = FieldDescriptor.Type.Message(messageCompanion = Source.Companion),
			      value = ActionsBlobProto::source,
			      jsonName = "source"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "attribution_data",
			      number = 17,
			      type = FieldDescriptor.Type.Message(messageCompanion = AttributionData.Companion),
			      value = ActionsBlobProto::attributionData,
			      jsonName = "attributionData"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "diastolic",
			      number = 18,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::diastolic,
			      jsonName = "diastolic",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "glucose",
			      number = 19,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::glucose,
			      jsonName = "glucose",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "schedule",
			      number = 20,
			      type = FieldDescriptor.Type.Message(messageCompanion = ScheduleSlot.Companion),
			      value = ActionsBlobProto::schedule,
			      jsonName = "schedule",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "schedule_slot",
			      number = 21,
			      type = FieldDescriptor.Type.Message(messageCompanion = ScheduleSlot.Companion),
			      value = ActionsBlobProto::scheduleSlot,
			      jsonName = "scheduleSlot"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "subtype",
			      number = 22,
			      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
			      value = ActionsBlobProto::subtype,
			      jsonName = "subtype",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "time_inserted_in_millis",
			      number = 23,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::timeInsertedInMillis,
			      jsonName = "timeInsertedInMillis",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "value",
			      number = 24,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::value,
			      jsonName = "value",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "count",
			      number = 25,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::count,
			      jsonName = "count",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "systolic",
			      number = 26,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::systolic,
			      jsonName = "systolic",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "amount_drank_in_liters",
			      number = 27,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::amountDrankInLiters,
			      jsonName = "amountDrankInLiters"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "amount_drank_in_liters_for_scoring",
			      number = 28,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::amountDrankInLitersForScoring,
			      jsonName = "amountDrankInLitersForScoring",
			      options = pbandk.wkt.FieldOptions(deprecated = true)),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "glasses_drank",
			      number = 29,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::glassesDrank,
			      jsonName = "glassesDrank"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "level",
			      number = 30,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::level,
			      jsonName = "level"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "timestamp",
			      number = 31,
			      type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
			      value = ActionsBlobProto::timestamp,
			      jsonName = "timestamp"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "active_duration_in_seconds",
			      number = 32,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::activeDurationInSeconds,
			      jsonName = "activeDurationInSeconds"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "lightly_active_duration_in_seconds",
			      number = 33,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::lightlyActiveDurationInSeconds,
			      jsonName = "lightlyActiveDurationInSeconds"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "fairly_active_duration_in_seconds",
			      number = 34,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::fairlyActiveDurationInSeconds,
			      jsonName = "fairlyActiveDurationInSeconds"
			    ),
			    FieldDescriptor(
			      messageDescriptor = this::descriptor,
			      name = "very_active_duration_in_seconds",
			      number = 35,
			      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
			      value = ActionsBlobProto::veryActiveDurationInSeconds,
			      jsonName = "veryActiveDurationInSeconds"
			    )
			  )
			)
		/**
		 * Called by the runtime both for a top-level decode and when this message appears nested;
		 * it hands the decoder to decodeWithImpl, which returns the built instance.
		 */
		override fun decodeWith(u: MessageDecoder): ActionsBlobProto = ActionsBlobProto.decodeWithImpl(u)
	}
	
	// Origin of an action. platform and product are typed as messages from another package, not as
	// the enums declared here, so they encode as nested messages. hashedDeviceId is a plain
	// string, and migrationSource uses the MigrationSource enum below. All four default to null.
	data class Source(
		val platform: PlatformEnumProto? = null,
		val product: ProductEnumProto? = null,
		val hashedDeviceId: String? = null,
		val migrationSource: MigrationSource? = null,
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * Merge, cached size and shared descriptor work as on the outer message; the cached size
		 * again depends on every property being a val.
		 */
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val protoSize by lazy { super.protoSize }
		override val descriptor
			get() = Companion.descriptor
		
		companion object : Message.Companion<Source> {
			/**
			 * Lazily built instance with all four fields null and no unknown fields.
			 */
			val defaultInstance by lazy { ActionsBlobProto.Source() }
			/**
			 * Fields 1 to 4. platform and product use FieldDescriptor.Type.Message with the other
			 * package's companions, so their bytes are parsed as nested messages. migration_source
			 * is an enum number that is turned into a MigrationSource through that companion's
			 * fromValue.
			 */
			override val descriptor: MessageDescriptor<ActionsBlobProto.Source> =
				MessageDescriptor<ActionsBlobProto.Source>(
				  "noom_contracts.mobile.storage.ActionsBlobProto.Source",
				  ActionsBlobProto.Source::class,
				  this,
				  fields = listOf(
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "platform",
				      number = 1,
				      type = FieldDescriptor.Type.Message(messageCompanion =
				      PlatformEnumProto.Companion),
				      value = Source::platform,
				      jsonName = "platform"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "product",
				      number = 2,
				      type = FieldDescriptor.Type.Message(messageCompanion =
				      ProductEnumProto.Companion),
				      value = Source::product,
				      jsonName = "product"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "hashed_device_id",
				      number = 3,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = Source::hashedDeviceId,
				      jsonName = "hashedDeviceId"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "migration_source",
				      number = 4,
				      type = FieldDescriptor.Type.Enum(enumCompanion = MigrationSource.Companion,
				      hasPresence = true),
				      value = Source::migrationSource,
				      jsonName = "migrationSource"
				    )
				  )
				)
			/**
			 * Decoding entry for Source, reached both directly and from ActionsBlobProto's field
			 * 16; it delegates to decodeWithImpl.
			 */
			override fun decodeWith(u: MessageDecoder): ActionsBlobProto.Source =
			  ActionsBlobProto.Source.decodeWithImpl(u)
		}
		
		/**
		 * Known origins are singleton objects numbered 0 to 4, and any other number becomes an
		 * UNRECOGNIZED instance whose name is null. Equality and hash use only value, so
		 * UNRECOGNIZED(3) equals SERVER and two UNRECOGNIZED(9) instances equal each other. This
		 * keeps comparisons and map lookups by number consistent.
		 */
		sealed class MigrationSource(override val value: Int, override val name: String?) : pbandk.Message.Enum {
			object UNKNOWN_MIGRATION_SOURCE : MigrationSource(0, "UNKNOWN_MIGRATION_SOURCE")
			object ANDROID : MigrationSource(1, "ANDROID")
			object IOS : MigrationSource(2, "IOS")
			object SERVER : MigrationSource(3, "SERVER")
			object SERVER_BACKFILL : MigrationSource(4, "SERVER_BACKFILL")
			/**
			 * Keeps the raw number it was built from, so a value read from newer data is written
			 * back unchanged when the message is encoded again.
			 */
			class UNRECOGNIZED(value: Int) : MigrationSource(value, null)
			/**
			 * Falls back to the literal UNRECOGNIZED when name is null: SERVER prints as
			 * "ActionsBlobProto.Source.MigrationSource.SERVER(value=3)" and an unknown 7 prints as
			 * "ActionsBlobProto.Source.MigrationSource.UNRECOGNIZED(value=7)".
			 */
			override fun toString() =
			  "ActionsBlobProto.Source.MigrationSource.${name ?: "UNRECOGNIZED"}(value=$value)"
			override fun equals(other: Any?): Boolean = other is MigrationSource && other.value == value
			override fun hashCode(): Int = value.hashCode()
			companion object : pbandk.Message.Enum.Companion<MigrationSource> {
				// Holds only the named constants and is built on first use. A constant added above
				// but not here would come back from fromValue as UNRECOGNIZED and be rejected by
				// fromName.
				val values: List<MigrationSource> by lazy { listOf(
					MigrationSource.UNKNOWN_MIGRATION_SOURCE,
					MigrationSource.ANDROID,
					MigrationSource.IOS,
					MigrationSource.SERVER,
					MigrationSource.SERVER_BACKFILL
				) }
				// Linear search by number that never throws: 4 returns SERVER_BACKFILL, while 9 or
				// -1 returns a fresh UNRECOGNIZED carrying that number.
				override fun fromValue(value: Int): MigrationSource = values.find { it.value == value } ?:
				  MigrationSource.UNRECOGNIZED(value)
				// Exact, case-sensitive match on the name string. "server" or any unlisted name
				// throws IllegalArgumentException, and this path can never yield UNRECOGNIZED
				// because that class has a null name.
				override fun fromName(name: String): MigrationSource = values.find { it.name == name }
				        ?: throw IllegalArgumentException("No MigrationSource with name: $name")
			}
		}
	}
	
	// Has no fields of its own; its nested Enum is the type stored in ActionsBlobProto.timeSlot,
	// field 14.
	data class TimeSlotEnum(
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * Merge, cached size and shared descriptor follow the same pattern as the other messages,
		 * though with no declared fields only unknownFields can differ between instances.
		 */
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val protoSize by lazy { super.protoSize }
		override val descriptor
			get() = Companion.descriptor
		
		companion object : Message.Companion<TimeSlotEnum> {
			val defaultInstance by lazy { ActionsBlobProto.TimeSlotEnum() }
			/**
			 * The field list is empty, so every field number met while decoding this message is
			 * kept in unknownFields instead of being mapped to a property.
			 */
			override val descriptor: MessageDescriptor<ActionsBlobProto.TimeSlotEnum> =
				MessageDescriptor<ActionsBlobProto.TimeSlotEnum>(
				  "noom_contracts.mobile.storage.ActionsBlobProto.TimeSlotEnum",
				  ActionsBlobProto.TimeSlotEnum::class,
				  this,
				  fields = listOf(
				    
				  )
				)
			/**
			 * Decoding entry for TimeSlotEnum, delegating to decodeWithImpl like the other
			 * companions.
			 */
			override fun decodeWith(u: MessageDecoder): ActionsBlobProto.TimeSlotEnum =
			  ActionsBlobProto.TimeSlotEnum.decodeWithImpl(u)
		}
		
		/**
		 * Named Enum, so inside TimeSlotEnum a bare Enum means this class. That is why the pbandk
		 * supertype must stay fully qualified as pbandk.Message.Enum. Known slots are numbered 0
		 * to 5.
		 */
		sealed class Enum(override val value: Int, override val name: String?) : pbandk.Message.Enum {
			object UNKNOWN_TIME_SLOT : Enum(0, "UNKNOWN_TIME_SLOT")
			object FASTING : Enum(1, "FASTING")
			object OTHER : Enum(2, "OTHER")
			object POST_MEAL : Enum(3, "POST_MEAL")
			object PRE_MEAL : Enum(4, "PRE_MEAL")
			object PRE_SLEEP : Enum(5, "PRE_SLEEP")
			/**
			 * Carries any number outside 0 to 5 with a null name, so it survives a decode and
			 * re-encode unchanged.
			 */
			class UNRECOGNIZED(value: Int) : Enum(value, null)
			override fun toString() =
			  "ActionsBlobProto.TimeSlotEnum.Enum.${name ?: "UNRECOGNIZED"}(value=$value)"
			/**
			 * As with the other enums, equality is by number alone, so UNRECOGNIZED(1) compares
			 * equal to FASTING.
			 */
			override fun equals(other: Any?): Boolean = other is Enum && other.value == value
			override fun hashCode(): Int = value.hashCode()
			companion object : pbandk.Message.Enum.Companion<Enum> {
				// The named constants searched by fromValue and fromName; it must list every
				// object above for either lookup to find it.
				val values: List<Enum> by lazy { listOf(
					Enum.UNKNOWN_TIME_SLOT,
					Enum.FASTING,
					Enum.OTHER,
					Enum.POST_MEAL,
					Enum.PRE_MEAL,
					Enum.PRE_SLEEP
				) }
				// For example, 3 returns POST_MEAL, 0 returns UNKNOWN_TIME_SLOT (a named value,
				// not UNRECOGNIZED) and 6 returns UNRECOGNIZED(6).
				override fun fromValue(value: Int): Enum = values.find { it.value == value } ?:
				  Enum.UNRECOGNIZED(value)
				// Matches the exact name string, so "PRE_MEAL" succeeds and "pre_meal" throws
				// IllegalArgumentException.
				override fun fromName(name: String): Enum = values.find { it.name == name }
				        ?: throw IllegalArgumentException("No Enum with name: $name")
			}
		}
	}
	
	// Attribution details for an action. Property order differs from field numbers:
	// bundleIdentifier is field 1 and uuid is field 6. Its timestamp is a Long encoded as Int64,
	// while ActionsBlobProto.timestamp is a Float.
	data class AttributionData(
		val uuid: String? = null,
		val externalUuid: String? = null,
		val type: Type? = null,
		val timestamp: Long? = null,
		val packageName: String? = null,
		val sourceName: String? = null,
		val bundleIdentifier: String? = null,
		val sourceIdentifier: String? = null,
		val identifier: String? = null,
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * Same merge, lazily cached size and companion-held descriptor as the other messages in
		 * this file.
		 */
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val protoSize by lazy { super.protoSize }
		override val descriptor
			get() = Companion.descriptor
		
		companion object : Message.Companion<AttributionData> {
			/**
			 * Lazily built instance with all nine fields null.
			 */
			val defaultInstance by lazy { ActionsBlobProto.AttributionData() }
			/**
			 * Fields 1 to 9. Type.Companion here resolves to AttributionData.Type, the innermost
			 * Type in scope, not to ActionsBlobProto.Type, so the same spelling binds different
			 * enums in different companions.
			 */
			override val descriptor: MessageDescriptor<ActionsBlobProto.AttributionData> =
				MessageDescriptor<ActionsBlobProto.AttributionData>(
				  "noom_contracts.mobile.storage.ActionsBlobProto.AttributionData",
				  ActionsBlobProto.AttributionData::class,
				  this,
				  fields = listOf(
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "bundle_identifier",
				      number = 1,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::bundleIdentifier,
				      jsonName = "bundleIdentifier"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "source_name",
				      number = 2,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::sourceName,
				      jsonName = "sourceName"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "type",
				      number = 3,
				      type = FieldDescriptor.Type.Enum(enumCompanion = Type.Companion,
				      hasPresence = true),
				      value = AttributionData::type,
				      jsonName = "type"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "external_uuid",
				      number = 4,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::externalUuid,
				      jsonName = "externalUuid"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "timestamp",
				      number = 5,
				      type = FieldDescriptor.Type.Primitive.Int64(hasPresence = true),
				      value = AttributionData::timestamp,
				      jsonName = "timestamp"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "uuid",
				      number = 6,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::uuid,
				      jsonName = "uuid"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "source_identifier",
				      number = 7,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::sourceIdentifier,
				      jsonName = "sourceIdentifier"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "package_name",
				      number = 8,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::packageName,
				      jsonName = "packageName"
				    ),
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "identifier",
				      number = 9,
				      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
				      value = AttributionData::identifier,
				      jsonName = "identifier"
				    )
				  )
				)
			/**
			 * Decoding entry used for ActionsBlobProto field 17 and for standalone decodes; it
			 * delegates to decodeWithImpl.
			 */
			override fun decodeWith(u: MessageDecoder): ActionsBlobProto.AttributionData =
			  ActionsBlobProto.AttributionData.decodeWithImpl(u)
		}
		
		/**
		 * Attribution kinds numbered 0 to 7; any other number decodes to UNRECOGNIZED, and
		 * equality compares numbers only.
		 */
		sealed class Type(override val value: Int, override val name: String?) : pbandk.Message.Enum {
			object UNKNOWN_TYPE : Type(0, "UNKNOWN_TYPE")
			object SHEALTH : Type(1, "SHEALTH")
			object GOOGLE_FIT : Type(2, "GOOGLE_FIT")
			object BODY_TRACE : Type(3, "BODY_TRACE")
			object HEALTH_KIT : Type(4, "HEALTH_KIT")
			object VALIDIC : Type(5, "VALIDIC")
			/**
			 * Its name string is "BaseAttributionData" rather than the constant's identifier, so
			 * toString prints
			 * "ActionsBlobProto.AttributionData.Type.BaseAttributionData(value=6)". fromName
			 * accepts only that spelling, and fromName("BASE_ATTRIBUTION_DATA") throws.
			 */
			object BASE_ATTRIBUTION_DATA : Type(6, "BaseAttributionData")
			object VALIDIC_V2 : Type(7, "VALIDIC_V2")
			class UNRECOGNIZED(value: Int) : Type(value, null)
			override fun toString() =
			  "ActionsBlobProto.AttributionData.Type.${name ?: "UNRECOGNIZED"}(value=$value)"
			override fun equals(other: Any?): Boolean = other is Type && other.value == value
			override fun hashCode(): Int = value.hashCode()
			companion object : pbandk.Message.Enum.Companion<Type> {
				// The lookup list for both fromValue and fromName; it covers all eight named
				// objects, 0 through 7.
				val values: List<Type> by lazy { listOf(
					Type.UNKNOWN_TYPE,
					Type.SHEALTH,
					Type.GOOGLE_FIT,
					Type.BODY_TRACE,
					Type.HEALTH_KIT,
					Type.VALIDIC,
					Type.BASE_ATTRIBUTION_DATA,
					Type.VALIDIC_V2
				) }
				// For example, 2 returns GOOGLE_FIT, 7 returns VALIDIC_V2 and 8 returns
				// UNRECOGNIZED(8).
				override fun fromValue(value: Int): Type = values.find { it.value == value } ?:
				  Type.UNRECOGNIZED(value)
				// Compares against each object's name field, so the lookup key is the stored
				// string, which differs from the identifier for BASE_ATTRIBUTION_DATA.
				override fun fromName(name: String): Type = values.find { it.name == name } ?:
				  throw IllegalArgumentException("No Type with name: $name")
			}
		}
	}
	
	// Holds a single enum field. It is the message type of both scheduleSlot (field 21) and the
	// deprecated schedule (field 20) on ActionsBlobProto.
	data class ScheduleSlot(
		val type: Type? = null,
		override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * Merge, cached size and shared descriptor follow the same pattern as the enclosing
		 * message.
		 */
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val protoSize by lazy { super.protoSize }
		override val descriptor
			get() = Companion.descriptor
		
		companion object : Message.Companion<ScheduleSlot> {
			val defaultInstance by lazy { ActionsBlobProto.ScheduleSlot() }
			/**
			 * One field, number 1. Type.Companion here binds to ScheduleSlot.Type because it is
			 * the nearest Type in scope.
			 */
			override val descriptor: MessageDescriptor<ActionsBlobProto.ScheduleSlot> =
				MessageDescriptor<ActionsBlobProto.ScheduleSlot>(
				  "noom_contracts.mobile.storage.ActionsBlobProto.ScheduleSlot",
				  ActionsBlobProto.ScheduleSlot::class,
				  this,
				  fields = listOf(
				    FieldDescriptor(
				      messageDescriptor = this::descriptor,
				      name = "type",
				      number = 1,
				      type = FieldDescriptor.Type.Enum(enumCompanion = Type.Companion,
				      hasPresence = true),
				      value = ScheduleSlot::type,
				      jsonName = "type"
				    )
				  )
				)
			/**
			 * Decoding entry for both schedule fields on the outer message; it delegates to
			 * decodeWithImpl.
			 */
			override fun decodeWith(u: MessageDecoder): ActionsBlobProto.ScheduleSlot =
			  ActionsBlobProto.ScheduleSlot.decodeWithImpl(u)
		}
		
		/**
		 * Only 0 (UNKNOWN) and 1 (DAY) are named, so any other number, including 2 or a negative
		 * value, decodes to UNRECOGNIZED.
		 */
		sealed class Type(override val value: Int, override val name: String?) : pbandk.Message.Enum {
			object UNKNOWN : Type(0, "UNKNOWN")
			object DAY : Type(1, "DAY")
			class UNRECOGNIZED(value: Int) : Type(value, null)
			override fun toString() =
			  "ActionsBlobProto.ScheduleSlot.Type.${name ?: "UNRECOGNIZED"}(value=$value)"
			override fun equals(other: Any?): Boolean = other is Type && other.value == value
			override fun hashCode(): Int = value.hashCode()
			companion object : pbandk.Message.Enum.Companion<Type> {
				val values: List<Type> by lazy { listOf(
					Type.UNKNOWN,
					Type.DAY
				) }
				// For example, 1 returns DAY and 2 returns UNRECOGNIZED(2).
				override fun fromValue(value: Int): Type = values.find { it.value == value } ?:
				  Type.UNRECOGNIZED(value)
				// Accepts only "UNKNOWN" or "DAY" exactly; any other string throws
				// IllegalArgumentException.
				override fun fromName(name: String): Type = values.find { it.name == name } ?:
				  throw IllegalArgumentException("No Type with name: $name")
			}
		}
	}
	
	// Action kind stored in ActionsBlobProto field 6, with named values 0 to 12. An explicitly
	// sent 0 decodes to UNKNOWN_TYPE, while an absent field leaves the property null.
	sealed class Type(override val value: Int, override val name: String?) : pbandk.Message.Enum {
		object UNKNOWN_TYPE : Type(0, "UNKNOWN_TYPE")
		object DAILY_STEPS : Type(1, "DAILY_STEPS")
		object WEIGH_IN : Type(2, "WEIGH_IN")
		object WATER_LOGGING : Type(3, "WATER_LOGGING")
		object BLOOD_GLUCOSE : Type(4, "BLOOD_GLUCOSE")
		object BLOOD_PRESSURE : Type(5, "BLOOD_PRESSURE")
		object MEDICATION : Type(6, "MEDICATION")
		object MOOD : Type(7, "MOOD")
		object DAILY_PHYSICAL_ACTIVITY : Type(8, "DAILY_PHYSICAL_ACTIVITY")
		object MEDICATION_SKIP : Type(9, "MEDICATION_SKIP")
		object CUSTOM : Type(10, "CUSTOM")
		object TEST_ACTION1 : Type(11, "TEST_ACTION1")
		object TEST_ACTION2 : Type(12, "TEST_ACTION2")
		/**
		 * Holds numbers above 12 or below 0 with a null name, so they are written back unchanged
		 * on re-encode.
		 */
		class UNRECOGNIZED(value: Int) : Type(value, null)
		override fun toString() = "ActionsBlobProto.Type.${name ?: "UNRECOGNIZED"}(value=$value)"
		/**
		 * Compares numbers only, so UNRECOGNIZED(5) equals BLOOD_PRESSURE.
		 */
		override fun equals(other: Any?): Boolean = other is Type && other.value == value
		override fun hashCode(): Int = value.hashCode()
		companion object : pbandk.Message.Enum.Companion<Type> {
			// All thirteen named constants; a new object must also be added here for the lookups
			// to return it.
			val values: List<Type> by lazy { listOf(
				Type.UNKNOWN_TYPE,
				Type.DAILY_STEPS,
				Type.WEIGH_IN,
				Type.WATER_LOGGING,
				Type.BLOOD_GLUCOSE,
				Type.BLOOD_PRESSURE,
				Type.MEDICATION,
				Type.MOOD,
				Type.DAILY_PHYSICAL_ACTIVITY,
				Type.MEDICATION_SKIP,
				Type.CUSTOM,
				Type.TEST_ACTION1,
				Type.TEST_ACTION2
			) }
			// Linear search by number: 5 returns BLOOD_PRESSURE, 12 returns TEST_ACTION2 and 13
			// returns UNRECOGNIZED(13).
			override fun fromValue(value: Int): Type = values.find { it.value == value } ?:
			  Type.UNRECOGNIZED(value)
			// Matches the exact name string; "MOOD" works, while "Mood" or an unlisted name throws
			// IllegalArgumentException.
			override fun fromName(name: String): Type = values.find { it.name == name } ?:
			  throw IllegalArgumentException("No Type with name: $name")
		}
	}
	
	// Measurement origin stored in ActionsBlobProto field 12, with named values 0 to 4. It uses
	// the same number-based equality and lookup rules as the other enums.
	sealed class MeasurementSource(
		override val value: Int,
		override val name: String?
	) : pbandk.Message.Enum {
		object UNKNOWN_MEASUREMENT_SOURCE : MeasurementSource(0, "UNKNOWN_MEASUREMENT_SOURCE")
		object IHEALTH_BG5 : MeasurementSource(1, "IHEALTH_BG5")
		object IHEALTH_BP5 : MeasurementSource(2, "IHEALTH_BP5")
		object MANUAL : MeasurementSource(3, "MANUAL")
		object OTHER : MeasurementSource(4, "OTHER")
		/**
		 * Keeps any number outside 0 to 4 with a null name, so toString falls back to UNRECOGNIZED
		 * for it.
		 */
		class UNRECOGNIZED(value: Int) : MeasurementSource(value, null)
		override fun toString() =
		  "ActionsBlobProto.MeasurementSource.${name ?: "UNRECOGNIZED"}(value=$value)"
		/**
		 * Two MeasurementSource values are equal whenever their numbers match, whatever their
		 * subclass.
		 */
		override fun equals(other: Any?): Boolean = other is MeasurementSource && other.value == value
		override fun hashCode(): Int = value.hashCode()
		companion object : pbandk.Message.Enum.Companion<MeasurementSource> {
			// The five named constants used by both lookups; a constant missing from this list is
			// never returned by either one.
			val values: List<MeasurementSource> by lazy { listOf(
				MeasurementSource.UNKNOWN_MEASUREMENT_SOURCE,
				MeasurementSource.IHEALTH_BG5,
				MeasurementSource.IHEALTH_BP5,
				MeasurementSource.MANUAL,
				MeasurementSource.OTHER
			) }
			// For example, 3 returns MANUAL, 0 returns UNKNOWN_MEASUREMENT_SOURCE (a named value,
			// not UNRECOGNIZED) and 5 returns UNRECOGNIZED(5).
			override fun fromValue(value: Int): MeasurementSource = values.find { it.value == value } ?:
			  MeasurementSource.UNRECOGNIZED(value)
			// Looks up by exact name string and throws IllegalArgumentException for a miss such as
			// "manual".
			override fun fromName(name: String): MeasurementSource = values.find { it.name == name }
			        ?: throw IllegalArgumentException("No MeasurementSource with name: $name")
		}
	}
}
