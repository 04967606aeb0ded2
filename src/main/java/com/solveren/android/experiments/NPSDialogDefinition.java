/*
 * Holds a day range read from JSON; the protected constructor binds the first and last day from
 * properties of the same names and stores both unchecked.
 */
package com.solveren.android.experiments;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class NPSDialogDefinition {
    public final int firstDayInRange;
    public final int lastDayInRange;

    @JsonCreator
    protected NPSDialogDefinition(@JsonProperty("firstDayInRange") int firstDayInRange,
                                  @JsonProperty("lastDayInRange") int lastDayInRange) {
        this.firstDayInRange = firstDayInRange;
        this.lastDayInRange = lastDayInRange;
    }
}
