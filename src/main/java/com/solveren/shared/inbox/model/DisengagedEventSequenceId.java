package com.solveren.shared.inbox.model;

/**
 * Designates a particular item in a sequence of disengagement events.
 * Its name is part of the event id, so that each event in the sequence is uniquely identified.
 */
public enum DisengagedEventSequenceId {
    /**
     * Each constant's name() is part of a V2 event id. Renaming a constant changes the ids of
     * newly built events.
     */
    FIRST,
    MIDDLE,
    LAST
}
