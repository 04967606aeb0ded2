/*
 * Converts the JSON response of WeightMedsSnapshotQuery to and from its model classes, with one
 * stateless adapter object per nested selection. Data hands the top field to WeightMedsSnapshot,
 * which hands off to Graph and SideEffectsSection and on down to scalar and schema enum adapters.
 * Each fromJson gathers fields into local nullables in a selectName loop, then rejects absent
 * required fields with missingField before building the model; each toJson writes the same names
 * in RESPONSE_NAMES order. Graph entries are polymorphic: Entry reads __typename from a buffered
 * reader, then rewinds and re-reads the same object with each inline-fragment adapter whose type
 * matches.
 */
package com.solveren.telehealth.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.solveren.contracts.graphql.android.schema.type.HeaderAnimation
import com.solveren.contracts.graphql.android.schema.type.MeasurementSnapshotStyle
import com.solveren.contracts.graphql.android.schema.type.adapter.HeaderAnimation_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MeasurementSnapshotStyle_ResponseAdapter
import com.solveren.telehealth.WeightMedsSnapshotQuery
import java.time.LocalDate
import java.time.LocalDateTime

@StabilityInferred(parameters = 0)
object WeightMedsSnapshotQuery_ResponseAdapter {
  @StabilityInferred(parameters = 8)
  object Data : Adapter<WeightMedsSnapshotQuery.Data> {
    /**
     * Each position in this list is the index selectName returns, so the when branches below must
     * stay in step with it. A new field needs both a name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("weightMedsSnapshot")
    /**
     * Expects the reader to already be inside the response object, since this adapter never calls
     * beginObject itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.Data {
      var weightMedsSnapshot: WeightMedsSnapshotQuery.WeightMedsSnapshot? = null
      // Loops until selectName returns an index with no branch, which ends reading of this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> weightMedsSnapshot = WeightMedsSnapshot.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an absent key aborts parsing here, and the non-null constructor
      // argument below is then guaranteed.
      if (weightMedsSnapshot == null) missingField(reader, "weightMedsSnapshot")
      return WeightMedsSnapshotQuery.Data(
        weightMedsSnapshot = weightMedsSnapshot
      )
    }

    /**
     * Writes only the name and value; the enclosing braces are left to the caller, mirroring
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.Data) {
      writer.name("weightMedsSnapshot")
      WeightMedsSnapshot.obj().toJson(writer, customScalarAdapters, value.weightMedsSnapshot)
    }
  }

  @StabilityInferred(parameters = 8)
  object WeightMedsSnapshot : Adapter<WeightMedsSnapshotQuery.WeightMedsSnapshot> {
    /**
     * Indices 2, 3 and 6 are the only optional fields. Each is read with a nullable adapter and is
     * left out of the missing-field checks below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "headerAnimation", "body", "encouragementMarkdown", "ctaTitle", "graph", "sideEffectsSection")
    /**
     * For example, "ctaTitle" comes back from selectName as 4 and must be a String, whereas "body"
     * comes back as 2 and may be JSON null, leaving the local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.WeightMedsSnapshot {
      var title: String? = null
      var headerAnimation: HeaderAnimation? = null
      var body: String? = null
      var encouragementMarkdown: String? = null
      var ctaTitle: String? = null
      var graph: WeightMedsSnapshotQuery.Graph? = null
      var sideEffectsSection: WeightMedsSnapshotQuery.SideEffectsSection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> headerAnimation = HeaderAnimation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> encouragementMarkdown = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ctaTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> graph = Graph.obj().fromJson(reader, customScalarAdapters)
          // nullable() turns JSON null into null before obj() would try to open an object; an
          // absent key also leaves this null.
          6 -> sideEffectsSection = SideEffectsSection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the four non-nullable fields are checked. Because missingField throws, the !!
      // operators in the constructor call cannot fail.
      if (title == null) missingField(reader, "title")
      if (headerAnimation == null) missingField(reader, "headerAnimation")
      if (ctaTitle == null) missingField(reader, "ctaTitle")
      if (graph == null) missingField(reader, "graph")
      return WeightMedsSnapshotQuery.WeightMedsSnapshot(
        title = title!!,
        headerAnimation = headerAnimation!!,
        body = body,
        encouragementMarkdown = encouragementMarkdown,
        ctaTitle = ctaTitle!!,
        graph = graph!!,
        sideEffectsSection = sideEffectsSection
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including optional ones that are null; the
     * nullable adapters emit JSON null rather than dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.WeightMedsSnapshot) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("headerAnimation")
      HeaderAnimation_ResponseAdapter.toJson(writer, customScalarAdapters, value.headerAnimation)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("encouragementMarkdown")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.encouragementMarkdown)
      writer.name("ctaTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaTitle)
      writer.name("graph")
      Graph.obj().toJson(writer, customScalarAdapters, value.graph)
      writer.name("sideEffectsSection")
      SideEffectsSection.obj().nullable().toJson(writer, customScalarAdapters, value.sideEffectsSection)
    }
  }

  @StabilityInferred(parameters = 8)
  object Graph : Adapter<WeightMedsSnapshotQuery.Graph> {
    /**
     * All three fields are required. entries is the only polymorphic list in the query.
     */
    val RESPONSE_NAMES: List<String> = listOf("entries", "xAxis", "yAxis")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.Graph {
      var entries: List<WeightMedsSnapshotQuery.Entry>? = null
      var xAxis: WeightMedsSnapshotQuery.XAxis? = null
      var yAxis: WeightMedsSnapshotQuery.YAxis? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // entries carry inline fragments, so they are read buffered to allow rewinding
          0 -> entries = Entry.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> xAxis = XAxis.obj().fromJson(reader, customScalarAdapters)
          2 -> yAxis = YAxis.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty entries array is not null and passes, yielding an empty list.
      if (entries == null) missingField(reader, "entries")
      if (xAxis == null) missingField(reader, "xAxis")
      if (yAxis == null) missingField(reader, "yAxis")
      return WeightMedsSnapshotQuery.Graph(
        entries = entries!!,
        xAxis = xAxis!!,
        yAxis = yAxis!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.Graph) {
      writer.name("entries")
      // The same obj(true).list() wrapping as in fromJson, so each list element is written as its
      // own object through Entry.
      Entry.obj(true).list().toJson(writer, customScalarAdapters, value.entries)
      writer.name("xAxis")
      XAxis.obj().toJson(writer, customScalarAdapters, value.xAxis)
      writer.name("yAxis")
      YAxis.obj().toJson(writer, customScalarAdapters, value.yAxis)
    }
  }

