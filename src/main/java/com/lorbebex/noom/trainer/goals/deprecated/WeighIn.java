/*
 * Holds one deprecated weigh-in record: a weight in kilograms, a time value and a UUID, all fixed
 * at construction.
 */
package com.lorbebex.noom.trainer.goals.deprecated;

import java.util.UUID;

@Deprecated
public class WeighIn
{
    public final float weightInKg;
    public final long time;
    private final UUID uuid;

    public WeighIn(UUID uuid, float weightInKg, long time)
    {
        this.uuid = uuid;
        this.weightInKg = weightInKg;
        this.time = time;
    }

    public UUID getUUid()
    {
        return uuid;
    }
}
