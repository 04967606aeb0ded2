package com.solveren.shared.coaching.model;

import java.time.ZonedDateTime;

/**
 * An entry of a coachee's history: a note, a task or an inbox event, ordered by its time.
 */
public interface IHistoryItem {

    ZonedDateTime getTimeStamp();

    HistoryItemType getType();
}
