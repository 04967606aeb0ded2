/*
 * Attribution record for the SHEALTH type carrying a uuid and a package name. Jackson passes both
 * to the creator constructor, and they are written back as public final fields.
 */
package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

public class SHealthAttributionData extends BaseAttributionData {

    public static final String TYPE_NAME = "SHEALTH";

    @Nonnull public final String uuid;
    @Nonnull public final String packageName;

    @JsonCreator
    public SHealthAttributionData(@JsonProperty("uuid") @Nonnull final String uuid,
                                  @JsonProperty("packageName") @Nonnull final String packageName) {
        super(TYPE_NAME);

        this.uuid = uuid;
        this.packageName = packageName;
    }
}
