/*
 * Defines the request message that holds one access code string as field 1, along with its
 * descriptor, which supplies proto and JSON field names; decoding and merging delegate to the
 * decodeWithImpl and protoMergeImpl extensions.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetActiveCurriculumRequestProto(
  public val accessCode: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): GetActiveCurriculumRequestProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetActiveCurriculumRequestProto>
    get() = Companion.descriptor

  /**
   * Computed on first read and then cached; the properties are read-only vals, so the size stays
   * valid for the instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetActiveCurriculumRequestProto> {
    public val defaultInstance: GetActiveCurriculumRequestProto by lazy { GetActiveCurriculumRequestProto() }

    /**
     * Maps field number 1 to the accessCode property under proto name access_code and JSON name
     * accessCode.
     */
    override val descriptor: MessageDescriptor<GetActiveCurriculumRequestProto> =
        MessageDescriptor(
            """noom_contracts.backend.curriculum.service.GetActiveCurriculumRequestProto""",
            GetActiveCurriculumRequestProto::class, GetActiveCurriculumRequestProto.Companion, listOf(
        FieldDescriptor(Companion::descriptor, """access_code""", 1,
            FieldDescriptor.Type.Primitive.String(),
            GetActiveCurriculumRequestProto::accessCode, jsonName = "accessCode")))

    override fun decodeWith(u: MessageDecoder): GetActiveCurriculumRequestProto = decodeWithImpl(u)
  }
}
