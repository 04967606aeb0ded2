/*
 * Maps each Loader type to a newly constructed DataLoader bound to the application context,
 * building a fresh loader on every call.
 */
package com.lorbebex.noom.trainer.goals.client;

import android.content.Context;

import com.lorbebex.noom.trainer.goals.generation.data.DataLoader;
import com.lorbebex.noom.trainer.goals.generation.data.DataLoaderFactory;

public class ClientDataLoaderFactory implements DataLoaderFactory {
    // dependencies
    private Context appContext;

    public ClientDataLoaderFactory(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public DataLoader getLoader(Loader dataLoaderType) {
        switch (dataLoaderType) {
            case BASIC_DATA:
                return new BasicDataLoader(appContext);
            case CONTENT_INTERACTION_DATA:
                return new ContentInteractionDataLoader(appContext);
            case CONTENT_RESULTS:
                return new ContentResultsDataLoader(appContext);
            case CURRICULUM_DATA:
                return new CurriculumDataLoader(appContext);
            case FOOD_DATA:
                return new FoodDataLoader(appContext);
            case SETTINGS_DATA:
                return new SettingsDataLoader(appContext);
            case SUBSCRIPTION_DATA:
                return new SubscriptionDataLoader(appContext);
            case TASK_DATA:
                return new TaskDataLoader(appContext);
            default:
                return null;
        }
    }
}
