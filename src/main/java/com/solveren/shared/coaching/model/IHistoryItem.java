package com.solveren.shared.coaching.model;

import org.threeten.bp.ZonedDateTime;

/**
 * An entry of a coachee's history: a note, a task or an inbox event, ordered by its time.
 */
public interface IHistoryItem {

    ZonedDateTime getTimeStamp();

    HistoryItemType getType();
}
