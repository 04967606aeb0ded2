/*
 * Defines a protobuf request message whose only field, number 1, is an optional nested Body
 * message, and Body holds a single string access code as its own field 1. The outer descriptor
 * binds the body field to Body.Companion, so the codec reads and writes the nested bytes with
 * Body's descriptor and decoder. Both classes are immutable data classes, so merging always yields
 * a new value.
 */
package com.solveren.contracts.android.backend.partner_license

import pbandk.Export

@Export
public data class ListUserPartnerLicensesRequestProto(
  public val body: Body? = null,
  override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Returns a new merged request built by protoMergeImpl; this instance and its body are left as
   * they were.
   */
  override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto = protoMergeImpl(other)
  override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto>
    get() = Companion.descriptor
  /**
   * Cached on first read, so the size of any body is counted only once per instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Nested message with its own descriptor and companion, so it can be encoded, decoded and merged
   * on its own as well as inside the request. Its field number 1 is counted separately from the
   * outer message's field 1.
   */
  public data class Body(
    public val accessCode: kotlin.String = "",
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body>
      get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body> {
      public val defaultInstance: com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body by lazy { com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body() }
      override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body.decodeWithImpl(u)

      /**
       * access_code is Body's field 1; its number and names fix the wire and JSON format, so
       * changing them breaks reading of data encoded before.
       */
      override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body> = pbandk.MessageDescriptor(
        fullName = "noom_contracts.backend.partner_license.ListUserPartnerLicensesRequestProto.Body",
        messageClass = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body::class,
        messageCompanion = this,
        fields = listOf(
          pbandk.FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "access_code",
            number = 1,
            type = pbandk.FieldDescriptor.Type.Primitive.String(),
            jsonName = "accessCode",
            value = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body::accessCode
          )
        )
      )
    }
  }

  public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto> {
    /**
     * Shared default with body left null, created on first use; as a data value it differs from a
     * request holding an empty Body().
     */
    public val defaultInstance: com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto by lazy { com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto() }
    override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.decodeWithImpl(u)

    /**
     * The body field uses a Message type bound to Body.Companion, which supplies the codec with
     * Body's descriptor and decodeWith for the nested message.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto> = pbandk.MessageDescriptor(
      fullName = "noom_contracts.backend.partner_license.ListUserPartnerLicensesRequestProto",
      messageClass = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "body",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto.Body.Companion),
          jsonName = "body",
          value = com.solveren.contracts.android.backend.partner_license.ListUserPartnerLicensesRequestProto::body
        )
      )
    )
  }
}
