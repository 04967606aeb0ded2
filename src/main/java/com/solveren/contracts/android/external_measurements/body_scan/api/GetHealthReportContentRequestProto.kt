/*
 * Describes a protobuf request message for the pbandk runtime: an outer message with one optional
 * nested Body, which carries two string fields, an access code and a scan UUID. Each class pairs
 * immutable data with a companion object holding a descriptor that lists field names, numbers,
 * types, JSON names and property getters. pbandk's shared encoding, decoding, merging and sizing
 * logic works from those descriptors rather than from per-field code. Wire fields the descriptor
 * does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export

@Export
public data class GetHealthReportContentRequestProto(
  public val body: Body? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Both strings default to empty and are declared without presence, so an empty value cannot be
   * told apart from an unset one.
   */
  public data class Body(
    public val accessCode: String = "",
    public val scanUuid: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
  ) : pbandk.Message {
    /**
     * Merging goes through pbandk's protoMergeImpl, which combines this message with other using
     * the fields the descriptor declares.
     */
    override operator fun plus(other: pbandk.Message?): Body = protoMergeImpl(other)

    /**
     * Instances return the companion's single descriptor, so every Body shares one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<Body>
      get() = Body.descriptor

    /**
     * The size is worked out on first access and then cached, which holds only because the data
     * class's properties never change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<Body> {
      /**
       * Built lazily so that all callers share one Body with empty strings and no unknown fields.
       */
      public val defaultInstance: Body by lazy { Body() }

      override fun decodeWith(u: pbandk.MessageDecoder): Body = Body.decodeWithImpl(u)

      /**
       * Each field's messageDescriptor is the property reference this::descriptor rather than its
       * value, so the descriptor can be referred to while it is still being built.
       */
      override val descriptor: pbandk.MessageDescriptor<Body> =
          pbandk.MessageDescriptor(
              fullName =
              "noom_contracts.external_measurements.body_scan.api.GetHealthReportContentRequestProto.Body",
              messageClass = Body::class,
              messageCompanion = this,
              fields =
              listOf(
                  pbandk.FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "access_code",
                      number = 1,
                      type = pbandk.FieldDescriptor.Type.Primitive.String(
                          hasPresence = false
                      ),
                      jsonName = "accessCode",
                      value = Body::accessCode,
                      options =
                      pbandk.wkt.FieldOptions(
                          unknownFields =
                          mapOf(
                              1052 to pbandk.UnknownField(
                                  1052,
                                  listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                              )
                          )
                      )
                  ),
                  pbandk.FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "scan_uuid",
                      number = 2,
                      type = pbandk.FieldDescriptor.Type.Primitive.String(
                          hasPresence = false
                      ),
                      jsonName = "scanUuid",
                      value = Body::scanUuid,
                      options =
                      pbandk.wkt.FieldOptions(
                          unknownFields =
                          mapOf(
                              1052 to pbandk.UnknownField(
                                  1052,
                                  listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                              )
                          )
                      )
                  )
              )
          )
    }
  }

  override operator fun plus(other: pbandk.Message?): GetHealthReportContentRequestProto = protoMergeImpl(other)

  override val descriptor: pbandk.MessageDescriptor<GetHealthReportContentRequestProto>
    get() = GetHealthReportContentRequestProto.descriptor

  /**
   * Same one-time caching as in Body; the outer size includes the nested body's encoded size.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object :
      pbandk.Message.Companion<GetHealthReportContentRequestProto> {
    public val defaultInstance: GetHealthReportContentRequestProto by lazy {
        GetHealthReportContentRequestProto() }

    /**
     * Decoding follows the outer descriptor; reaching field 1 hands off to Body's companion, so
     * nested decoding happens through Body.decodeWith.
     */
    override fun decodeWith(
      u: pbandk.MessageDecoder
    ): GetHealthReportContentRequestProto = GetHealthReportContentRequestProto.decodeWithImpl(u)

    /**
     * The body field is typed as a message bound to Body.Companion; when decoded input omits field
     * 1, body keeps its default of null.
     */
    override val descriptor:
        pbandk.MessageDescriptor<GetHealthReportContentRequestProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.api.GetHealthReportContentRequestProto",
            messageClass = GetHealthReportContentRequestProto::class,
            messageCompanion = this,
            fields =
            listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type =
                    pbandk.FieldDescriptor.Type.Message(
                        messageCompanion =
                        GetHealthReportContentRequestProto.Body.Companion
                    ),
                    jsonName = "body",
                    value =
                    GetHealthReportContentRequestProto::body
                )
            )
        )
  }
}
