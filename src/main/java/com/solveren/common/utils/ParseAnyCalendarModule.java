/*
 * Registers a Jackson deserializer that turns a JSON value into a UTC Calendar. An integer token
 * is read as epoch milliseconds. Any other token is read as text, trimmed, and tried against a
 * list of date patterns in order until one parses. Blank text yields null, and text that no
 * pattern accepts ends in a RuntimeException wrapping the first pattern's ParseException.
 */
package com.solveren.common.utils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.solveren.util.StringUtilsKt;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class ParseAnyCalendarModule extends SimpleModule {
    public ParseAnyCalendarModule() {
        super("ParseAnyCalendarModule");
        // Only Calendar targets use this deserializer; other types keep the mapper's default
        // handling.
        addDeserializer(Calendar.class, new CalendarDeserializer());
    }

    private static class CalendarDeserializer extends StdDeserializer<Calendar> {

        public CalendarDeserializer() {
            super(Calendar.class);
        }

        @Nullable
        @Override
        public Calendar deserialize(JsonParser jp, DeserializationContext ctx) throws IOException {
            // The app's mapper writes a calendar as its epoch milliseconds (a cached post, say).
            if (jp.currentToken() == JsonToken.VALUE_NUMBER_INT) {
                // The calendar's zone is UTC, so its fields show UTC wall time; the instant itself
                // comes only from the millisecond count.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTimeInMillis(jp.getLongValue());
                return calendar;
            }
            String dateString = jp.getText().trim();
            // Whitespace-only text is empty after the trim above, so it maps to null rather than
            // to an error.
            if (StringUtilsKt.isEmpty(dateString)) {
                return null;
            }
            dateString = dateString.replace("", "").replace("", "").replace("", "").replace("", "");
            List<SimpleDateFormat> dateFormats = getSupportedFormats();
            ParseException parseException = null;
            // The first pattern that parses wins, so order matters: text that two patterns could
            // both read is taken by the earlier one. Only the first failure is kept, as the cause
            // of the final exception.
            for (SimpleDateFormat dateFormat : dateFormats) {
                try {
                    return getCalendarFromUTCDateString(dateString, dateFormat);
                } catch (ParseException e) {
                    if (parseException == null) {
                        parseException = e;
                    }
                }
            }
            // Reached only when every pattern has failed.
            throw new RuntimeException(parseException);
        }

        private Calendar getCalendarFromUTCDateString(String dateString, SimpleDateFormat dateFormat) throws ParseException {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            // Parsing in UTC means the text's wall-clock fields are taken as UTC, not as
            // device-local time.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(dateFormat.parse(dateString));
            return calendar;
        }

        /**
         * New SimpleDateFormat instances are built on every call because SimpleDateFormat is not
         * thread-safe and one deserializer may serve several threads at once. Patterns built
         * without an explicit locale use the default locale.
         */
        private List<SimpleDateFormat> getSupportedFormats() {
            List<SimpleDateFormat> supportedDateFormats = new ArrayList<>();
            supportedDateFormats.add(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.US));
            supportedDateFormats.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            supportedDateFormats.add(new SimpleDateFormat("", Locale.KOREA));
            supportedDateFormats.add(new SimpleDateFormat("", Locale.forLanguageTag("")));
            supportedDateFormats.add(new SimpleDateFormat(""));
            supportedDateFormats.add(new SimpleDateFormat(""));
            return supportedDateFormats;
        }
    }
}
