/*
 * Plain record of a saved article, with public mutable fields and no getters. The constructor
 * fills every field but id.
 */
package com.solveren.shared.savedarticles.model;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.UUID;

/**
 * An article the user saved; id is the local database row, set once the row is read.
 */
public class SavedArticle {

    /**
     * Both constructors leave this at the long default of 0, so a new object holds 0 until code
     * outside this class sets it.
     */
    public long id;
    public UUID uuid;
    public String contentId;
    public String contentUrl;
    public String slideId;
    public String title;
    public LocalDate articleDate;
    /**
     * Holds an instant with its zone, unlike articleDate, which is a date with no time.
     */
    public ZonedDateTime clientTimeCreated;

    public SavedArticle(UUID uuid,
                        String contentId,
                        String contentUrl,
                        String slideId,
                        String title,
                        LocalDate articleDate,
                        ZonedDateTime clientTimeCreated) {
        this.uuid = uuid;
        this.contentId = contentId;
        this.contentUrl = contentUrl;
        this.slideId = slideId;
        this.title = title;
        this.articleDate = articleDate;
        this.clientTimeCreated = clientTimeCreated;
    }

    protected SavedArticle() {
        // deserialization
    }
}
