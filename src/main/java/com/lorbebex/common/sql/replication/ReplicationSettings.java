package com.lorbebex.common.sql.replication;

/**
 * Generation counters for replication. The last server generation is written by
 * ReplicationResponseHandler only after a complete, non-error download.
 */
public interface ReplicationSettings
{
    /**
     * Return the generation in which local changes will be replicated with the server.
     */
    public int getReplicationGeneration();

    /**
     * The largest generation from the server which is known to be integrated with the local database.
     * A replication request with this generation has been successfully processed by the server.
     */
    public int getLastServerGeneration();

    /**
     * Increment the generation in which local changes will be replicated with the server.
     */
    public void incrementReplicationGeneration();

    /**
     * Set the 'lastServerGeneration' to the given value.
     */
    void setLastServerGeneration(int newLastServerGeneration);
}
