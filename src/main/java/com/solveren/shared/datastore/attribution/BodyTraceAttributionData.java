/*
 * Attribution record tagged BODY_TRACE that carries one timestamp. Jackson builds it through the
 * annotated constructor, which also fixes the type.
 */
package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BodyTraceAttributionData extends BaseAttributionData {

    public static final String TYPE_NAME = "BODY_TRACE";
    public static final String SOURCE_NAME = "BodyTrace";

    public final long timestamp;

    @JsonCreator
    public BodyTraceAttributionData(@JsonProperty("timestamp") final long timestamp) {
        super(TYPE_NAME);
        this.timestamp = timestamp;
    }
}
