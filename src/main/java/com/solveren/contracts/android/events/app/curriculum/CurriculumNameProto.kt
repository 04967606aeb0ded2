/*
 * Defines a protobuf message with no fields of its own, built on the pbandk runtime and used to
 * carry a nested enum of curriculum names. The companion object supplies the descriptor and
 * decoding, and any fields read off the wire that the message does not declare are kept in
 * unknownFields. The nested enum maps numeric wire values to singleton entries. A number with no
 * entry becomes an UNRECOGNIZED instance that keeps that number, so it survives decoding.
 */
package com.solveren.contracts.android.events.app.curriculum

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurriculumNameProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): CurriculumNameProto = protoMergeImpl(other)
	/**
	 * The size is computed once, on first access. The only property is a val, so the cached value
	 * cannot go stale.
	 */
	override val protoSize by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<CurriculumNameProto>
		get() = Companion.descriptor

	companion object : Message.Companion<CurriculumNameProto> {
		/**
		 * The shared empty message, created lazily with no unknown fields.
		 */
		val defaultInstance by lazy { CurriculumNameProto() }
		override fun decodeWith(u: MessageDecoder): CurriculumNameProto = decodeWithImpl(u)

		/**
		 * The field list is empty because the message declares no fields.
		 */
		override val descriptor: MessageDescriptor<CurriculumNameProto> = MessageDescriptor(
			fullName = "noom_contracts.events.app.curriculum.CurriculumNameProto",
			messageClass = CurriculumNameProto::class,
			messageCompanion = this,
			fields = buildList(0) { }
		)
	}
	
	sealed class CurriculumName(override val value: Int, override val name: String? = null) : Message.Enum {
		// Enum entries are equal when their numeric values match, including unrecognized ones
		override fun equals(other: Any?) = other is CurriculumNameProto.CurriculumName && other.value == value
		/**
		 * Hashes only the number, matching equals. For example, UNRECOGNIZED(5) equals VIP and has
		 * the same hash.
		 */
		override fun hashCode() = value.hashCode()
		/**
		 * Prints "CurriculumNameProto.CurriculumName.VIP(value=5)" for VIP, and
		 * "...UNRECOGNIZED(value=99)" for an unknown 99, whose name is null.
		 */
		override fun toString() = "CurriculumNameProto.CurriculumName.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN: CurriculumName(0, "UNKNOWN")
		object DIABETES_PREVENTION: CurriculumName(1, "DIABETES_PREVENTION")
		object OBESITY_PLATINUM: CurriculumName(2, "OBESITY_PLATINUM")
		object HYPERTENSION: CurriculumName(3, "HYPERTENSION")
		object PRE_HYPERTENSION: CurriculumName(4, "PRE_HYPERTENSION")
		object VIP: CurriculumName(5, "VIP")
		object DIABETES_MANAGEMENT: CurriculumName(6, "DIABETES_MANAGEMENT")
		object DIABETES_MANAGEMENT_KOREA: CurriculumName(7, "DIABETES_MANAGEMENT_KOREA")
		object COMORBIDITY_DIABETES_HYPERTENSION: CurriculumName(8, "COMORBIDITY_DIABETES_HYPERTENSION")
		object HEALTHY_WEIGHT: CurriculumName(9, "HEALTHY_WEIGHT")
		object DIABETES_PREVENTION_V2: CurriculumName(10, "DIABETES_PREVENTION_V2")
		object COACH_PRO: CurriculumName(11, "COACH_PRO")
		object FREE: CurriculumName(12, "FREE")
		object PREVENT_TYPE_2: CurriculumName(13, "PREVENT_TYPE_2")
		object PREVENT_TYPE_2_V2: CurriculumName(14, "PREVENT_TYPE_2_V2")
		object BARIATRIC_SURGERY: CurriculumName(15, "BARIATRIC_SURGERY")
		object ANTI_OBESITY_MEDICATION: CurriculumName(16, "ANTI_OBESITY_MEDICATION")
		object CONGESTIVE_HEART_FAILURE: CurriculumName(17, "CONGESTIVE_HEART_FAILURE")
		object HEALTHY_MIND: CurriculumName(18, "HEALTHY_MIND")
		object LIFE_MODE: CurriculumName(19, "LIFE_MODE")
		object MINFREE: CurriculumName(20, "MINFREE")
		object NMFREE: CurriculumName(21, "NMFREE")
		object CHRONIC_KIDNEY_DISEASE: CurriculumName(22, "CHRONIC_KIDNEY_DISEASE")
		object NOOM_WEIGHT_NOOM_MOOD: CurriculumName(23, "NOOM_WEIGHT_NOOM_MOOD")
		object TELEHEALTH: CurriculumName(24, "TELEHEALTH")
		object NOOM_WEIGHT_MAINTENANCE_MODE: CurriculumName(25, "NOOM_WEIGHT_MAINTENANCE_MODE")
		class UNRECOGNIZED(value: Int) : CurriculumName(value)

		companion object: Message.Enum.Companion<CurriculumName> {
			// Lists the singleton entries for 0 through 25 and leaves UNRECOGNIZED out. A new
			// entry must be added here too, or neither lookup below will find it.
			val values: List<CurriculumName> by lazy { listOf(
				UNKNOWN, DIABETES_PREVENTION, OBESITY_PLATINUM, HYPERTENSION, PRE_HYPERTENSION, VIP, DIABETES_MANAGEMENT, DIABETES_MANAGEMENT_KOREA, COMORBIDITY_DIABETES_HYPERTENSION, HEALTHY_WEIGHT, DIABETES_PREVENTION_V2, COACH_PRO, FREE, PREVENT_TYPE_2, PREVENT_TYPE_2_V2, BARIATRIC_SURGERY, ANTI_OBESITY_MEDICATION, CONGESTIVE_HEART_FAILURE, HEALTHY_MIND, LIFE_MODE, MINFREE, NMFREE, CHRONIC_KIDNEY_DISEASE, NOOM_WEIGHT_NOOM_MOOD, TELEHEALTH, NOOM_WEIGHT_MAINTENANCE_MODE
			) }
			// Scans the list in order. fromValue(5) returns VIP, while fromValue(99) builds a new
			// UNRECOGNIZED(99) on each call.
			override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			// Matches names exactly and with case, and throws for names it does not know.
			// "UNRECOGNIZED" also throws, since that class is not in the list.
			override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
				"No CurriculumName with name: $name"
			)
		}
	}
}
