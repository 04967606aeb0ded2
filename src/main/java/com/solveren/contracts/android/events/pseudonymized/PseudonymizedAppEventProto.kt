/*
 * Defines a protocol buffer message, using the pbandk runtime, that pairs device and app context
 * with exactly one kind of event payload. The outer message holds an optional
 * SharedPropertiesProto and an EventType oneof, and that oneof currently has a single
 * survey-completion case. Each companion's descriptor tells the runtime the wire numbers, types
 * and accessors of its fields. Encoding, decoding and merging are done by the library through
 * those descriptors, so the descriptor entries must match the constructor properties.
 */
package com.solveren.contracts.android.events.pseudonymized

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both properties are nullable, so an instance built with no arguments equals defaultInstance and
 * carries neither context nor payload.
 */
@Export
public data class PseudonymizedAppEventProto(
	val sharedProperties: SharedPropertiesProto? = null,
	val eventType: EventType<*>? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to the library helper, which walks this class's descriptor, so a field
	 * missing from the descriptor list would not take part in a merge.
	 */
	override operator fun plus(other: Message?): PseudonymizedAppEventProto = protoMergeImpl(other)

	/**
	 * The size is computed once per instance and then reused, which holds only because every
	 * property is an immutable val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Context that every event carries, such as the time of the event, the platform, versions, the
	 * device model and active experiments.
	 */
	public data class SharedPropertiesProto(
		val eventDatetime: CivilDateTimeProto? = null,
		val os: AppEventProto.OS = AppEventProto.OS.fromValue(0),
		val osVersion: String = "",
		val appVersion: String = "",
		val deviceModelId: String = "",
		val experiments: List<String> = emptyList(),
		val accessCodeAlias: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

		override val protoSize: Int by lazy { super.protoSize }

		/**
		 * Compares every constructor property, including unknownFields, so two messages that
		 * decoded different unrecognised fields are not equal; the cached protoSize is left out.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is SharedPropertiesProto) return false
			if (this.eventDatetime != other.eventDatetime) return false
			if (this.os != other.os) return false
			if (this.osVersion != other.osVersion) return false
			if (this.appVersion != other.appVersion) return false
			if (this.deviceModelId != other.deviceModelId) return false
			if (this.experiments != other.experiments) return false
			if (this.accessCodeAlias != other.accessCodeAlias) return false
			if (this.unknownFields != other.unknownFields) return false
			return true
		}

		/**
		 * Folds each field into the result with multiplier 31 and counts a null as 0, so with
		 * eventDatetime null the running value starts at 0.
		 */
		override fun hashCode(): Int {
			var result = this.eventDatetime?.hashCode() ?: 0
			result = (result * 31) + this.os.hashCode()
			result = (result * 31) + this.osVersion.hashCode()
			result = (result * 31) + this.appVersion.hashCode()
			result = (result * 31) + this.deviceModelId.hashCode()
			result = (result * 31) + this.experiments.hashCode()
			result = (result * 31) + (this.accessCodeAlias?.hashCode() ?: 0)
			result = (result * 31) + this.unknownFields.hashCode()
			return result
		}

		override fun toString(): String = "SharedPropertiesProto(eventDatetime=$eventDatetime, os=$os, osVersion=$osVersion, appVersion=$appVersion, deviceModelId=$deviceModelId, experiments=$experiments, accessCodeAlias=$accessCodeAlias, unknownFields=$unknownFields)"

		public companion object : Message.Companion<SharedPropertiesProto> {
			/**
			 * Wire numbers come from this list, not from declaration order; access_code_alias is
			 * number 1 even though it is the last constructor property.
			 */
			override val descriptor: MessageDescriptor<SharedPropertiesProto> =
				MessageDescriptor(
					fullName = "noom_contracts.events.pseudonymized.PseudonymizedAppEventProto.SharedPropertiesProto",
					messageClass = SharedPropertiesProto::class,
					messageCompanion = this,
					fields = buildList<FieldDescriptor<SharedPropertiesProto, *>>(7) {
						// hasPresence makes the codec write this field whenever it is non-null,
						// even when empty, and leave it null when it is absent on the wire.
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "access_code_alias", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "accessCodeAlias", value = SharedPropertiesProto::accessCodeAlias))
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_datetime", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion), jsonName = "eventDatetime", value = SharedPropertiesProto::eventDatetime))
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "os", number = 3, type = FieldDescriptor.Type.Enum(enumCompanion = AppEventProto.OS.Companion), jsonName = "os", value = SharedPropertiesProto::os))
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "os_version", number = 4, type = FieldDescriptor.Type.Primitive.String(), jsonName = "osVersion", value = SharedPropertiesProto::osVersion))
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "app_version", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "appVersion", value = SharedPropertiesProto::appVersion))
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "device_model_id", number = 6, type = FieldDescriptor.Type.Primitive.String(), jsonName = "deviceModelId", value = SharedPropertiesProto::deviceModelId))
						// A repeated string field, so the decoded list keeps the order the values
						// appear on the wire.
						add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "experiments", number = 7, type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()), jsonName = "experiments", value = SharedPropertiesProto::experiments))
					}
				)

			override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

			/**
			 * Created on first access and shared afterwards; since the class is immutable, callers
			 * can reuse it as the empty message.
			 */
			public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }
		}
	}

	/**
	 * Each subclass is one case of the oneof, so a message can hold at most one payload; adding a
	 * case also needs a matching descriptor entry and accessor property.
	 */
	public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
		public class PseudonymizedDynamicSurveyCompleted(pseudonymizedDynamicSurveyCompleted: PseudonymizedDynamicSurveyCompletedProto) : EventType<PseudonymizedDynamicSurveyCompletedProto>(pseudonymizedDynamicSurveyCompleted)
	}

	/**
	 * Compares eventType through the equality of OneOf, together with shared properties and
	 * unknown fields.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PseudonymizedAppEventProto) return false
		if (this.sharedProperties != other.sharedProperties) return false
		if (this.eventType != other.eventType) return false
		if (this.unknownFields != other.unknownFields) return false
		return true
	}

	override fun hashCode(): Int {
		var result = this.sharedProperties?.hashCode() ?: 0
		result = (result * 31) + (this.eventType?.hashCode() ?: 0)
		result = (result * 31) + this.unknownFields.hashCode()
		return result
	}

	override fun toString(): String = "PseudonymizedAppEventProto(sharedProperties=$sharedProperties, eventType=$eventType, unknownFields=$unknownFields)"

	public companion object : Message.Companion<PseudonymizedAppEventProto> {
		public val defaultInstance: PseudonymizedAppEventProto by lazy { PseudonymizedAppEventProto() }

		override val descriptor: MessageDescriptor<PseudonymizedAppEventProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.pseudonymized.PseudonymizedAppEventProto",
				messageClass = PseudonymizedAppEventProto::class,
				messageCompanion = this,
				fields = buildList<FieldDescriptor<PseudonymizedAppEventProto, *>>(2) {
					add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "shared_properties", number = 1, type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto.Companion), jsonName = "sharedProperties", value = PseudonymizedAppEventProto::sharedProperties))
					// Marked as a oneof member, so the runtime reads the payload through the
					// derived property at the end of the class, which returns null unless
					// eventType holds this case.
					add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "pseudonymized_dynamic_survey_completed", number = 230844936, type = FieldDescriptor.Type.Message(messageCompanion = PseudonymizedDynamicSurveyCompletedProto.Companion), oneofMember = true, jsonName = "pseudonymizedDynamicSurveyCompleted", value = PseudonymizedAppEventProto::pseudonymizedDynamicSurveyCompleted))
				}
			)

		/**
		 * Decoding is handled by the library helper, which fills properties according to the
		 * descriptor list above.
		 */
		override fun decodeWith(u: MessageDecoder): PseudonymizedAppEventProto = decodeWithImpl(u)
	}

	// Survey payload when the oneof holds that case, otherwise null
	val pseudonymizedDynamicSurveyCompleted: PseudonymizedDynamicSurveyCompletedProto?
		get() = (eventType as? EventType.PseudonymizedDynamicSurveyCompleted)?.value
}
