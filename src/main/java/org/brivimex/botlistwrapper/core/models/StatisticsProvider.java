package org.brivimex.botlistwrapper.core.models;

/**
 * <h1>StatisticsProvider</h1>
 * The interface to implement for accessing the bots statistics
 */
public interface StatisticsProvider {

    /**
     * @return the total guild count of the bot
     */
    int getGuildCount();

    /**
     * @return the total shard count
     */
    int getShardCount();

    /**
     * @return the shard id of the current posting bot
     */
    int getShardId();

    /**
     * @return a list of the guild count of each shard
     */
    Integer[] getGuildCounts();

    /**
     * @return The bots id
     */
    long getBotId();
}
