package com.solveren.shared.datastore.attribution;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solveren.util.StringUtilsKt;

/**
 * Note, the source name may be empty. In that case it defaults
 * to "Google Fit" so that something meaningful can be displayed.
 */
public class GoogleFitAttributionData extends BaseAttributionData {

    public static final String TYPE_NAME = "GOOGLE_FIT";

    public final long timestamp;
    /**
     * Unlike sourceName, packageName is stored as given, with no default.
     */
    public final String packageName;
    public final String sourceName;

    @JsonCreator
    public GoogleFitAttributionData(@JsonProperty("timestamp") final long timestamp,
                                    @JsonProperty("packageName") final String packageName,
                                    @JsonProperty("sourceName") final String sourceName) {
        super(TYPE_NAME);

        // An empty source name is replaced here, so a round trip writes "Google Fit" rather than
        // the original empty value.
        final String sourceName_ = StringUtilsKt.isEmpty(sourceName) ? "Google Fit" : sourceName;

        this.timestamp = timestamp;
        this.packageName = packageName;
        this.sourceName = sourceName_;
    }
}
