/*
 * Defines a protobuf request message, built on pbandk, that carries a feature flag's string key
 * and an optional nested Body of update fields. Each message class has a companion whose
 * descriptor lists every field's number, wire type, proto name, JSON name and property getter.
 * pbandk's generic encoding, decoding, JSON mapping and size code reads that table, so a field's
 * number or type must match what peers expect. The message classes only point their descriptor
 * getters at the companions and hand merging and decoding to the Impl helpers.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

@Export
data class UpdateFeatureFlagRequestProto(
  val body: UpdateFeatureFlagRequestProto.Body? = null,
  val key: String = "",
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging is handed to protoMergeImpl, and the signature accepts a null other.
   */
  override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * The size is computed on first read and then reused, because every constructor property is a
   * val.
   */
  override val protoSize by lazy { super.protoSize }

  /**
   * Each field defaults to null, meaning unset. Because the descriptor marks these fields with
   * presence, an explicit empty string or false is still encoded, so a receiver can tell it apart
   * from an omitted field.
   */
  data class Body(
    val owner: String? = null,
    val description: String? = null,
    val rules: String? = null,
    val updateAuthor: String? = null,
    val updateMessage: String? = null,
    val isArchived: Boolean? = null,
    val isAccessibleToAnonymousClients: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<UpdateFeatureFlagRequestProto.Body> {
      /**
       * The field numbers 1 to 7 are the wire tags. name is the snake_case proto name, and
       * jsonName is the camelCase key used in JSON. messageDescriptor is a property reference, so
       * each field can refer back to this descriptor while the descriptor is still being built.
       */
      override val descriptor: pbandk.MessageDescriptor<UpdateFeatureFlagRequestProto.Body> = pbandk.MessageDescriptor(
          fullName = "noom_contracts.feature_flags.UpdateFeatureFlagRequestProto.Body",
          messageClass = UpdateFeatureFlagRequestProto.Body::class,
          messageCompanion = this,
          fields = listOf<pbandk.FieldDescriptor<UpdateFeatureFlagRequestProto.Body, *>>()
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "owner",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "owner",
              value = UpdateFeatureFlagRequestProto.Body::owner
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "description",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "description",
              value = UpdateFeatureFlagRequestProto.Body::description
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "rules",
              number = 3,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "rules",
              value = UpdateFeatureFlagRequestProto.Body::rules
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "update_author",
              number = 4,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "updateAuthor",
              value = UpdateFeatureFlagRequestProto.Body::updateAuthor
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "update_message",
              number = 5,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "updateMessage",
              value = UpdateFeatureFlagRequestProto.Body::updateMessage
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "is_archived",
              number = 6,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "isArchived",
              value = UpdateFeatureFlagRequestProto.Body::isArchived
            ))
            .plus(pbandk.FieldDescriptor(
              messageDescriptor = this@Companion::descriptor,
              name = "is_accessible_to_anonymous_clients",
              number = 7,
              type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
              jsonName = "isAccessibleToAnonymousClients",
              value = UpdateFeatureFlagRequestProto.Body::isAccessibleToAnonymousClients
            ))
      )

      /**
       * Builds a Body from the values the decoder reads, matched against the field table above.
       */
      override fun decodeWith(u: pbandk.MessageDecoder): UpdateFeatureFlagRequestProto.Body = decodeWithImpl(u)

      /**
       * An all-null Body, created once on first access.
       */
      val defaultInstance: UpdateFeatureFlagRequestProto.Body by lazy { UpdateFeatureFlagRequestProto.Body() }
    }
  }

  companion object : pbandk.Message.Companion<UpdateFeatureFlagRequestProto> {
    /**
     * The body field's Message type names Body's companion, so a nested body is decoded with
     * Body's own descriptor. The key field has no presence, so under proto3 rules an empty key is
     * not written.
     */
    override val descriptor: pbandk.MessageDescriptor<UpdateFeatureFlagRequestProto> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.feature_flags.UpdateFeatureFlagRequestProto",
        messageClass = UpdateFeatureFlagRequestProto::class,
        messageCompanion = this,
        fields = listOf<pbandk.FieldDescriptor<UpdateFeatureFlagRequestProto, *>>()
          .plus(pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Message(
              messageCompanion = UpdateFeatureFlagRequestProto.Body
            ),
            jsonName = "body",
            value = UpdateFeatureFlagRequestProto::body
          ))
          .plus(pbandk.FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "key",
            number = 2,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "key",
            value = UpdateFeatureFlagRequestProto::key
          ))
    )

    /**
     * Builds a request by matching decoded tags to the two fields above; body stays null when tag
     * 1 is absent.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): UpdateFeatureFlagRequestProto = decodeWithImpl(u)

    /**
     * A request with a null body and an empty key, created lazily and reused.
     */
    val defaultInstance: UpdateFeatureFlagRequestProto by lazy { UpdateFeatureFlagRequestProto() }
  }
}
