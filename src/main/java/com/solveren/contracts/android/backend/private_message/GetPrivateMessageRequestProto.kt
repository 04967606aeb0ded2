/*
 * Defines a protobuf request message, handled by pbandk, that carries two access codes plus
 * optional paging, sorting and expansion settings. The companion's descriptor maps each property
 * to its wire number and JSON name. pbandk's encoding, decoding, merging and size code works
 * through that descriptor. The two access codes are plain strings that default to empty. The other
 * six fields are nullable, and null means the field is absent. Fields whose numbers are not in the
 * descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.private_message

import pbandk.Export

@Export
data class GetPrivateMessageRequestProto(
  val coachAccessCode: String = "",
  val userAccessCode: String = "",
  val expanded: Boolean? = null,
  val includePreviousCoaches: Boolean? = null,
  val beforeUuid: String? = null,
  val afterUuid: String? = null,
  val count: Int? = null,
  val sortDescending: Boolean? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merges another message into this one through the descriptor and returns a new instance;
   * neither operand is changed.
   */
  override operator fun plus(other: pbandk.Message?): GetPrivateMessageRequestProto = protoMergeImpl(other)
  /**
   * The size is computed on first use and then cached. This is valid because every property is a
   * val, so the encoded size cannot change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  /**
   * The companion is the Message.Companion that pbandk's decode entry points use to find the
   * descriptor and decodeWith for this type.
   */
  companion object : pbandk.Message.Companion<GetPrivateMessageRequestProto> {
    /**
     * The default instance has empty access codes, every optional field null and no unknown
     * fields; it is built once, on first access.
     */
    val defaultInstance: GetPrivateMessageRequestProto by lazy { GetPrivateMessageRequestProto() }
    
    /**
     * Field numbers and names must stay in step with the peer's schema, because changing a number
     * breaks wire compatibility. Each field refers back through this::descriptor rather than the
     * value, since the descriptor is still being built. Fields 1 and 2 carry custom option 1052 as
     * raw unknown bytes. Fields 3 to 8 set hasPresence, so a value is written whenever it is
     * non-null: count = 0 is sent, while count = null is left out.
     */
    override val descriptor: pbandk.MessageDescriptor<GetPrivateMessageRequestProto> =
      pbandk.MessageDescriptor(
          fullName = "noom_contracts.backend.private_message.GetPrivateMessageRequestProto",
          messageClass = GetPrivateMessageRequestProto::class, messageCompanion = this, fields = listOf(
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "coach_access_code",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "coachAccessCode",
                value = GetPrivateMessageRequestProto::coachAccessCode,
                // custom field option 1052 kept as a raw unknown field
                options = pbandk.wkt.FieldOptions(
                  unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                )
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "user_access_code",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                jsonName = "userAccessCode",
                value = GetPrivateMessageRequestProto::userAccessCode,
                options = pbandk.wkt.FieldOptions(
                  unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))))
                )
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "expanded",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "expanded",
                value = GetPrivateMessageRequestProto::expanded
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "include_previous_coaches",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "includePreviousCoaches",
                value = GetPrivateMessageRequestProto::includePreviousCoaches
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "before_uuid",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "beforeUuid",
                value = GetPrivateMessageRequestProto::beforeUuid
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "after_uuid",
                number = 6,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "afterUuid",
                value = GetPrivateMessageRequestProto::afterUuid
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "count",
                number = 7,
                type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                jsonName = "count",
                value = GetPrivateMessageRequestProto::count
              ),
              
              pbandk.FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "sort_descending",
                number = 8,
                type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "sortDescending",
                value = GetPrivateMessageRequestProto::sortDescending
              )
              
          )
      )
    
    /**
     * Decodes by reading fields by number into the matching properties; any number not listed in
     * the descriptor is stored in unknownFields.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): GetPrivateMessageRequestProto =
        GetPrivateMessageRequestProto.decodeWithImpl(u)
    
  }
}
