/*
 * Holds the schedule UUID carried by a coach custom-content schedule-change cloud message and
 * converts the object to and from JSON through JsonUtils' no-rethrow helpers.
 */
package com.solveren.wlc.coaching.model;

import com.solveren.common.utils.JsonUtils;

import java.util.UUID;

public class CoachCustomContentScheduleChangeCloudMessage {

    private UUID scheduleUuid;

    public CoachCustomContentScheduleChangeCloudMessage() {
    }

    public CoachCustomContentScheduleChangeCloudMessage(UUID scheduleUuid) {
        this.scheduleUuid = scheduleUuid;
    }

    public static CoachCustomContentScheduleChangeCloudMessage createFromJson(String jsonString) {
        return JsonUtils.fromJsonNoRethrow(jsonString, CoachCustomContentScheduleChangeCloudMessage.class);
    }

    public UUID getScheduleUuid() {
        return scheduleUuid;
    }

    public String toJson() {
        return JsonUtils.toJsonNoRethrow(this);
    }
}
