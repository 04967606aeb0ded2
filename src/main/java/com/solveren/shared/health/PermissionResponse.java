/*
 * Reports whether use is allowed now and, when known, the end of the allowed span. The three
 * factories fix both values at creation and there are no setters, so a response never changes.
 */
package com.solveren.shared.health;

import java.util.Calendar;

public class PermissionResponse {
    private boolean canUse;
    private Calendar endDate;

    private PermissionResponse() {}

    private PermissionResponse(boolean canUse, Calendar endDate) {
        this.canUse = canUse;
        this.endDate = endDate;
    }

    public static PermissionResponse allowedSpanResponse(Calendar startDate, Calendar endDate) {
        Calendar today = Calendar.getInstance();
        // Both bounds are inclusive and checked against the time of this call; a null endDate
        // means no upper bound, so a start of yesterday with a null end gives true. startDate must
        // not be null, since Calendar.compareTo reads its time. endDate is kept even when canUse
        // is false.
        boolean canUse = today.compareTo(startDate) >= 0 && (endDate == null || today.compareTo(endDate) <= 0);
        return new PermissionResponse(canUse, endDate);
    }

    public static PermissionResponse noPermissionResponse() {
        return new PermissionResponse(false, null);
    }

    public static PermissionResponse unlimitedUseResponse() {
        return new PermissionResponse(true, null);
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public boolean isCanUse() {
        return canUse;
    }
}
