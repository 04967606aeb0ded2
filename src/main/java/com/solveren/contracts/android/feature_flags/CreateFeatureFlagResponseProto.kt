/*
 * Holds an optional nested feature flag as a protobuf message for the pbandk runtime. The
 * companion's descriptor ties field number 1 to the featureFlag property. Decoding and merging are
 * handed to decodeWithImpl and protoMergeImpl. Wire fields this class does not know are kept in
 * unknownFields.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

@Export
public data class CreateFeatureFlagResponseProto(
  public val featureFlag: FeatureFlagProto? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging is handed to protoMergeImpl, and the result is returned as a new
   * CreateFeatureFlagResponseProto.
   */
  override operator fun plus(other: pbandk.Message?): CreateFeatureFlagResponseProto =
      protoMergeImpl(other)
  /**
   * The size is computed on first access and then cached, which works because every property is a
   * val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<CreateFeatureFlagResponseProto> {
    /**
     * Built once on first use, with featureFlag null and no unknown fields.
     */
    public val defaultInstance: CreateFeatureFlagResponseProto by lazy {
        CreateFeatureFlagResponseProto()
        }

    override fun decodeWith(u: pbandk.MessageDecoder): CreateFeatureFlagResponseProto =
        decodeWithImpl(u)

    override val descriptor: pbandk.MessageDescriptor<CreateFeatureFlagResponseProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.feature_flags.CreateFeatureFlagResponseProto",
            messageClass = CreateFeatureFlagResponseProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // The Message type with the FeatureFlagProto companion marks field 1 as a nested
                // message.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "feature_flag",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = FeatureFlagProto),
                        jsonName = "featureFlag",
                        value = CreateFeatureFlagResponseProto::featureFlag
                    )
                )
            }
          )
  }
}
