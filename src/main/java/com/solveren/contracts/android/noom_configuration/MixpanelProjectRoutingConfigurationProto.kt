/*
 * Describes one project's Mixpanel routing as a pbandk protobuf message made of three repeated
 * nested messages: environment configs, event routings and identity merges. The companion's
 * descriptor ties each Kotlin list to its wire field number, its proto name and its JSON name. The
 * instance's descriptor property returns that same companion descriptor to the pbandk runtime.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MixpanelProjectRoutingConfigurationProto(
	val environmentConfig: List<MixpanelProjectEnvironmentConfigurationProto> = emptyList(),
	val events: List<MixpanelEventRoutingConfigurationProto> = emptyList(),
	val identityMerges: List<MixpanelIdentityMergeConfigurationProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging with another message is handed to protoMergeImpl; the signature also accepts a null
	 * argument.
	 */
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val descriptor get() = Companion.descriptor
	/**
	 * The encoded size is computed on first access and cached, so later reads on the same instance
	 * reuse the first result instead of walking the nested lists again.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	companion object : Message.Companion<MixpanelProjectRoutingConfigurationProto> {
		/**
		 * A shared instance with all lists empty, created on first use.
		 */
		val defaultInstance by lazy { MixpanelProjectRoutingConfigurationProto() }
		override fun decodeWith(u: MessageDecoder) = MixpanelProjectRoutingConfigurationProto.decodeWithImpl(u)
		/**
		 * Wire tags 1, 2 and 3 belong to the three lists, and each is Repeated over a Message type
		 * whose companion is passed in to handle the elements. messageDescriptor takes the
		 * reference this::descriptor rather than its value, because the descriptor is still being
		 * built while this field list is created.
		 */
		override val descriptor: MessageDescriptor<MixpanelProjectRoutingConfigurationProto> = MessageDescriptor(
			fullName = "noom_contracts.noom_configuration.MixpanelProjectRoutingConfigurationProto",
			messageClass = MixpanelProjectRoutingConfigurationProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "environment_config",
					number = 1,
					type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MixpanelProjectEnvironmentConfigurationProto)),
					value = MixpanelProjectRoutingConfigurationProto::environmentConfig,
					jsonName = "environmentConfig"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "events",
					number = 2,
					type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MixpanelEventRoutingConfigurationProto)),
					value = MixpanelProjectRoutingConfigurationProto::events,
					jsonName = "events"
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "identity_merges",
					number = 3,
					type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(MixpanelIdentityMergeConfigurationProto)),
					value = MixpanelProjectRoutingConfigurationProto::identityMerges,
					jsonName = "identityMerges"
				)
			)
		)
	}
}
