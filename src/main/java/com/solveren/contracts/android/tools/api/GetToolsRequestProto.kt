/*
 * Declares an immutable protobuf request message built on pbandk: an access code, a program UUID
 * and three optional boolean filters. The companion's descriptor links each property to its wire
 * number and JSON name, and encoding, decoding, merging and size calculation run through it.
 * Properties left unknown during decoding are kept in unknownFields.
 */
package com.solveren.contracts.android.tools.api

import pbandk.Export

@Export
public data class GetToolsRequestProto(
  public val accessCode: String = "",
  public val programUuid: String = "",
  public val filterBySuccessKit: Boolean? = null,
  public val filterByEnabled: Boolean? = null,
  public val filterByPinned: Boolean? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging delegates to protoMergeImpl and always yields a new GetToolsRequestProto rather than
   * changing this one.
   */
  override operator fun plus(other: pbandk.Message?): GetToolsRequestProto = protoMergeImpl(other)
  /**
   * Computed once on first access and then cached; this works only because every property is a
   * val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  /**
   * Every instance returns the companion's single shared descriptor rather than building its own.
   */
  override val descriptor: pbandk.MessageDescriptor<GetToolsRequestProto>
      get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<GetToolsRequestProto> {
    /**
     * Holds empty strings, null filters and no unknown fields, so all three filters read as unset.
     */
    public val defaultInstance: GetToolsRequestProto by lazy { GetToolsRequestProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): GetToolsRequestProto = decodeWithImpl(u)

    /**
     * Wire tags come from each field's number, not from list or property order: programUuid is
     * declared second but is written as field 3. Each filter is a Bool with presence, so null is
     * left off the wire, while an explicit false is sent. messageDescriptor gets a property
     * reference because this descriptor is still being built.
     */
    override val descriptor: pbandk.MessageDescriptor<GetToolsRequestProto> =
        pbandk.MessageDescriptor(
      fullName = "noom_contracts.tools.api.GetToolsRequestProto",
      messageClass = GetToolsRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "access_code",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "accessCode",
          value = GetToolsRequestProto::accessCode,
          // Field option 1052 (varint 2) marks the field as required for validation
          options = pbandk.wkt.FieldOptions(
            unknownFields = mapOf(
              1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
            )
          )
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "filter_by_success_kit",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "filterBySuccessKit",
          value = GetToolsRequestProto::filterBySuccessKit,
          options = pbandk.wkt.FieldOptions.defaultInstance
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "program_uuid",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Primitive.String(),
          jsonName = "programUuid",
          value = GetToolsRequestProto::programUuid,
          options = pbandk.wkt.FieldOptions(
            unknownFields = mapOf(
              1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))
            )
          )
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "filter_by_enabled",
          number = 4,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "filterByEnabled",
          value = GetToolsRequestProto::filterByEnabled,
          options = pbandk.wkt.FieldOptions.defaultInstance
        ),
        pbandk.FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "filter_by_pinned",
          number = 5,
          type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
          jsonName = "filterByPinned",
          value = GetToolsRequestProto::filterByPinned,
          options = pbandk.wkt.FieldOptions.defaultInstance
        )
      )
    )
  }
}
