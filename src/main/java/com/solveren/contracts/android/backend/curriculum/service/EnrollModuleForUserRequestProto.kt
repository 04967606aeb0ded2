/*
 * Defines a pbandk protobuf request message that carries an access code, a module id and an
 * optional nested Body, whose only field is an optional swap-behavior enum. Each message class
 * pairs value-based equals and hashCode with a companion object. That companion's
 * MessageDescriptor lists each field's name, number, type and JSON name, and pbandk uses it
 * together with decodeWith to encode, decode and merge messages. SwapBehavior has no fields of its
 * own and holds only its Value enum, which maps 0 to 2 to named objects and keeps any other
 * integer as UNRECOGNIZED rather than rejecting it.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export

@Suppress("DEPRECATION", "UNCHECKED_CAST")
@Export
public data class EnrollModuleForUserRequestProto(
	val accessCode: String = "",
	val moduleId: String = "",
	val body: EnrollModuleForUserRequestProto.Body? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * The merged result is built by protoMergeImpl, which is defined outside this class; the
	 * return type is narrowed so callers keep the concrete message type.
	 */
	public override fun plus(other: pbandk.Message?): EnrollModuleForUserRequestProto = protoMergeImpl(other)
	/**
	 * The encoded size is computed on first access and then cached; this relies on every
	 * constructor property being a val, so the content cannot be reassigned after construction.
	 */
	public override val protoSize: Int by lazy { super.protoSize }
	/**
	 * unknownFields takes part in equality, so two requests with identical known fields but
	 * different unparsed data compare unequal.
	 */
	public override fun equals(other: Any?): Boolean = this === other || other is EnrollModuleForUserRequestProto && accessCode == other.accessCode && moduleId == other.moduleId && body == other.body && unknownFields == other.unknownFields
	/**
	 * Combines the same four properties that equals checks, in the same order, so equal messages
	 * hash equally; a null body contributes 0, as Kotlin's nullable hashCode returns 0 for null.
	 */
	public override fun hashCode(): Int = 31 * (31 * (31 * accessCode.hashCode() + moduleId.hashCode()) + body.hashCode()) + unknownFields.hashCode()
	public override fun toString(): String = "EnrollModuleForUserRequestProto(accessCode=$accessCode, moduleId=$moduleId, body=$body, unknownFields=$unknownFields)"
	public override val descriptor: pbandk.MessageDescriptor<EnrollModuleForUserRequestProto> get() = Companion.descriptor
	public companion object : pbandk.Message.Companion<EnrollModuleForUserRequestProto> {
		/**
		 * Built lazily from constructor defaults: empty access code and module id, null body, no
		 * unknown fields.
		 */
		public val defaultInstance: EnrollModuleForUserRequestProto by lazy { EnrollModuleForUserRequestProto() }
		public override fun decodeWith(u: pbandk.MessageDecoder): EnrollModuleForUserRequestProto = EnrollModuleForUserRequestProto.decodeWithImpl(u)
		/**
		 * Field names and numbers here are the wire and JSON contract, so changing either breaks
		 * exchange with peers using the same schema; both string fields also carry a custom field
		 * option kept as raw unknown-field data.
		 */
		public override val descriptor: pbandk.MessageDescriptor<EnrollModuleForUserRequestProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.backend.curriculum.service.EnrollModuleForUserRequestProto",
				messageClass = EnrollModuleForUserRequestProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "access_code",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "accessCode",
						value = EnrollModuleForUserRequestProto::accessCode,
						options = pbandk.wkt.FieldOptions(
							unknownFields = mapOf(
								1052 to pbandk.UnknownField(
									1052,
									listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "module_id",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "moduleId",
						value = EnrollModuleForUserRequestProto::moduleId,
						options = pbandk.wkt.FieldOptions(
							unknownFields = mapOf(
								1052 to pbandk.UnknownField(
									1052,
									listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
								)
							)
						)
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = EnrollModuleForUserRequestProto.Body.Companion),
						jsonName = "body",
						value = EnrollModuleForUserRequestProto::body
					)
				)
			)
	}
	
	/**
	 * A null swapBehavior means the field was not set, which is distinct from an explicit UNKNOWN
	 * value of 0.
	 */
	@Suppress("DEPRECATION", "UNCHECKED_CAST")
	public data class Body(
		val swapBehavior: EnrollModuleForUserRequestProto.SwapBehavior.Value? = null,
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : pbandk.Message {
		public override fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)
		public override val protoSize: Int by lazy { super.protoSize }
		public override fun equals(other: Any?): Boolean = this === other || other is Body && swapBehavior == other.swapBehavior && unknownFields == other.unknownFields
		public override fun hashCode(): Int = 31 * swapBehavior.hashCode() + unknownFields.hashCode()
		public override fun toString(): String = "Body(swapBehavior=$swapBehavior, unknownFields=$unknownFields)"
		public override val descriptor: pbandk.MessageDescriptor<Body> get() = Companion.descriptor
		public companion object : pbandk.Message.Companion<Body> {
			public val defaultInstance: Body by lazy { Body() }
			public override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)
			/**
			 * hasPresence = true is what lets an absent swap_behavior stay null instead of
			 * collapsing to UNKNOWN.
			 */
			public override val descriptor: pbandk.MessageDescriptor<Body> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.backend.curriculum.service.EnrollModuleForUserRequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						pbandk.FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "swap_behavior",
							number = 1,
							type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = EnrollModuleForUserRequestProto.SwapBehavior.Value.Companion, hasPresence = true),
							jsonName = "swapBehavior",
							value = Body::swapBehavior
						)
					)
				)
		}
	}
	
	/**
	 * Declares no fields; within this file it serves only to scope the Value enum under the
	 * request type.
	 */
	@Suppress("DEPRECATION", "UNCHECKED_CAST")
	public data class SwapBehavior(
		override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
	) : pbandk.Message {
		/**
		 * Equality uses only the integer, so a directly built UNRECOGNIZED(1) equals RESTART even
		 * though the two are different classes.
		 */
		@Suppress("DEPRECATION", "UNCHECKED_CAST")
		public sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
			public override fun equals(other: Any?): Boolean = other is Value && other.value == value
			public override fun hashCode(): Int = value.hashCode()
			/**
			 * Unnamed values print as UNRECOGNIZED, for example UNRECOGNIZED(7) prints
			 * ...Value.UNRECOGNIZED(value=7).
			 */
			public override fun toString(): String = "EnrollModuleForUserRequestProto.SwapBehavior.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
			
			public object UNKNOWN : Value(value = 0, name = "UNKNOWN")
			public object RESTART : Value(value = 1, name = "RESTART")
			public object RESUME : Value(value = 2, name = "RESUME")
			public class UNRECOGNIZED(value: Int) : Value(value)
			
			public companion object : pbandk.Message.Enum.Companion<Value> {
				/**
				 * Scans the known constants, so 2 yields RESUME while 5 yields UNRECOGNIZED(5),
				 * preserving numbers this schema does not know.
				 */
				public override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
				/**
				 * Only the three listed names match, so "UNRECOGNIZED" or any misspelling throws
				 * IllegalArgumentException.
				 */
				public override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
				/**
				 * UNRECOGNIZED instances are never in this list, which is why fromValue falls
				 * through to creating one.
				 */
				public val values: List<Value> by lazy { listOf(UNKNOWN, RESTART, RESUME) }
			}
		}
		
		public override fun plus(other: pbandk.Message?): SwapBehavior = protoMergeImpl(other)
		public override val protoSize: Int by lazy { super.protoSize }
		/**
		 * With no fields to compare, every SwapBehavior with equal unknownFields is equal,
		 * including all default instances.
		 */
		public override fun equals(other: Any?): Boolean = this === other || other is SwapBehavior && unknownFields == other.unknownFields
		public override fun hashCode(): Int = unknownFields.hashCode()
		public override fun toString(): String = "SwapBehavior(unknownFields=$unknownFields)"
		public override val descriptor: pbandk.MessageDescriptor<SwapBehavior> get() = Companion.descriptor
		public companion object : pbandk.Message.Companion<SwapBehavior> {
			public val defaultInstance: SwapBehavior by lazy { SwapBehavior() }
			public override fun decodeWith(u: pbandk.MessageDecoder): SwapBehavior = SwapBehavior.decodeWithImpl(u)
			/**
			 * The empty field list matches the empty constructor: this message defines no fields
			 * of its own.
			 */
			public override val descriptor: pbandk.MessageDescriptor<SwapBehavior> =
				pbandk.MessageDescriptor(
					fullName = "noom_contracts.backend.curriculum.service.EnrollModuleForUserRequestProto.SwapBehavior",
					messageClass = SwapBehavior::class,
					messageCompanion = this,
					fields = emptyList()
				)
		}
	}
}
