/*
 * Builds Notification elements. Beyond the inherited key and trigger, validation requires both a
 * title and a text resource, so withTitle and withText are each needed before build.
 */
package com.solveren.wlc.promo.model;

import androidx.annotation.StringRes;

import com.lorbebex.common.utils.ValidationBuilder;

public class NotificationBuilder extends BasePromoElementBuilder<Notification, NotificationBuilder> {
    // Required (validated)
    int titleResId;
    int textResId;

    @Override
    public Notification build() {
        validate();
        return new Notification(this);
    }

    @Override
    protected ValidationBuilder startValidation() {
        // Keeps the base key and trigger rules, then adds title and text.
        return super.startValidation()
                .requiresResources("Title resource id is required", titleResId)
                .requiresResources("Text resource id is required", textResId);
    }

    public NotificationBuilder withText(@StringRes int textResId) {
        this.textResId = textResId;
        return this;
    }

    public NotificationBuilder withTitle(@StringRes int titleResId) {
        this.titleResId = titleResId;
        return this;
    }
}
