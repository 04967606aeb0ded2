/*
 * Writes whether the user is paid: the legacy app status service is looked up once in the
 * constructor, and each populateAttributes call stores its isProUser result as IS_PAID_USER.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;

public class SubscriptionDataLoader implements DataLoader {

    private final LegacyUserAppStatusService legacyAppStatus;

    public SubscriptionDataLoader(Context context) {
        legacyAppStatus = ContextExtensionsKt.serviceLocator(context).legacyUserAppStatusService();
    }

    @Override
    public void populateAttributes(NoomUser user) {
        // The status is queried at call time, not cached when the loader is built.
        user.setAttribute(NoomUserAttribute.IS_PAID_USER, legacyAppStatus.isProUser());
    }
}
