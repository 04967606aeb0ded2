/*
 * Builds a NoomUser for a task-generation date. Every loader the factory offers runs on it in enum
 * declaration order, and then two composite loaders derive more attributes from what those loaders
 * set.
 */
package com.lorbebex.noom.trainer.goals.generation.data;

import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.time.LocalDate;

import javax.annotation.Nonnull;

public class NoomUserLoader {
    @Nonnull
    public static NoomUser loadUser(@Nonnull final LocalDate taskGenerationDate, @Nonnull final DataLoaderFactory dataLoaderFactory) {
        return loadUserWithLoaders(taskGenerationDate, dataLoaderFactory, DataLoaderFactory.Loader.values());
    }

    @Nonnull
    private static NoomUser loadUserWithLoaders(@Nonnull final LocalDate taskGenerationDate,
                                                @Nonnull final DataLoaderFactory dataLoaderFactory,
                                                @Nonnull final DataLoaderFactory.Loader... loaders) {
        final NoomUser user = new NoomUser(taskGenerationDate);

        for (DataLoaderFactory.Loader loaderType : loaders) {
            final DataLoader dataLoader = dataLoaderFactory.getLoader(loaderType);
            dataLoader.populateAttributes(user);
        }

        // Runs last, because SeasonCompositeDataLoader reads the COUNTRY attribute that the
        // earlier loaders may have filled in.
        runCompositeLoaders(user);

        return user;
    }

    private static void runCompositeLoaders(@Nonnull final NoomUser user) {
        new SeasonCompositeDataLoader().populateAttributes(user);
        new CompositeDataLoader().populateAttributes(user);
    }
}
