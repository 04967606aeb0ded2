/*
 * Describes, for the pbandk protobuf runtime, a configuration that maps string keys to routing
 * configs, each holding a list of service-name and PR-number pairs. Every message class pairs
 * immutable data with a companion whose descriptor lists field names, numbers, types and JSON
 * names for the runtime to read. Decoding enters through a companion's decodeWith, sizes are
 * cached per instance, and plus merges two messages of the same type. The nested entry class has
 * the key 1, value 2 shape that protobuf uses to put a map entry on the wire.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PrDeploymentsRoutingConfigurationProto(
	val prDeploymentsRoutingConfiguration: Map<String, PrDeploymentRoutingConfigProto> = emptyMap(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The companion is what gets handed to the runtime wherever this type appears as a field, just
	 * as the Message field types below pass a nested class's companion.
	 */
	companion object : Message.Companion<PrDeploymentsRoutingConfigurationProto> {
		/**
		 * Built on first access and then shared; every field takes its default, so the map is
		 * empty and there are no unknown fields.
		 */
		val defaultInstance: PrDeploymentsRoutingConfigurationProto by lazy { PrDeploymentsRoutingConfigurationProto() }
		override fun decodeWith(u: MessageDecoder): PrDeploymentsRoutingConfigurationProto = decodeWithImpl(u)

		/**
		 * Each FieldDescriptor gets this::descriptor as a property reference rather than a value,
		 * so the field list can point back at the descriptor it is being built into without
		 * reading it before it is assigned.
		 */
		override val descriptor: MessageDescriptor<PrDeploymentsRoutingConfigurationProto> =
				MessageDescriptor(
					fullName = "noom_contracts.noom_configuration.PrDeploymentsRoutingConfigurationProto",
					messageClass = PrDeploymentsRoutingConfigurationProto::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "pr_deployments_routing_configuration",
							number = 1,
							type = FieldDescriptor.Type.Map<String, PrDeploymentRoutingConfigProto>(
								keyType = FieldDescriptor.Type.Primitive.String(),
								valueType = FieldDescriptor.Type.Message(
									messageCompanion = PrDeploymentRoutingConfigProto
								)
							),
							jsonName = "prDeploymentsRoutingConfiguration",
							value = PrDeploymentsRoutingConfigurationProto::prDeploymentsRoutingConfiguration
						)
					)
				)
	}

	/**
	 * Computed once on first read and reused. The data class keeps the map and unknown fields it
	 * was given by reference, so the cached size stays correct only while those collections are
	 * not changed afterwards.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	/**
	 * Merge rules come from protoMergeImpl in the runtime, not from this class; the receiver
	 * cannot be altered in place because every property is a val.
	 */
	override operator fun plus(other: Message?): PrDeploymentsRoutingConfigurationProto = protoMergeImpl(other)

	/**
	 * Forwards to the companion, so all instances share one descriptor object.
	 */
	override val descriptor: MessageDescriptor<PrDeploymentsRoutingConfigurationProto>
		get() = PrDeploymentsRoutingConfigurationProto.descriptor

	/**
	 * The outer map's value type. Its single field is repeated, so each list element is written as
	 * a separate occurrence of field 1 and the list order is kept.
	 */
	data class PrDeploymentRoutingConfigProto(
		val prDeploymentServiceEntries: List<PrDeploymentServiceEntryProto> = emptyList(),
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		companion object : Message.Companion<PrDeploymentRoutingConfigProto> {
			/**
			 * Holds an empty entry list and is created lazily on first use.
			 */
			val defaultInstance: PrDeploymentRoutingConfigProto by lazy { PrDeploymentRoutingConfigProto() }
			override fun decodeWith(u: MessageDecoder): PrDeploymentRoutingConfigProto = decodeWithImpl(u)

			override val descriptor: MessageDescriptor<PrDeploymentRoutingConfigProto> =
					MessageDescriptor(
						fullName = "noom_contracts.noom_configuration.PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto",
						messageClass = PrDeploymentRoutingConfigProto::class,
						messageCompanion = this,
						fields = listOf(
							FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "pr_deployment_service_entries",
								number = 1,
								type = FieldDescriptor.Type.Repeated<PrDeploymentServiceEntryProto>(
									valueType = FieldDescriptor.Type.Message(
										messageCompanion = PrDeploymentServiceEntryProto
									)
								),
								jsonName = "prDeploymentServiceEntries",
								value = PrDeploymentRoutingConfigProto::prDeploymentServiceEntries
							)
						)
					)
		}

		/**
		 * Includes the encoded size of every nested service entry, so caching avoids walking the
		 * whole list again on each read.
		 */
		override val protoSize: Int by lazy { super.protoSize }

		override operator fun plus(other: Message?): PrDeploymentRoutingConfigProto = protoMergeImpl(other)

		override val descriptor: MessageDescriptor<PrDeploymentRoutingConfigProto>
			get() = PrDeploymentRoutingConfigProto.descriptor

		/**
		 * One service paired with a PR number, both stored as plain strings; this class checks
		 * neither of them.
		 */
		data class PrDeploymentServiceEntryProto(
			val serviceName: String = "",
			val prNumber: String = "",
			override val unknownFields: Map<Int, UnknownField> = emptyMap()
		) : Message {
			companion object : Message.Companion<PrDeploymentServiceEntryProto> {
				val defaultInstance: PrDeploymentServiceEntryProto by lazy { PrDeploymentServiceEntryProto() }
				override fun decodeWith(u: MessageDecoder): PrDeploymentServiceEntryProto = decodeWithImpl(u)

				/**
				 * The runtime tells the two string fields apart only by number, so swapping 1 and
				 * 2 would change the wire format even with unchanged Kotlin property names.
				 */
				override val descriptor: MessageDescriptor<PrDeploymentServiceEntryProto> =
						MessageDescriptor(
							fullName = "noom_contracts.noom_configuration.PrDeploymentsRoutingConfigurationProto.PrDeploymentRoutingConfigProto.PrDeploymentServiceEntryProto",
							messageClass = PrDeploymentServiceEntryProto::class,
							messageCompanion = this,
							fields = listOf(
								FieldDescriptor(
									messageDescriptor = this::descriptor,
									name = "service_name",
									number = 1,
									type = FieldDescriptor.Type.Primitive.String(),
									jsonName = "serviceName",
									value = PrDeploymentServiceEntryProto::serviceName
								),
								FieldDescriptor(
									messageDescriptor = this::descriptor,
									name = "pr_number",
									number = 2,
									type = FieldDescriptor.Type.Primitive.String(),
									jsonName = "prNumber",
									value = PrDeploymentServiceEntryProto::prNumber
								)
							)
						)
			}

			/**
			 * Both fields are immutable strings, so only a changed unknownFields map could make
			 * this cached value stale.
			 */
			override val protoSize: Int by lazy { super.protoSize }

			override operator fun plus(other: Message?): PrDeploymentServiceEntryProto = protoMergeImpl(other)

			override val descriptor: MessageDescriptor<PrDeploymentServiceEntryProto>
				get() = PrDeploymentServiceEntryProto.descriptor
		}
	}

	/**
	 * A standalone message with key at 1 and value at 2, and it implements Map.Entry so an
	 * instance can be read as one entry of the outer map. Its value is nullable, unlike the outer
	 * map's values, so an entry whose value field is absent can still be represented.
	 */
	data class PrDeploymentsRoutingConfigurationEntry(
		override val key: String = "",
		override val value: PrDeploymentRoutingConfigProto? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message, Map.Entry<String, PrDeploymentRoutingConfigProto?> {
		companion object : Message.Companion<PrDeploymentsRoutingConfigurationEntry> {
			/**
			 * Its default has the key's default string and a null value.
			 */
			val defaultInstance: PrDeploymentsRoutingConfigurationEntry by lazy { PrDeploymentsRoutingConfigurationEntry() }
			override fun decodeWith(u: MessageDecoder): PrDeploymentsRoutingConfigurationEntry = decodeWithImpl(u)

			/**
			 * Field numbers 1 and 2 must stay unchanged to keep the map-entry layout that the
			 * outer map field follows.
			 */
			override val descriptor: MessageDescriptor<PrDeploymentsRoutingConfigurationEntry> =
					MessageDescriptor(
						fullName = "noom_contracts.noom_configuration.PrDeploymentsRoutingConfigurationProto.PrDeploymentsRoutingConfigurationEntry",
						messageClass = PrDeploymentsRoutingConfigurationEntry::class,
						messageCompanion = this,
						fields = listOf(
							FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "key",
								number = 1,
								type = FieldDescriptor.Type.Primitive.String(),
								jsonName = "key",
								value = PrDeploymentsRoutingConfigurationEntry::key
							),
							FieldDescriptor(
								messageDescriptor = this::descriptor,
								name = "value",
								number = 2,
								type = FieldDescriptor.Type.Message(
									messageCompanion = PrDeploymentRoutingConfigProto
								),
								jsonName = "value",
								value = PrDeploymentsRoutingConfigurationEntry::value
							)
						)
					)
		}

		override val protoSize: Int by lazy { super.protoSize }

		/**
		 * Merging uses the same runtime helper as the other three message classes.
		 */
		override operator fun plus(other: Message?): PrDeploymentsRoutingConfigurationEntry = protoMergeImpl(other)

		/**
		 * Forwards to the companion, just as the other message classes do.
		 */
		override val descriptor: MessageDescriptor<PrDeploymentsRoutingConfigurationEntry>
			get() = PrDeploymentsRoutingConfigurationEntry.descriptor
	}
}
