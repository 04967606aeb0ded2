/*
 * Defines the protobuf message for DMS table mappings, built on the pbandk runtime. It holds a
 * list of task configurations and a nullable global pause flag. The companion's descriptor maps
 * wire field numbers to the class properties. Decoding and merging are delegated to the
 * `decodeWithImpl` and `protoMergeImpl` extensions, so those functions must stay in step with the
 * field list below.
 */
package com.solveren.contracts.android.data_eng.platform.dms

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * DMS table mappings: the configured tasks and an optional global pause flag.
 */
@Export
data class TableMappingsProto(
	val tasks: List<TaskConfigProto> = emptyList(),
	val globalPause: Boolean? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
	/**
	 * Delegates to `protoMergeImpl`, which returns this message unchanged when `other` is null or
	 * is not a `TableMappingsProto`.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<TableMappingsProto>
		get() = Companion.descriptor
	/**
	 * The size is computed on first access and then cached, which is valid only because every
	 * property of this data class is a `val`.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<TableMappingsProto> {
		/**
		 * A single shared empty instance: no tasks and a null pause flag.
		 */
		val defaultInstance: TableMappingsProto by lazy { TableMappingsProto() }
		override fun decodeWith(u: MessageDecoder): TableMappingsProto = decodeWithImpl(u)

		/**
		 * The field numbers here, not the order of the constructor parameters, fix the wire
		 * format: `global_pause` is 1 and `tasks` is 2. Because `global_pause` has presence, an
		 * unset flag stays null and is kept distinct from false.
		 */
		override val descriptor: MessageDescriptor<TableMappingsProto> =
			MessageDescriptor(
				fullName = "noom_contracts.data_eng.platform.dms.TableMappingsProto",
				messageClass = TableMappingsProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "global_pause",
						number = 1,
						type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "globalPause",
						value = TableMappingsProto::globalPause
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "tasks",
						number = 2,
						type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = TaskConfigProto)),
						jsonName = "tasks",
						value = TableMappingsProto::tasks
					)
				)
			)
	}
}
