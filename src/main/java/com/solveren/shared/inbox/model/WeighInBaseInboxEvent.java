package com.solveren.shared.inbox.model;

import java.util.UUID;

import javax.annotation.Nonnull;

// Common interface of the weigh-in inbox events.
public interface WeighInBaseInboxEvent {
    @Nonnull
    abstract public UUID getUuid();

    /**
     * Implementations get this from InboxEvent's getter; it must not return null.
     */
    @Nonnull
    abstract public String getActorId();
}
