/*
 * Defines a pbandk protobuf message with five optional progress values, numbered 1 to 5:
 * module_id, group_index, content_id, program_uuid and task_date. Every field is nullable with
 * presence tracking, so null means the field is absent rather than holding an empty string or
 * zero. The companion's descriptor ties each field number and JSON name to its property, and
 * pbandk uses that table to encode, decode and map to JSON.
 */
package com.solveren.contracts.android.events.app.curriculum.progress

/**
 * As a data class, equality and copy cover all six properties, so two messages that differ only in
 * unknownFields compare unequal.
 */
@pbandk.Export
public data class LegacyProgramProgressEventProto(
  val moduleId: String? = null,
  val groupIndex: Int? = null,
  val contentId: String? = null,
  val programUuid: String? = null,
  val taskDate: String? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Every property is a val, so the merge cannot change this instance and callers must use the
   * returned message.
   */
  override operator fun plus(other: pbandk.Message?): LegacyProgramProgressEventProto =
      protoMergeImpl(other)
  /**
   * Forwards to the companion, so all instances share one field table.
   */
  override val descriptor: pbandk.MessageDescriptor<LegacyProgramProgressEventProto>
      get() = LegacyProgramProgressEventProto.descriptor
  /**
   * Computed on first access and then cached for each instance, which holds because the fields
   * never change.
   */
  override val protoSize: Int by lazy { super.protoSize }

  public companion object : pbandk.Message.Companion<LegacyProgramProgressEventProto> {
    /**
     * All fields are null and unknownFields is empty, so with presence tracking no field is
     * written when it is encoded.
     */
    public val defaultInstance: LegacyProgramProgressEventProto by lazy {
        LegacyProgramProgressEventProto() }
    /**
     * Fields missing from the input keep their null defaults.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): LegacyProgramProgressEventProto =
        LegacyProgramProgressEventProto.decodeWithImpl(u)

    /**
     * Each field refers back through the property reference this::descriptor while the descriptor
     * is still being built. Changing a field number or type would make data that is already
     * encoded unreadable, while jsonName only controls the JSON keys.
     */
    override val descriptor: pbandk.MessageDescriptor<LegacyProgramProgressEventProto> =
        pbandk.MessageDescriptor(
            fullName = 
                    "noom_contracts.events.app.curriculum.progress.LegacyProgramProgressEventProto",
            messageClass = LegacyProgramProgressEventProto::class,
            messageCompanion = this,
      fields = listOf(
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "module_id",
              number = 1,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "moduleId",
              value = LegacyProgramProgressEventProto::moduleId
          ),
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "group_index",
              number = 2,
              type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
              jsonName = "groupIndex",
              value = LegacyProgramProgressEventProto::groupIndex
          ),
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "content_id",
              number = 3,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "contentId",
              value = LegacyProgramProgressEventProto::contentId
          ),
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "program_uuid",
              number = 4,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "programUuid",
              value = LegacyProgramProgressEventProto::programUuid
          ),
          pbandk.FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "task_date",
              number = 5,
              type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
              jsonName = "taskDate",
              value = LegacyProgramProgressEventProto::taskDate
          )
    )
        )
    }
}
