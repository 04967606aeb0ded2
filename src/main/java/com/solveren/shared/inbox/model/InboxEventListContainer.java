package com.solveren.shared.inbox.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a list of inbox events, giving these lists a type distinct from a plain list
 */
public class InboxEventListContainer extends ArrayList<InboxEvent> {

    public InboxEventListContainer() { }

    /**
     * Copies the given list; later changes to it do not reach this container.
     */
    public InboxEventListContainer(List<InboxEvent> inboxEvents) {
        super(inboxEvents);
    }
}
