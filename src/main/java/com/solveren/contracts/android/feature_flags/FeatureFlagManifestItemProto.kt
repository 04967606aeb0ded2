/*
 * Defines a pbandk protobuf message for one feature-flag manifest entry. The data class holds five
 * fields plus any unknown fields carried over from decoding. The companion's descriptor maps each
 * property to its proto field number, wire type and JSON name. Decoding, merging and size
 * calculation are all passed to pbandk helpers that work from that descriptor.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

@Export
public data class FeatureFlagManifestItemProto(
	public val `key`: com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto? = null,
	public val filePath: String = "",
	public val configProject: String = "",
	@Deprecated(message = "Field marked deprecated in noom_contracts/feature_flags/feature_flag_manifest.proto")
	public val name: String? = null,
	public val isAccessibleToAnonymousClients: Boolean? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Delegates to protoMergeImpl and returns a new instance, since every property is a val.
	 */
	override operator fun plus(other: pbandk.Message?): FeatureFlagManifestItemProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<FeatureFlagManifestItemProto>
		get() = Companion.descriptor
	/**
	 * Computed once on first access and then cached, which holds only because the message is
	 * immutable.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	
	public companion object : pbandk.Message.Companion<FeatureFlagManifestItemProto> {
		/**
		 * Built lazily with every default: key and the two presence fields null, filePath and
		 * configProject empty.
		 */
		public val defaultInstance: FeatureFlagManifestItemProto by lazy { FeatureFlagManifestItemProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): FeatureFlagManifestItemProto = decodeWithImpl(u)
		
		/**
		 * Field numbers follow the proto schema rather than constructor order, so name is field 2
		 * though it is declared fourth. With hasPresence, name and the Bool can be null and left
		 * unset, unlike an explicit "" or false.
		 */
		override val descriptor: pbandk.MessageDescriptor<FeatureFlagManifestItemProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.feature_flags.FeatureFlagManifestItemProto",
				messageClass = FeatureFlagManifestItemProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "key",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(FeatureFlagKeyProto.Companion),
						jsonName = "key",
						value = FeatureFlagManifestItemProto::`key`
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "name",
						number = 2,
						type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "name",
						value = FeatureFlagManifestItemProto::name,
						options = pbandk.wkt.FieldOptions(deprecated = true)
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "file_path",
						number = 3,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "filePath",
						value = FeatureFlagManifestItemProto::filePath
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "config_project",
						number = 4,
						type = pbandk.FieldDescriptor.Type.Primitive.String(),
						jsonName = "configProject",
						value = FeatureFlagManifestItemProto::configProject
					),
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "is_accessible_to_anonymous_clients",
						number = 5,
						type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
						jsonName = "isAccessibleToAnonymousClients",
						value = FeatureFlagManifestItemProto::isAccessibleToAnonymousClients
					)
				)
			)
	}
}
