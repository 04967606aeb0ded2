/*
 * Notification element carrying title and text resources copied from its builder, alongside the
 * inherited key and trigger.
 */
package com.solveren.wlc.promo.model;

public class Notification extends BasePromoElement {
    public final int titleResId;
    public final int textResId;

    public Notification(NotificationBuilder builder) {
        super(builder);
        titleResId = builder.titleResId;
        textResId = builder.textResId;
    }
}
