/*
 * Models one finished day as a UUID, the calendar day it marks and the client time it was last
 * changed, and converts it to and from org.json objects. toJsonObject writes "uuid",
 * "finishedDate" at day precision and "clientTimeUpdated" with seconds and a numeric zone offset.
 * fromJsonObject reads the same keys back, and also accepts a short hex uuid and a "date" key in
 * place of "finishedDate". The nested Jackson serializer and deserializer pass through these two
 * methods, so both JSON libraries share one format. JSON and parse failures surface as unchecked
 * RuntimeException.
 */
package com.solveren.wlc.path.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

@JsonSerialize(using = FinishDayEntry.FinishDayEntrySerializer.class)
@JsonDeserialize(using = FinishDayEntry.FinishDayEntryDeserializer.class)
public class FinishDayEntry {

	@Nonnull
	private UUID uuid;
	@Nonnull
	private Calendar date;
	@Nonnull
	private Calendar clientTimeUpdated;

	public FinishDayEntry() {}

	public FinishDayEntry(@Nonnull Calendar date) {
		// A new entry gets a random UUID and the current moment as its clientTimeUpdated.
		this(UUID.randomUUID(), date, Calendar.getInstance());
	}

	public FinishDayEntry(@Nonnull UUID uuid, @Nonnull Calendar date, @Nonnull Calendar clientTimeUpdated) {
		this.uuid = uuid;
		this.date = date;
		this.clientTimeUpdated = clientTimeUpdated;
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

	public void setUuid(@Nonnull UUID uuid) {
		this.uuid = uuid;
	}

	@Nonnull
	public JSONObject toJsonObject() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("uuid", uuid.toString());
			jsonObject.put("finishedDate", getDateFormat().format(date.getTime()));
			// The trailing Z pattern writes the offset as digits such as +0100, which lets the
			// reader recover the exact instant in another time zone.
			jsonObject.put("clientTimeUpdated", getTimeFormat().format(clientTimeUpdated.getTime()));
			return jsonObject;
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	@Nonnull
	public static FinishDayEntry fromJsonObject(JSONObject jsonObject) {
		try {
			String uuidString = jsonObject.getString("uuid");
			UUID uuid;
			try {
				// UUID.fromString throws IllegalArgumentException for text that is not the dashed
				// form, which is what routes the value to the short-hex parser below.
				uuid = UUID.fromString(uuidString);
			} catch (IllegalArgumentException e) {
				// Not a standard UUID string, fall back to the short hex form
				uuid = UuidUtils.fromShortHex(uuidString);
			}

			// With null as the default, a missing "date" key yields null, and isEmpty then falls
			// back to "finishedDate", the key toJsonObject writes; a present, non-empty "date"
			// wins over it.
			String dateString = jsonObject.optString("date", null);
			if (StringUtils.isEmpty(dateString)) {
				dateString = jsonObject.getString("finishedDate");
			}
			// The day string carries no zone, so it is parsed as midnight in the JVM default time
			// zone.
			Calendar date = DateUtils.getCalendarFromDate(getDateFormat().parse(dateString));
			String clientTimeUpdatedString = jsonObject.getString("clientTimeUpdated");
			Calendar clientTimeUpdated = DateUtils.getCalendarFromDate(getTimeFormat().parse(clientTimeUpdatedString));
			return new FinishDayEntry(uuid, date, clientTimeUpdated);
		} catch (JSONException | ParseException e) {
			throw new RuntimeException(e);
		}
	}

	@Nonnull
	private static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
	}

	@Nonnull
	private static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", StringUtils.SERVER_LOCALE);
	}

	public static class FinishDayEntrySerializer extends StdSerializer<FinishDayEntry> {

		public FinishDayEntrySerializer() {
			super(FinishDayEntry.class);
		}

		@Override
		public void serialize(FinishDayEntry value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
			// writeRawValue copies the org.json text into the output unchanged, so Jackson output
			// matches toJsonObject exactly.
			jgen.writeRawValue(value.toJsonObject().toString());
		}
	}

	public static class FinishDayEntryDeserializer extends StdDeserializer<FinishDayEntry> {
		public FinishDayEntryDeserializer() {
			super(FinishDayEntry.class);
		}

		@Override
		public FinishDayEntry deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
			try {
				// The current JSON value is read as a Jackson tree and its text is parsed again
				// into a JSONObject, so field handling lives only in fromJsonObject.
				JSONObject jsonObject = new JSONObject(jp.readValueAsTree().toString());
				return FinishDayEntry.fromJsonObject(jsonObject);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
