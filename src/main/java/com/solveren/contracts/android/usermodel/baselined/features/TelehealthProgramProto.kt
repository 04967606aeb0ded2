/*
 * Defines an immutable protobuf message on the pbandk runtime that holds a telehealth program
 * record: a list of start and stop state changes, the next video consult time, seven task slots,
 * five front-loaded activity slots, a clinician vendor and a tier. Each message type pairs a data
 * class of nullable fields with a companion whose MessageDescriptor lists each field's proto name,
 * wire number, JSON name and property getter. Encoding, decoding, sizing and merging walk that
 * descriptor, not the class layout. Decoding enters through each companion's decodeWith, and
 * nested messages resolve through the companions named in their field types. Instances are
 * read-only after construction, so each one caches its encoded size.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Root message. Every field defaults to null or empty, so a no-argument instance encodes to
 * nothing, and absent fields decode back to those defaults. unknownFields keeps entries whose wire
 * numbers this descriptor does not list, keyed by number, so they are not lost when a message is
 * decoded and then re-encoded.
 */
@Export
public data class TelehealthProgramProto(
  public val stateChanges: List<ProgramStateChange> = emptyList(),
  public val nextVideoConsultTime: Timestamp? = null,
  public val tasks: MedTasks? = null,
  public val frontLoadedActivities: FrontLoadedActivities? = null,
  public val clinicianVendor: ClinicianVendorEnumProto.Value? = null,
  public val tier: TelehealthTierEnumProto.Values? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges other into this message with pbandk's merge rules and returns a new instance. The
   * receiver is left unchanged.
   */
  override operator fun plus(other: Message?): TelehealthProgramProto = protoMergeImpl(other)

  /**
   * One entry in stateChanges. It pairs an optional timestamp with an optional State and a
   * free-form context string. All three fields track presence, so null means the field was absent
   * on the wire, not that it held a default value.
   */
  public data class ProgramStateChange(
    public val timestamp: Timestamp? = null,
    public val state: State? = null,
    public val context: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    // Returns a merged copy of type ProgramStateChange. Neither operand is modified.
    override operator fun plus(other: Message?): ProgramStateChange = protoMergeImpl(other)

    // Every instance returns the single companion descriptor, so all ProgramStateChange values
    // share one field table.
    public override val descriptor: MessageDescriptor<ProgramStateChange>
      get() = Companion.descriptor

    // Computed on first read and then reused. This is valid only because every property is a val
    // set at construction.
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramStateChange> {
      /**
       * Field numbers, not the order of constructor parameters, decide wire identity. Changing a
       * number here breaks reading of data that was already encoded. messageDescriptor is passed
       * as a property reference because the descriptor is still being assigned while this list is
       * built, so reading its value here would be too early.
       */
      public override val descriptor: MessageDescriptor<ProgramStateChange> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto.ProgramStateChange",
          messageClass = ProgramStateChange::class, messageCompanion = this, fields =
          buildList(3) {
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "timestamp",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "timestamp",
                  value = ProgramStateChange::timestamp
              )
            )
            // State uses enum presence. A null state is not written at all, while State.UNKNOWN is
            // written explicitly as value 0.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "state",
                  number = 2,
                  type = FieldDescriptor.Type.Enum(enumCompanion = State.Companion, hasPresence = true),
                  jsonName = "state",
                  value = ProgramStateChange::state
              )
            )
            // context is a presence-tracked string. null omits the field, while an empty string is
            // still written.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "context",
                  number = 3,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "context",
                  value = ProgramStateChange::context
              )
            )
          }
      )

      /**
       * A shared instance with every field null and no unknown fields, built on first access.
       */
      public val defaultInstance: ProgramStateChange by lazy {
        TelehealthProgramProto.ProgramStateChange()
      }

      /**
       * pbandk calls this when a ProgramStateChange is decoded, either on its own or as an element
       * of stateChanges.
       */
      public override fun decodeWith(u: MessageDecoder): ProgramStateChange =
          ProgramStateChange.decodeWithImpl(u)
    }

    // Proto enum with three named constants plus an UNRECOGNIZED carrier for any other integer.
    // Holding the raw value lets numbers this code does not know survive decoding and re-encoding.
    public sealed class State(
      override val `value`: Int,
      override val name: String? = null
    ) : Message.Enum {
      /**
       * Equality compares only the numeric value. An UNRECOGNIZED(1) therefore equals STARTED,
       * even though they are different classes with different names.
       */
      public override fun equals(other: Any?): Boolean {
        if (other !is State) return false
        return this.value == other.value
      }

      /**
       * Hashes the value alone, which keeps it consistent with equals.
       */
      public override fun hashCode(): Int = value.hashCode()

      /**
       * Uses the name when one is set. UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
       * TelehealthProgramProto.ProgramStateChange.State.UNRECOGNIZED(value=7).
       */
      public override fun toString(): String =
          "TelehealthProgramProto.ProgramStateChange.State.${this.name ?: "UNRECOGNIZED"}(value=${this.value})"

      /**
       * Value 0. Because state tracks presence, this constant is distinct from a missing state.
       */
      public object UNKNOWN : State(0, "UNKNOWN")

      public object STARTED : State(1, "STARTED")

      public object STOPPED : State(2, "STOPPED")

      /**
       * Built only by fromValue for numbers outside the named set. Its name stays null, so
       * fromName can never return it.
       */
      public class UNRECOGNIZED(`value`: Int) : ProgramStateChange.State(value)

      public companion object : Message.Enum.Companion<ProgramStateChange.State> {
        /**
         * Holds the named constants that both lookups scan in order. A new constant must be added
         * here, or fromValue will wrap its number in UNRECOGNIZED.
         */
        public val values: List<ProgramStateChange.State> by lazy {
          listOf(
            UNKNOWN,
            STARTED,
            STOPPED
          )
        }

        /**
         * Scans values for a matching number. For example, 2 returns STOPPED, while 7 or -1
         * returns a new UNRECOGNIZED holding that number, so this lookup never fails.
         */
        public override fun fromValue(`value`: Int): ProgramStateChange.State = values.firstOrNull()
            { it.value == value } ?: UNRECOGNIZED(value)

        /**
         * Matches exact, case-sensitive names. "STARTED" returns STARTED, but "started" or any
         * name outside the list throws IllegalArgumentException.
         */
        public override fun fromName(name: String): ProgramStateChange.State = values.firstOrNull()
            { it.name == name } ?: throw IllegalArgumentException("No State with name: $name")
      }
    }
  }

  /**
   * Tracks one task. The fields are when to present it, when it was completed or skipped, and its
   * url. The constructor lists url last, but its wire number is 2.
   */
  public data class MedTask(
    public val timeToPresent: Timestamp? = null,
    public val taskCompletedTimestamp: Timestamp? = null,
    public val taskSkippedTimestamp: Timestamp? = null,
    public val url: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Returns a merged MedTask. The receiver is left unchanged.
     */
    override operator fun plus(other: Message?): MedTask = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<MedTask>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedTask> {
      /**
       * The four fields are registered in wire-number order, which differs from the constructor
       * order. Always check the number field, not the parameter position, when matching a property
       * to its tag.
       */
      public override val descriptor: MessageDescriptor<MedTask> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto.MedTask",
          messageClass = MedTask::class, messageCompanion = this, fields =
          buildList(4) {
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "time_to_present",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "timeToPresent",
                  value = MedTask::timeToPresent
              )
            )
            // url tracks presence, so an empty string is still encoded and a null one is not.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "url",
                  number = 2,
                  type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "url",
                  value = MedTask::url
              )
            )
            // The completed and skipped timestamps are independent fields. Nothing in this file
            // prevents both from being set at once.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "task_completed_timestamp",
                  number = 3,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "taskCompletedTimestamp",
                  value = MedTask::taskCompletedTimestamp
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "task_skipped_timestamp",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "taskSkippedTimestamp",
                  value = MedTask::taskSkippedTimestamp
              )
            )
          }
      )

      /**
       * An empty MedTask, created on first use and shared.
       */
      public val defaultInstance: MedTask by lazy {
        TelehealthProgramProto.MedTask()
      }

      /**
       * The decoding entry used whenever any of the seven MedTasks slots is read from the wire.
       */
      public override fun decodeWith(u: MessageDecoder): MedTask = MedTask.decodeWithImpl(u)
    }
  }

  /**
   * Seven named task slots, each an optional MedTask. Unlike a repeated field, each slot can hold
   * only one task.
   */
  public data class MedTasks(
    public val medicalIntake: MedTask? = null,
    public val insuranceInformation: MedTask? = null,
    public val orderOrUploadLabs: MedTask? = null,
    public val completeLabs: MedTask? = null,
    public val preferredPharmacy: MedTask? = null,
    public val scheduleConsult: MedTask? = null,
    public val scheduleLabs: MedTask? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Merges the slots with pbandk's rules for nested message fields and returns a new MedTasks.
     */
    override operator fun plus(other: Message?): MedTasks = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<MedTasks>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<MedTasks> {
      /**
       * Every slot uses MedTask.Companion as its message type, so all seven are decoded by
       * MedTask.decodeWith.
       */
      public override val descriptor: MessageDescriptor<MedTasks> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto.MedTasks",
          messageClass = MedTasks::class, messageCompanion = this, fields =
          buildList(7) {
            // Numbers 1 to 7 follow constructor order here, unlike MedTask and
            // FrontLoadedActivity.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "medical_intake",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "medicalIntake",
                  value = MedTasks::medicalIntake
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "insurance_information",
                  number = 2,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "insuranceInformation",
                  value = MedTasks::insuranceInformation
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "order_or_upload_labs",
                  number = 3,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "orderOrUploadLabs",
                  value = MedTasks::orderOrUploadLabs
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "complete_labs",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "completeLabs",
                  value = MedTasks::completeLabs
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "preferred_pharmacy",
                  number = 5,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "preferredPharmacy",
                  value = MedTasks::preferredPharmacy
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "schedule_consult",
                  number = 6,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "scheduleConsult",
                  value = MedTasks::scheduleConsult
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "schedule_labs",
                  number = 7,
                  type = FieldDescriptor.Type.Message(messageCompanion = MedTask.Companion),
                  jsonName = "scheduleLabs",
                  value = MedTasks::scheduleLabs
              )
            )
          }
      )

      /**
       * An instance with all seven slots null, created lazily.
       */
      public val defaultInstance: MedTasks by lazy {
        TelehealthProgramProto.MedTasks()
      }

      public override fun decodeWith(u: MessageDecoder): MedTasks = MedTasks.decodeWithImpl(u)
    }
  }

  /**
   * Five named article slots, each an optional FrontLoadedActivity. Field numbers 1 to 5 match the
   * constructor order.
   */
  public data class FrontLoadedActivities(
    public val preLabArticle: FrontLoadedActivity? = null,
    public val postLabArticle: FrontLoadedActivity? = null,
    public val preClinicianVisitArticle: FrontLoadedActivity? = null,
    public val welcomeToMedArticle: FrontLoadedActivity? = null,
    public val settingStageArticle: FrontLoadedActivity? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Returns a merged FrontLoadedActivities. The receiver is left unchanged.
     */
    override operator fun plus(other: Message?): FrontLoadedActivities = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<FrontLoadedActivities>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FrontLoadedActivities> {
      /**
       * Every slot decodes through FrontLoadedActivity.Companion, so all five share one schema.
       */
      public override val descriptor: MessageDescriptor<FrontLoadedActivities> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto.FrontLoadedActivities",
          messageClass = FrontLoadedActivities::class, messageCompanion = this, fields =
          buildList(5) {
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "pre_lab_article",
                  number = 1,
                  type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivity.Companion),
                  jsonName = "preLabArticle",
                  value = FrontLoadedActivities::preLabArticle
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "post_lab_article",
                  number = 2,
                  type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivity.Companion),
                  jsonName = "postLabArticle",
                  value = FrontLoadedActivities::postLabArticle
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "pre_clinician_visit_article",
                  number = 3,
                  type =
                      FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivity.Companion),
                  jsonName = "preClinicianVisitArticle",
                  value = FrontLoadedActivities::preClinicianVisitArticle
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "welcome_to_med_article",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivity.Companion),
                  jsonName = "welcomeToMedArticle",
                  value = FrontLoadedActivities::welcomeToMedArticle
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "setting_stage_article",
                  number = 5,
                  type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivity.Companion),
                  jsonName = "settingStageArticle",
                  value = FrontLoadedActivities::settingStageArticle
              )
            )
          }
      )

      /**
       * An instance with all five slots null, shared after first access.
       */
      public val defaultInstance: FrontLoadedActivities by lazy {
        TelehealthProgramProto.FrontLoadedActivities()
      }

      public override fun decodeWith(u: MessageDecoder): FrontLoadedActivities =
          FrontLoadedActivities.decodeWithImpl(u)
    }
  }

  /**
   * One scheduled activity. It holds a civil date on or after which delivery applies, an expiry
   * timestamp, a request uuid string and an activity id string. The constructor order is the
   * reverse of the wire numbers for the two pairs.
   */
  public data class FrontLoadedActivity(
    public val deliverOnOrAfterDate: CivilDateProto? = null,
    public val expiresAt: Timestamp? = null,
    public val frontLoadingRequestUuid: String? = null,
    public val activityId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    /**
     * Returns a merged FrontLoadedActivity. Neither operand changes.
     */
    override operator fun plus(other: Message?): FrontLoadedActivity = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<FrontLoadedActivity>
      get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FrontLoadedActivity> {
      /**
       * Wire numbers 1 and 2 are the two strings, and 3 and 4 are the date and timestamp. The
       * constructor puts the date and timestamp first, so tags must be read from number, not
       * position.
       */
      public override val descriptor: MessageDescriptor<FrontLoadedActivity> = MessageDescriptor(
          fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto.FrontLoadedActivity",
          messageClass = FrontLoadedActivity::class, messageCompanion = this, fields =
          buildList(4) {
            // The uuid is presence-tracked. An empty string and null are encoded differently.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "front_loading_request_uuid",
                  number = 1,
                  type =
                      FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "frontLoadingRequestUuid",
                  value = FrontLoadedActivity::frontLoadingRequestUuid
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "activity_id",
                  number = 2,
                  type =
                      FieldDescriptor.Type.Primitive.String(hasPresence = true),
                  jsonName = "activityId",
                  value = FrontLoadedActivity::activityId
              )
            )
            // deliverOnOrAfterDate is a CivilDateProto message, not a Timestamp. It decodes
            // through that type's companion.
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "deliver_on_or_after_date",
                  number = 3,
                  type =
                      FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                  jsonName = "deliverOnOrAfterDate",
                  value = FrontLoadedActivity::deliverOnOrAfterDate
              )
            )
            add(
              FieldDescriptor(
                  messageDescriptor = this@Companion::descriptor,
                  name = "expires_at",
                  number = 4,
                  type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                  jsonName = "expiresAt",
                  value = FrontLoadedActivity::expiresAt
              )
            )
          }
      )

      /**
       * An activity with every field null, created lazily and reused.
       */
      public val defaultInstance: FrontLoadedActivity by lazy {
        TelehealthProgramProto.FrontLoadedActivity()
      }

      /**
       * pbandk calls this for each of the five FrontLoadedActivities slots.
       */
      public override fun decodeWith(u: MessageDecoder): FrontLoadedActivity =
          FrontLoadedActivity.decodeWithImpl(u)
    }
  }

  /**
   * Every root instance shares the companion's descriptor.
   */
  public override val descriptor: MessageDescriptor<TelehealthProgramProto>
    get() = Companion.descriptor

  /**
   * The encoded byte count is cached per instance on first read. Any change to field values means
   * building a new instance, which gets its own cache.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<TelehealthProgramProto> {
    /**
     * The six root fields are in wire-number order, which here matches the constructor order. The
     * descriptor reference is passed lazily for the same reason as in the nested types.
     */
    public override val descriptor: MessageDescriptor<TelehealthProgramProto> = MessageDescriptor(
        fullName = "noom_contracts.usermodel.baselined.features.TelehealthProgramProto",
        messageClass = TelehealthProgramProto::class, messageCompanion = this, fields =
        buildList(6) {
          // Repeated nested messages. Each ProgramStateChange is encoded as its own entry with tag
          // 1, and the list keeps wire order on decode. An empty list writes nothing.
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "state_changes",
                number = 1,
                type =
                    FieldDescriptor.Type.Repeated<ProgramStateChange>(valueType = FieldDescriptor.Type.Message(messageCompanion = ProgramStateChange.Companion)),
                jsonName = "stateChanges",
                value = TelehealthProgramProto::stateChanges
            )
          )
          // An optional Timestamp. Null leaves the field out of the encoding.
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "next_video_consult_time",
                number = 2,
                type =
                    FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                jsonName = "nextVideoConsultTime",
                value = TelehealthProgramProto::nextVideoConsultTime
            )
          )
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tasks",
                number = 3,
                type = FieldDescriptor.Type.Message(messageCompanion = MedTasks.Companion),
                jsonName = "tasks",
                value = TelehealthProgramProto::tasks
            )
          )
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "front_loaded_activities",
                number = 4,
                type = FieldDescriptor.Type.Message(messageCompanion = FrontLoadedActivities.Companion),
                jsonName = "frontLoadedActivities",
                value = TelehealthProgramProto::frontLoadedActivities
            )
          )
          // Enum with presence. Null omits the field, while unknown numbers decode through the
          // ClinicianVendorEnumProto.Value companion instead of failing.
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "clinician_vendor",
                number = 5,
                type = FieldDescriptor.Type.Enum(enumCompanion = ClinicianVendorEnumProto.Value.Companion, hasPresence = true),
                jsonName = "clinicianVendor",
                value = TelehealthProgramProto::clinicianVendor
            )
          )
          // The tier enum resolves through TelehealthTierEnumProto.Values from this package.
          // Presence tracking separates a missing tier from a tier of value 0.
          add(
            FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "tier",
                number = 6,
                type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthTierEnumProto.Values.Companion, hasPresence = true),
                jsonName = "tier",
                value = TelehealthProgramProto::tier
            )
          )
        }
    )

    /**
     * A root message with empty stateChanges and all other fields null, built on first access.
     */
    public val defaultInstance: TelehealthProgramProto by lazy {
      TelehealthProgramProto()
    }

    /**
     * The decoding entry point for a whole TelehealthProgramProto. Nested fields are decoded
     * through the companions listed in the descriptor above.
     */
    public override fun decodeWith(u: MessageDecoder): TelehealthProgramProto =
        TelehealthProgramProto.decodeWithImpl(u)
  }
}
