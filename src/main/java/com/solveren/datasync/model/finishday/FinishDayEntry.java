/*
 * Holds one dated entry (an id, a day and the client's last-update time) and converts it to and
 * from an org.json JSONObject. The Jackson serializer and deserializer nested below both delegate
 * to toJsonObject and fromJsonObject, so Jackson and direct org.json callers share one wire
 * format. Reading accepts the day under either "date" or "finishedDate", while writing always uses
 * "finishedDate".
 */
package com.solveren.datasync.model.finishday;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.UuidUtils;
import com.solveren.util.StringUtilsKt;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * These annotations send Jackson through the nested classes, which wrap the org.json conversions,
 * instead of through field reflection.
 */
@SuppressWarnings("WeakerAccess")
@JsonDeserialize(using = FinishDayEntry.FinishDayEntryDeserializer.class)
@JsonSerialize(using = FinishDayEntry.FinishDayEntrySerializer.class)
public class FinishDayEntry {

  @Nonnull
  private UUID uuid;
  @Nonnull
  private Calendar date;
  @Nonnull
  private Calendar clientTimeUpdated;

  public FinishDayEntry() { }

  public FinishDayEntry(@Nonnull Calendar date, @Nonnull Calendar clientTimeUpdated) {
    // Entries built from calendars get a freshly generated random UUID as their id.
    this(UUID.randomUUID(), date, clientTimeUpdated);
  }

  public FinishDayEntry(@Nonnull LocalDate date, @Nonnull LocalDate clientTimeUpdated) {
    // Both LocalDate values are turned into Calendar objects by DateUtils before delegating to the
    // full constructor with a random UUID.
    this(UUID.randomUUID(), DateUtils.getCalendarFromLocalDate(date),
        DateUtils.getCalendarFromLocalDate(clientTimeUpdated));
  }

  public FinishDayEntry(
      @Nonnull UUID uuid,
      @Nonnull Calendar date,
      @Nonnull Calendar clientTimeUpdated) {
    this.uuid = uuid;
    this.date = date;
    this.clientTimeUpdated = clientTimeUpdated;
  }

  @Nonnull
  public static FinishDayEntry fromJsonObject(JSONObject json) {
    try {
      String uuidString = json.getString("uuid");
      UUID uuid;
      try {
        // The canonical dashed UUID form is tried first, and any string UUID.fromString rejects is
        // handed to UuidUtils.fromShortHex instead.
        uuid = UUID.fromString(uuidString);
      } catch (IllegalArgumentException ex) {
        uuid = UuidUtils.fromShortHex(uuidString);
      }
      // optString with a null default yields null when "date" is absent, so both a missing and an
      // empty "date" fall back to "finishedDate". If neither key exists, getString throws.
      String eventDate = json.optString("date", null);
      if (StringUtilsKt.isEmpty(eventDate)) {
        // fallback to another param name
        eventDate = json.getString("finishedDate");
      }
      // SimpleDateFormat.parse(String) reads from the start of the text and may ignore trailing
      // characters, so only the leading "yyyy-MM-dd" part has to match.
      Date date = getDateFormat().parse(eventDate);
      Calendar calendar = DateUtils.getCalendarFromDate(date);

      String clientTimeUpdatedString = json.getString("clientTimeUpdated");
      // The time pattern needs a numeric RFC 822 offset such as +0100 directly after the seconds,
      // with no space.
      Date clientTimeUpdatedDate = getTimeFormat().parse(clientTimeUpdatedString);
      Calendar clientTimeUpdated = DateUtils.getCalendarFromDate(clientTimeUpdatedDate);

      return new FinishDayEntry(uuid, calendar, clientTimeUpdated);
    } catch (JSONException | ParseException e) {
      // Missing keys and unparseable dates surface as an unchecked RuntimeException that wraps the
      // original cause.
      throw new RuntimeException(e);
    }
  }

  @Nonnull
  private static SimpleDateFormat getDateFormat() {
    // A new formatter is built on every call, so no SimpleDateFormat instance, which isn't
    // thread-safe, is shared. The locale comes from StringUtilsKt.getServerLocale.
    return new SimpleDateFormat("yyyy-MM-dd", StringUtilsKt.getServerLocale());
  }

  @Nonnull
  private static SimpleDateFormat getTimeFormat() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", StringUtilsKt.getServerLocale());
  }

  @Nonnull
  public Calendar getClientTimeUpdated() {
    return clientTimeUpdated;
  }

  @Nonnull
  public Calendar getDate() {
    return date;
  }

  @Nonnull
  public UUID getUuid() {
    return uuid;
  }

  /**
   * The id is the only field with a setter, so the two calendars are fixed once the entry is
   * constructed.
   */
  public void setUuid(@Nonnull UUID uuid) {
    this.uuid = uuid;
  }

  @Nonnull
  public JSONObject toJsonObject() {
    try {
      JSONObject json = new JSONObject();
      json.put("uuid", uuid.toString());
      // Formatting uses the formatter's default time zone, the JVM default, when reducing the
      // calendar's instant to a day.
      String finishedDate = getDateFormat().format(date.getTime());
      // Written under "finishedDate", one of the two keys fromJsonObject reads, so a round trip
      // through both methods keeps the day.
      json.put("finishedDate", finishedDate);
      String clientTimeUpdatedString = getTimeFormat().format(clientTimeUpdated.getTime());
      json.put("clientTimeUpdated", clientTimeUpdatedString);
      return json;
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public static class FinishDayEntryDeserializer extends StdDeserializer<FinishDayEntry> {

    public FinishDayEntryDeserializer() {
      super(FinishDayEntry.class);
    }

    @Override
    public FinishDayEntry deserialize(
        JsonParser jp,
        DeserializationContext ctxt) throws IOException {
      // Jackson reads the whole subtree, which is then printed back to text and parsed again by
      // org.json before fromJsonObject sees it.
      JsonNode node = jp.readValueAsTree();
      try {
        return FinishDayEntry.fromJsonObject(new JSONObject(node.toString()));
      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public static class FinishDayEntrySerializer extends StdSerializer<FinishDayEntry> {

    public FinishDayEntrySerializer() {
      super(FinishDayEntry.class);
    }

    @Override
    public void serialize(
        FinishDayEntry value,
        JsonGenerator gen,
        SerializerProvider provider) throws IOException {
      // writeRawValue emits the org.json text verbatim, so Jackson neither escapes nor checks it.
      gen.writeRawValue(value.toJsonObject().toString());
    }
  }
}
