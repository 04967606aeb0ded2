/*
 * Acts as the root of the attribution records that Jackson reads and writes by a "type" property.
 * Each subclass passes its type name to this constructor, and that name is written from the type
 * field. On reading, the name picks the subclass; a missing or unrecognized name yields this base
 * class, with its other properties kept in the inherited unknown-property map.
 */
package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeId;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.datastore.JsonSerializableWithUnknownPropertySupport;

/**
 * Only public fields are auto-detected, which is how the subclasses' public final fields get
 * written.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.PUBLIC_ONLY)
@JsonSubTypes({
        @JsonSubTypes.Type(name = GoogleFitAttributionData.TYPE_NAME, value = GoogleFitAttributionData.class),
        @JsonSubTypes.Type(name = HealthKitAttributionData.TYPE_NAME, value = HealthKitAttributionData.class),
        @JsonSubTypes.Type(name = SHealthAttributionData.TYPE_NAME, value = SHealthAttributionData.class),
        @JsonSubTypes.Type(name = BodyTraceAttributionData.TYPE_NAME, value = BodyTraceAttributionData.class),
        @JsonSubTypes.Type(name = ValidicAttributionData.TYPE_NAME, value = ValidicAttributionData.class),
        @JsonSubTypes.Type(name = "HEALTH_CONNECT", value = HealthConnectAttributionData.class),
})
@JsonTypeInfo(defaultImpl = BaseAttributionData.class, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
public class BaseAttributionData extends JsonSerializableWithUnknownPropertySupport {
    // Because the type info is visible and marked with @JsonTypeId, the type read from JSON also
    // lands in this field.
    @JsonProperty("type")
    @JsonTypeId
    private String type;

    // A private default constructor is needed for Jackson deserialization.
    private BaseAttributionData() {}

    public BaseAttributionData(final String type) {
        this.type = type;
    }

    public static String getTypeName(final Class<? extends BaseAttributionData> subType) {
        return JsonUtils.getSubTypeName(BaseAttributionData.class, subType);
    }

    // Ignoring the getter keeps type from being written twice, since the type id already comes
    // from the field.
    @JsonIgnore
    public String getType() {
        return type;
    }
}
