/*
 * Converts the JSON payload of the current-day tasks subscription into typed result objects and
 * back. Data reads the required taskList through TaskList, which reads a required list of nullable
 * Task entries and optional AdditionalMetadata; each Task reads an optional Assignment whose
 * remaining fields go to a shared fragment adapter. Each fromJson gathers fields into nullable
 * locals in whatever order the reader yields them, then builds the result once the object ends,
 * rejecting absent required fields through missingField. Each toJson writes its fields in a fixed
 * order.
 */
package com.solveren.programdelivery.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.programdelivery.CurrentDayTasksSubscription
import com.solveren.programdelivery.fragment.AnyAssignmentFragmentImpl_ResponseAdapter
import java.util.UUID

public object CurrentDayTasksSubscription_ResponseAdapter {
  public object AdditionalMetadata : Adapter<CurrentDayTasksSubscription.AdditionalMetadata> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches below must
     * keep the same order as these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "usedDayOffsetStrategy",
      "enableClientPostCore",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDayTasksSubscription.AdditionalMetadata {
      var usedDayOffsetStrategy: Boolean? = null
      var enableClientPostCore: Boolean? = null
      while (true) {
        // Any result other than a listed index ends the loop, which is how the end of the object
        // is detected; neither flag is required, so both stay null when absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> usedDayOffsetStrategy = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> enableClientPostCore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentDayTasksSubscription.AdditionalMetadata(
        usedDayOffsetStrategy = usedDayOffsetStrategy,
        enableClientPostCore = enableClientPostCore
      )
    }

    /**
     * Only names and values are written here; opening and closing the surrounding object is done
     * by the obj() wrapper that TaskList puts around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentDayTasksSubscription.AdditionalMetadata) {
      writer.name("usedDayOffsetStrategy")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usedDayOffsetStrategy)
      writer.name("enableClientPostCore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableClientPostCore)
    }
  }

  public object Assignment : Adapter<CurrentDayTasksSubscription.Assignment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDayTasksSubscription.Assignment {
      // Only __typename is picked out here; the other fields of this object are left for the
      // fragment adapter to read after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      // The rewind needs a buffered reader, which is why Task reads this adapter through
      // obj(true).
      val anyAssignmentFragment = AnyAssignmentFragmentImpl_ResponseAdapter.AnyAssignmentFragment.fromJson(reader, customScalarAdapters)
      return CurrentDayTasksSubscription.Assignment(
        __typename = __typename ?: missingField(reader, "__typename"),
        anyAssignmentFragment = anyAssignmentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentDayTasksSubscription.Assignment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the same JSON object after __typename, with no name
      // of their own, matching how fromJson reads them from that object.
      AnyAssignmentFragmentImpl_ResponseAdapter.AnyAssignmentFragment.toJson(writer, customScalarAdapters, value.anyAssignmentFragment)
    }
  }

  public object Data : Adapter<CurrentDayTasksSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "taskList",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDayTasksSubscription.Data {
      // If the taskList name never appears, this stays null and missingField raises an error when
      // the result is built.
      var taskList: CurrentDayTasksSubscription.TaskList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskList = TaskList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentDayTasksSubscription.Data(
        taskList = taskList ?: missingField(reader, "taskList")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentDayTasksSubscription.Data) {
      writer.name("taskList")
      TaskList.obj().toJson(writer, customScalarAdapters, value.taskList)
    }
  }

  public object Task : Adapter<CurrentDayTasksSubscription.Task> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "taskCompletedEventMetadata",
      "assignment",
      "programUuid",
    )

    /**
     * Every field of a task is optional, so this never calls missingField; a task object with none
     * of the three names gives a Task with all three null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDayTasksSubscription.Task {
      var taskCompletedEventMetadata: String? = null
      var assignment: CurrentDayTasksSubscription.Assignment? = null
      var programUuid: UUID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskCompletedEventMetadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the assignment object so Assignment.fromJson can rewind and read it
          // twice; nullable() passes a JSON null through as null.
          1 -> assignment = Assignment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> programUuid = UuidAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentDayTasksSubscription.Task(
        taskCompletedEventMetadata = taskCompletedEventMetadata,
        assignment = assignment,
        programUuid = programUuid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentDayTasksSubscription.Task) {
      writer.name("taskCompletedEventMetadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskCompletedEventMetadata)
      writer.name("assignment")
      Assignment.obj(true).nullable().toJson(writer, customScalarAdapters, value.assignment)
      writer.name("programUuid")
      UuidAdapter.nullable().toJson(writer, customScalarAdapters, value.programUuid)
    }
  }

  public object TaskList : Adapter<CurrentDayTasksSubscription.TaskList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tasks",
      "additionalMetadata",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDayTasksSubscription.TaskList {
      // The list is required but may hold null entries, so [task, null] reads as two elements with
      // the second null; only a missing tasks field leads to missingField.
      var tasks: List<CurrentDayTasksSubscription.Task?>? = null
      var additionalMetadata: CurrentDayTasksSubscription.AdditionalMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tasks = Task.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // additionalMetadata is optional, so its absence or a JSON null leaves it null without
          // an error.
          1 -> additionalMetadata = AdditionalMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentDayTasksSubscription.TaskList(
        tasks = tasks ?: missingField(reader, "tasks"),
        additionalMetadata = additionalMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentDayTasksSubscription.TaskList) {
      writer.name("tasks")
      Task.obj().nullable().list().toJson(writer, customScalarAdapters, value.tasks)
      writer.name("additionalMetadata")
      AdditionalMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.additionalMetadata)
    }
  }
}