  @StabilityInferred(parameters = 8)
  object Entry : Adapter<WeightMedsSnapshotQuery.Entry> {
    /**
     * Only __typename is selected in this first pass. The entry's other keys are read later, after
     * rewinding, by the fragment adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.Entry {
      var __typename: String? = null
      // Relies on the buffered reader created by obj(true) in Graph; without buffering, the rewind
      // calls below could not return to the start of the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename fails through check, which throws
      // IllegalStateException rather than going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      var onTrendChartMeasurement: WeightMedsSnapshotQuery.OnTrendChartMeasurement? = null
      // Passes when __typename is among the listed possible types. For example, with __typename
      // "TrendChartMeasurement" and value 81.5, the object is re-read from its start,
      // onTrendChartMeasurement gets value 81.5 and its date, and onTrendChartAnnotation stays
      // null.
      if(possibleTypes("TrendChartMeasurement").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this entry's object, so the fragment
        // adapter sees all of its keys even though the first pass already read past them.
        reader.rewind()
        onTrendChartMeasurement = OnTrendChartMeasurement.fromJson(reader, customScalarAdapters)
      }

      var onTrendChartAnnotation: WeightMedsSnapshotQuery.OnTrendChartAnnotation? = null
      // Tested independently of the branch above and rewound again for the same reason. For a type
      // that matches neither fragment, both payloads stay null and the entry carries only
      // __typename.
      if(possibleTypes("TrendChartAnnotation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTrendChartAnnotation = OnTrendChartAnnotation.fromJson(reader, customScalarAdapters)
      }
      return WeightMedsSnapshotQuery.Entry(
        __typename = __typename,
        onTrendChartMeasurement = onTrendChartMeasurement,
        onTrendChartAnnotation = onTrendChartAnnotation
      )
    }

    /**
     * Fragments are written inline into the same object as __typename, with no name or braces of
     * their own, so their keys sit beside __typename as they do in a response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.Entry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Identity null check; an absent fragment adds no keys at all.
      if (value.onTrendChartMeasurement !== null) {
        OnTrendChartMeasurement.toJson(writer, customScalarAdapters, value.onTrendChartMeasurement)
      }
      if (value.onTrendChartAnnotation !== null) {
        OnTrendChartAnnotation.toJson(writer, customScalarAdapters, value.onTrendChartAnnotation)
      }
    }
  }

  @StabilityInferred(parameters = 8)
  object XAxis : Adapter<WeightMedsSnapshotQuery.XAxis> {
    val RESPONSE_NAMES: List<String> = listOf("start", "end")
    /**
     * Both bounds are required and parsed as LocalDateTime by JavaLocalDateTimeAdapter. Text that
     * adapter cannot parse fails there, before the missing-field checks run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.XAxis {
      var start: LocalDateTime? = null
      var end: LocalDateTime? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> start = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          1 -> end = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (start == null) missingField(reader, "start")
      if (end == null) missingField(reader, "end")
      return WeightMedsSnapshotQuery.XAxis(
        start = start!!,
        end = end!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.XAxis) {
      writer.name("start")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.start)
      writer.name("end")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.end)
    }
  }

  @StabilityInferred(parameters = 8)
  object YAxis : Adapter<WeightMedsSnapshotQuery.YAxis> {
    val RESPONSE_NAMES: List<String> = listOf("min", "max")
    /**
     * Both bounds are required Doubles. Nothing here checks that min is below max, so any ordering
     * sent by the server passes through unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.YAxis {
      var min: Double? = null
      var max: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (min == null) missingField(reader, "min")
      if (max == null) missingField(reader, "max")
      return WeightMedsSnapshotQuery.YAxis(
        min = min!!,
        max = max!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.YAxis) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  @StabilityInferred(parameters = 8)
  object OnTrendChartAnnotation : Adapter<WeightMedsSnapshotQuery.OnTrendChartAnnotation> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "date", "style")
    /**
     * subtitle is the only optional field. date is a LocalDate with no time part, unlike the axis
     * bounds, and style goes through the schema's enum adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.OnTrendChartAnnotation {
      var title: String? = null
      var subtitle: String? = null
      var date: LocalDate? = null
      var style: MeasurementSnapshotStyle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          // How unrecognised enum values are handled is decided by
          // MeasurementSnapshotStyle_ResponseAdapter, not here.
          3 -> style = MeasurementSnapshotStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The subtitle is not checked, so both JSON null and an absent key leave it null in the
      // model.
      if (title == null) missingField(reader, "title")
      if (date == null) missingField(reader, "date")
      if (style == null) missingField(reader, "style")
      return WeightMedsSnapshotQuery.OnTrendChartAnnotation(
        title = title!!,
        subtitle = subtitle,
        date = date!!,
        style = style!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.OnTrendChartAnnotation) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("date")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("style")
      MeasurementSnapshotStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)
    }
  }

  @StabilityInferred(parameters = 8)
  object OnTrendChartMeasurement : Adapter<WeightMedsSnapshotQuery.OnTrendChartMeasurement> {
    val RESPONSE_NAMES: List<String> = listOf("value", "date")
    /**
     * The local named value holds the measurement number and is unrelated to the toJson parameter
     * of the same name.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.OnTrendChartMeasurement {
      var value: Double? = null
      var date: LocalDate? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a measurement fragment without a date aborts parsing of the
      // whole response.
      if (value == null) missingField(reader, "value")
      if (date == null) missingField(reader, "date")
      return WeightMedsSnapshotQuery.OnTrendChartMeasurement(
        value = value!!,
        date = date!!
      )
    }

    /**
     * Inside this method, value is the model parameter, so value.value is its measurement number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.OnTrendChartMeasurement) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("date")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }

  @StabilityInferred(parameters = 8)
  object SideEffectsSection : Adapter<WeightMedsSnapshotQuery.SideEffectsSection> {
    /**
     * Every field is required, but sideEffects may be an empty JSON array, which passes the null
     * check and yields an empty list.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "footer", "ctaTitle", "ctaDeepLink", "sideEffects")
    /**
     * Only reached when sideEffectsSection is present and not null, because WeightMedsSnapshot
     * wraps this adapter in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.SideEffectsSection {
      var title: String? = null
      var footer: String? = null
      var ctaTitle: String? = null
      var ctaDeepLink: String? = null
      var sideEffects: List<WeightMedsSnapshotQuery.SideEffect>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ctaTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ctaDeepLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses obj() without buffering, since SideEffect has no inline fragments and never needs
          // to rewind.
          4 -> sideEffects = SideEffect.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (title == null) missingField(reader, "title")
      if (footer == null) missingField(reader, "footer")
      if (ctaTitle == null) missingField(reader, "ctaTitle")
      if (ctaDeepLink == null) missingField(reader, "ctaDeepLink")
      if (sideEffects == null) missingField(reader, "sideEffects")
      return WeightMedsSnapshotQuery.SideEffectsSection(
        title = title!!,
        footer = footer!!,
        ctaTitle = ctaTitle!!,
        ctaDeepLink = ctaDeepLink!!,
        sideEffects = sideEffects!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.SideEffectsSection) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("footer")
      StringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("ctaTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaTitle)
      writer.name("ctaDeepLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaDeepLink)
      writer.name("sideEffects")
      SideEffect.obj().list().toJson(writer, customScalarAdapters, value.sideEffects)
    }
  }

  @StabilityInferred(parameters = 8)
  object SideEffect : Adapter<WeightMedsSnapshotQuery.SideEffect> {
    /**
     * Every field is a required String. iconUrl and ctaDeepLink stay raw text, with no URL parsing
     * or validation here.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "sideEffectId", "iconUrl", "ctaDeepLink")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeightMedsSnapshotQuery.SideEffect {
      var title: String? = null
      var sideEffectId: String? = null
      var iconUrl: String? = null
      var ctaDeepLink: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sideEffectId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> ctaDeepLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any absent key throws through missingField, so one incomplete side effect fails the whole
      // list and, with it, the whole response.
      if (title == null) missingField(reader, "title")
      if (sideEffectId == null) missingField(reader, "sideEffectId")
      if (iconUrl == null) missingField(reader, "iconUrl")
      if (ctaDeepLink == null) missingField(reader, "ctaDeepLink")
      return WeightMedsSnapshotQuery.SideEffect(
        title = title!!,
        sideEffectId = sideEffectId!!,
        iconUrl = iconUrl!!,
        ctaDeepLink = ctaDeepLink!!
      )
    }

    /**
     * Writes all four names in RESPONSE_NAMES order; obj() in SideEffectsSection supplies the
     * braces around each element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WeightMedsSnapshotQuery.SideEffect) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sideEffectId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sideEffectId)
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("ctaDeepLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaDeepLink)
    }
  }
}
