/*
 * Defines an immutable protobuf message for one user's day, holding an optional date, goals and
 * activity measurements as nested messages, plus unknown fields kept from decoding. The
 * companion's descriptor maps each property to its field number and nested message type, and the
 * merge and decode paths work from that table.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export

@Export
data class UserDayProto(
  val date: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
  val goals: com.solveren.contracts.android.data_eng.ml_platform.UserGoalsProto? = null,
  val measurements: com.solveren.contracts.android.data_eng.ml_platform.UserActivitiesProto? = null,
  override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
  /**
   * Merging delegates to protoMergeImpl, which produces a new UserDayProto instead of changing
   * either operand.
   */
  override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.data_eng.ml_platform.UserDayProto = protoMergeImpl(other)
  /**
   * Every instance returns the single descriptor held by the companion.
   */
  override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto> get() = Companion.descriptor
  /**
   * The size is computed on first access and then cached, which stays correct only because every
   * property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }
  companion object : pbandk.Message.Companion<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto> {
    /**
     * This instance has all three fields null and no unknown fields, and it is built once on first
     * use.
     */
    val defaultInstance by lazy { com.solveren.contracts.android.data_eng.ml_platform.UserDayProto() }
    /**
     * Decoding delegates to decodeWithImpl, which fills fields by matching wire numbers against
     * the descriptor below.
     */
    override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.data_eng.ml_platform.UserDayProto = decodeWithImpl(u)

    /**
     * Field numbers 1 to 3 are the wire tags, so changing one breaks reading previously encoded
     * data. Each field points back through a property reference, because the descriptor is still
     * being constructed here.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto> = pbandk.MessageDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto>(
      fullName = "noom_contracts.data_eng.ml_platform.UserDayProto",
      messageClass = com.solveren.contracts.android.data_eng.ml_platform.UserDayProto::class,
      messageCompanion = this,
      fields = listOf(
        pbandk.FieldDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto, com.solveren.contracts.android.lib.time.CivilDateProto?>(
          messageDescriptor = this@Companion::descriptor,
          name = "date",
          number = 1,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto),
          jsonName = "date",
          value = com.solveren.contracts.android.data_eng.ml_platform.UserDayProto::date
        ),
        pbandk.FieldDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto, com.solveren.contracts.android.data_eng.ml_platform.UserGoalsProto?>(
          messageDescriptor = this@Companion::descriptor,
          name = "goals",
          number = 2,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.data_eng.ml_platform.UserGoalsProto),
          jsonName = "goals",
          value = com.solveren.contracts.android.data_eng.ml_platform.UserDayProto::goals
        ),
        pbandk.FieldDescriptor<com.solveren.contracts.android.data_eng.ml_platform.UserDayProto, com.solveren.contracts.android.data_eng.ml_platform.UserActivitiesProto?>(
          messageDescriptor = this@Companion::descriptor,
          name = "measurements",
          number = 3,
          type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.data_eng.ml_platform.UserActivitiesProto),
          jsonName = "measurements",
          value = com.solveren.contracts.android.data_eng.ml_platform.UserDayProto::measurements
        )
      )
    )
  }
}
