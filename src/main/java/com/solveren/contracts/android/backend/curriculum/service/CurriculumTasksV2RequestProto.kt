/*
 * Defines a protobuf request message for the pbandk runtime, carrying an access code, an optional
 * client civil date and a past-date flag. The companion's descriptor lists each field's wire
 * number, JSON name and property getter. The runtime uses that descriptor to encode, decode, merge
 * and size the message. Instances expose the shared descriptor and cache their encoded size.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.lib.time.CivilDateProto

@pbandk.Export
public data class CurriculumTasksV2RequestProto(
  public val accessCode: String = "",
  public val generateForClientCivilDate: CivilDateProto? = null,
  public val isForPastClientDate: Boolean = false,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * The size is computed once, on first access; since every property is a val, the cached value
   * stays valid for the instance's lifetime.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging is delegated to protoMergeImpl, which returns a new message combining this one with
   * other; a null argument is accepted by the signature.
   */
  override fun plus(other: pbandk.Message?): CurriculumTasksV2RequestProto = protoMergeImpl(other)

  /**
   * Every instance returns the single companion descriptor rather than building its own.
   */
  override val descriptor: pbandk.MessageDescriptor<CurriculumTasksV2RequestProto> get() = Companion.descriptor

  public companion object : pbandk.Message.Companion<CurriculumTasksV2RequestProto> {
    /**
     * Holds all defaults: an empty access code, a null date and a false flag; it is built lazily,
     * at most once.
     */
    public val defaultInstance: CurriculumTasksV2RequestProto by lazy { CurriculumTasksV2RequestProto() }

    override fun decodeWith(u: pbandk.MessageDecoder): CurriculumTasksV2RequestProto = decodeWithImpl(u)

    /**
     * messageDescriptor takes a property reference rather than the value, so it is read only when
     * used, not while this descriptor is still being constructed.
     */
    override val descriptor: pbandk.MessageDescriptor<CurriculumTasksV2RequestProto> =
        pbandk.MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.CurriculumTasksV2RequestProto",
            messageClass = CurriculumTasksV2RequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = 
                pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = CurriculumTasksV2RequestProto::accessCode,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "generate_for_client_civil_date",
                    number = 3,
                    type = 

                pbandk.FieldDescriptor.Type.Message(
                  messageCompanion = CivilDateProto.Companion
                ),
                    jsonName = "generateForClientCivilDate",
                    value = CurriculumTasksV2RequestProto::generateForClientCivilDate,
                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_for_past_client_date",
                    number = 4,
                    type = 
                pbandk.FieldDescriptor.Type.Primitive.Bool(),
                    jsonName = "isForPastClientDate",
                    value = CurriculumTasksV2RequestProto::isForPastClientDate
                )
            )
        )
    }
}
