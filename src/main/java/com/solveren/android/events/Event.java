/*
 * Holds an event's action, optional info and logging priority as immutable public fields, which
 * Jackson reads for JSON and fills back through the private creator constructor, so an Event can
 * round-trip through a string. Apart from Jackson, Builder is the only way to make one, and copy
 * turns an Event back into a Builder.
 */
package com.solveren.android.events;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noomserver.shared.LoggingPriority;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
public class Event {

    public final String action;
    public final String info;
    public final LoggingPriority priority;

    @JsonCreator
    private Event(@JsonProperty("action") String action,
                  @JsonProperty("info") String info,
                  @JsonProperty("priority") LoggingPriority priority) {

        this.action = action;
        this.info = info;
        this.priority = priority;
    }

    public Builder copy() {
        return new Builder(action).withInfo(info).withPriority(priority);
    }

    public static class Builder {

        private String action;
        private StringBuilder infoBuilder;
        private LoggingPriority priority;

        public Builder(String action) {
            this.action = action;
            this.infoBuilder = new StringBuilder();
            this.priority = LoggingPriority.EVERYONE;
        }

        public Event build() {
            // Empty info is stored as null, and withInfo skips null or empty values, so copy keeps
            // a missing info missing.
            String info = (infoBuilder.length() > 0 ? infoBuilder.toString() : null);
            return new Event(action, info, priority);
        }

        public Builder withInfo(String value) {
            infoBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(value)) {
                infoBuilder.append(value);
            }

            return this;
        }

        /**
         * Appends rather than replaces: withInfoComponent("a", "1") then withInfoComponent("b",
         * "2") gives "a=1&b=2", and the separator is added only when info already has text.
         */
        public Builder withInfoComponent(String key, String value) {
            if (infoBuilder.length() > 0) {
                infoBuilder.append("&");
            }
            infoBuilder.append(key);
            infoBuilder.append("=");
            infoBuilder.append(value);

            return this;
        }

        public Builder withPriority(LoggingPriority priority) {
            this.priority = priority;
            return this;
        }
    }
}
