/*
 * Holds the request body for a foundation: a name, a description, an ordered list of module ids,
 * an optional user segmentation message, and any wire fields this class does not recognise. The
 * companion's descriptor maps each property to its protobuf field number and JSON name, and pbandk
 * drives encoding, decoding and size calculation from it. Equality, hashing and toString cover all
 * five properties, so two bodies that differ only in unknownFields are unequal.
 */
package com.solveren.contracts.android.backend.curriculum.api

import com.solveren.contracts.android.backend.curriculum.model.FoundationUserSegmentationProto
import pbandk.Export

/**
 * userSegmentation is the only nullable property: null means the message field is absent, and it
 * hashes as 0 below.
 */
@Export
data class FoundationRequestBodyProto(
    val name: String = "",
    val description: String = "",
    val moduleIds: List<String> = emptyList(),
    val userSegmentation: FoundationUserSegmentationProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

	@Suppress("DEPRECATION")
	override fun plus(other: pbandk.Message?) = protoMergeImpl(other)

	override fun equals(other: Any?) = other is FoundationRequestBodyProto &&
			name == other.name &&
			description == other.description &&
			moduleIds == other.moduleIds &&
			userSegmentation == other.userSegmentation &&
			unknownFields == other.unknownFields

	/**
	 * Folds the five property hashes with multiplier 31 in declaration order, so swapping the name
	 * and description values generally changes the result.
	 */
	override fun hashCode() = ((((
			name.hashCode() * 31 +
			description.hashCode()) * 31 +
			moduleIds.hashCode()) * 31 +
			(userSegmentation?.hashCode() ?: 0)) * 31 +
			unknownFields.hashCode())

	override fun toString() = "FoundationRequestBodyProto(name=$name, description=$description, moduleIds=$moduleIds, userSegmentation=$userSegmentation, unknownFields=$unknownFields)"

	override val descriptor: pbandk.MessageDescriptor<FoundationRequestBodyProto> get() = Companion.descriptor

	/**
	 * Computed on first read and then reused for the object's lifetime, since every property is
	 * read-only.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<FoundationRequestBodyProto> {

		/**
		 * Field numbers 1 to 4 are the wire identity, so renumbering or reusing one changes how
		 * existing encoded bytes decode; jsonName gives the camelCase key used in JSON.
		 */
		@Suppress("UNCHECKED_CAST")
		override val descriptor: pbandk.MessageDescriptor<FoundationRequestBodyProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.backend.curriculum.api.FoundationRequestBodyProto",
			messageClass = FoundationRequestBodyProto::class,
			messageCompanion = this,
			fields = listOf(
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "name",
					number = 1,
					type = pbandk.FieldDescriptor.Type.Primitive.String(),
					jsonName = "name",
					value = FoundationRequestBodyProto::name
				),
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "description",
					number = 2,
					type = pbandk.FieldDescriptor.Type.Primitive.String(),
					jsonName = "description",
					value = FoundationRequestBodyProto::description
				),
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "module_ids",
					number = 3,
					type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
					jsonName = "moduleIds",
					value = FoundationRequestBodyProto::moduleIds
				),
				pbandk.FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "user_segmentation",
					number = 4,
					type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FoundationUserSegmentationProto),
					jsonName = "userSegmentation",
					value = FoundationRequestBodyProto::userSegmentation
				)
			)
		)

		/**
		 * Created on first use and equal to FoundationRequestBodyProto() with every field at its
		 * default.
		 */
		val defaultInstance by lazy { FoundationRequestBodyProto() }

		@Suppress("UNCHECKED_CAST")
		override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
	}
}
