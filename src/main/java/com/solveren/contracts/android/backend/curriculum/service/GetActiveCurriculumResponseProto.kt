/*
 * Defines the response message whose only field, number 1, is an optional nested curriculum
 * message; merging and decoding delegate to protoMergeImpl and decodeWithImpl, and the companion
 * holds the default instance and descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.content.curriculum.CurriculumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetActiveCurriculumResponseProto(
  public val activeCurriculum: CurriculumProto? = null,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  override operator fun plus(other: Message?): GetActiveCurriculumResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<GetActiveCurriculumResponseProto>
    get() = Companion.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetActiveCurriculumResponseProto> {
    /**
     * Built lazily on first use and then shared; its activeCurriculum stays null.
     */
    public val defaultInstance: GetActiveCurriculumResponseProto by lazy { GetActiveCurriculumResponseProto() }

    /**
     * The Message field type names the CurriculumProto companion, which handles the nested value
     * for field 1, exposed as activeCurriculum in JSON.
     */
    override val descriptor: MessageDescriptor<GetActiveCurriculumResponseProto> =
        MessageDescriptor(
            """noom_contracts.backend.curriculum.service.GetActiveCurriculumResponseProto""",
            GetActiveCurriculumResponseProto::class, GetActiveCurriculumResponseProto.Companion,
            listOf(
        FieldDescriptor(Companion::descriptor, """active_curriculum""", 1,
            FieldDescriptor.Type.Message(CurriculumProto),
            GetActiveCurriculumResponseProto::activeCurriculum, jsonName = "activeCurriculum")))

    override fun decodeWith(u: MessageDecoder): GetActiveCurriculumResponseProto = decodeWithImpl(u)
  }
}
