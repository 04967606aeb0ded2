/*
 * Describes, as pbandk protobuf messages, which tools each curriculum module unlocks, grouped by
 * user model segment. The top message holds segmented mappings; each pairs an optional single
 * segment id and a list of segment ids with per-module mappings, and each of those pairs a module
 * id with the ToolProto entries it unlocks. Every class hands encoding, decoding and merging to
 * pbandk through its companion's descriptor, whose field numbers and types decide the wire and
 * JSON form.
 */
package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CurriculumToolsUnlockConfigProto(
	val segmentedModuleToolUnlocksMappings: List<SegmentedModuleToolUnlocksMapping> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging goes through protoMergeImpl, so under protobuf merge rules repeated entries from
	 * other are appended to these rather than replacing them.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * Computed once on first use and then cached, which relies on the message never changing after
	 * construction.
	 */
	override val protoSize by lazy { super.protoSize }

	/**
	 * Constructor order differs from field numbers: userModelSegmentId is field 1,
	 * moduleToolUnlocksMappings is 2 and userModelSegmentIds is 3. The descriptor, not parameter
	 * order, decides how the message is encoded.
	 */
	data class SegmentedModuleToolUnlocksMapping(
		val moduleToolUnlocksMappings: List<ModuleToolUnlocksMapping> = emptyList(),
		val userModelSegmentIds: List<String> = emptyList(),
		val userModelSegmentId: String? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor get() = Companion.descriptor
		override val protoSize by lazy { super.protoSize }

		companion object : Message.Companion<SegmentedModuleToolUnlocksMapping> {
			/**
			 * hasPresence = true on field 1 keeps a null userModelSegmentId distinct from an empty
			 * string, so only a non-null value is written.
			 */
			override val descriptor: MessageDescriptor<SegmentedModuleToolUnlocksMapping> =
				MessageDescriptor(
					fullName = "noom_contracts.content.curriculum.CurriculumToolsUnlockConfigProto.SegmentedModuleToolUnlocksMapping",
					messageClass = SegmentedModuleToolUnlocksMapping::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "user_model_segment_id",
							number = 1,
							type = Type.Primitive.String(hasPresence = true),
							jsonName = "userModelSegmentId",
							value = SegmentedModuleToolUnlocksMapping::userModelSegmentId
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "module_tool_unlocks_mappings",
							number = 2,
							type = Type.Repeated(valueType = Type.Message(messageCompanion = ModuleToolUnlocksMapping)),
							jsonName = "moduleToolUnlocksMappings",
							value = SegmentedModuleToolUnlocksMapping::moduleToolUnlocksMappings
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "user_model_segment_ids",
							number = 3,
							type = Type.Repeated(valueType = Type.Primitive.String()),
							jsonName = "userModelSegmentIds",
							value = SegmentedModuleToolUnlocksMapping::userModelSegmentIds
						)
					)
				)

			/**
			 * decodeWithImpl matches incoming fields to the descriptor by number. Numbers it does
			 * not list are kept in unknownFields, so they survive a later re-encode.
			 */
			@Suppress("UNCHECKED_CAST")
			override fun decodeWith(u: MessageDecoder): SegmentedModuleToolUnlocksMapping = decodeWithImpl(u)

			/**
			 * Built lazily on first access, with empty lists and a null segment id.
			 */
			val defaultInstance by lazy { SegmentedModuleToolUnlocksMapping() }
		}
	}

	/**
	 * moduleId has no presence, so the empty default counts as unset and is not written. After a
	 * round trip, a module id of "" cannot be told apart from a missing one.
	 */
	data class ModuleToolUnlocksMapping(
		val moduleId: String = "",
		val toolsUnlocked: List<ToolProto> = emptyList(),
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?) = protoMergeImpl(other)
		override val descriptor get() = Companion.descriptor
		override val protoSize by lazy { super.protoSize }

		companion object : Message.Companion<ModuleToolUnlocksMapping> {
			override val descriptor: MessageDescriptor<ModuleToolUnlocksMapping> =
				MessageDescriptor(
					fullName = "noom_contracts.content.curriculum.CurriculumToolsUnlockConfigProto.ModuleToolUnlocksMapping",
					messageClass = ModuleToolUnlocksMapping::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "module_id",
							number = 1,
							type = Type.Primitive.String(hasPresence = false),
							jsonName = "moduleId",
							value = ModuleToolUnlocksMapping::moduleId
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "tools_unlocked",
							number = 2,
							type = Type.Repeated(valueType = Type.Message(messageCompanion = ToolProto)),
							jsonName = "toolsUnlocked",
							value = ModuleToolUnlocksMapping::toolsUnlocked
						)
					)
				)

			@Suppress("UNCHECKED_CAST")
			override fun decodeWith(u: MessageDecoder): ModuleToolUnlocksMapping = decodeWithImpl(u)

			/**
			 * Shared empty mapping created once on first access, with an empty module id and no
			 * tools.
			 */
			val defaultInstance by lazy { ModuleToolUnlocksMapping() }
		}
	}

	companion object : Message.Companion<CurriculumToolsUnlockConfigProto> {
		/**
		 * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
		 * because the descriptor is still being built while its fields are created.
		 */
		override val descriptor: MessageDescriptor<CurriculumToolsUnlockConfigProto> =
			MessageDescriptor(
				fullName = "noom_contracts.content.curriculum.CurriculumToolsUnlockConfigProto",
				messageClass = CurriculumToolsUnlockConfigProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "segmented_module_tool_unlocks_mappings",
						number = 1,
						type = Type.Repeated(valueType = Type.Message(messageCompanion = SegmentedModuleToolUnlocksMapping)),
						jsonName = "segmentedModuleToolUnlocksMappings",
						value = CurriculumToolsUnlockConfigProto::segmentedModuleToolUnlocksMappings
					)
				)
			)

		@Suppress("UNCHECKED_CAST")
		override fun decodeWith(u: MessageDecoder): CurriculumToolsUnlockConfigProto = decodeWithImpl(u)

		/**
		 * Shared empty config with no segmented mappings, created lazily on first access.
		 */
		val defaultInstance by lazy { CurriculumToolsUnlockConfigProto() }
	}
}
