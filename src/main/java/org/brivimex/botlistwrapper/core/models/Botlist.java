package org.brivimex.botlistwrapper.core.models;

import java.util.HashMap;

import okhttp3.MediaType;

/**
 * <h1>Botlist</h1>
 * The class representing a botlist.<br>
 * Needs to be impemented for adding new ones.
 */
public interface Botlist {

    /**
     * @return the endpoint-url of the botlist
     */
    String getEndPointUrl();

    /**
     * @param id: the bots id for the url
     *
     * @return An url created with the bots id
     */
    default String getEndpointUrl(long id) {
        // The endpoint URL is a format string with the bot id filled in. For example,
        // "bots/%d/stats" with id 42 gives "bots/42/stats". Any other literal % must be written as
        // %%, or String.format throws.
        return String.format(getEndPointUrl(), id);
    }

    /**
     * @return The <code>Field</code> for the guildcount<br>
     * set {@link #additionalValues()} to auto add a value to each post
     */
    String getServerCountField();

    /**
     * @return The <code>Field</code> for the shards<br>
     * set {@link #additionalValues()} to auto add a value to each post
     */
    String getShardsField();

    /**
     * @return The <code>Field</code> for the shard id<br>
     * set {@link #additionalValues()} to auto add a value to each post
     */
    String getShardIdField();

    /**
     * @return The <code>Field</code> for the shard count<br>
     * set {@link #additionalValues()} to auto add a value to each post
     */
    String getShardCountField();

    /**
     * @return The authorization type
     */
    default String getAuthorizationType() {
        return "";
    }

    /**
     * @return The success code in a post request<br>
     * default 200 (OK)
     */
    default int getSuccessCode() {
        // A botlist that answers a successful post with another status, such as 204, must override
        // this.
        return 200;
    }

    /**
     * @return The content type
     */
    MediaType getContentType();

    /**
     * @return a HashMap with constant values defined<br>
     * for information see {@link HashMap}
     */
    default HashMap<String, String> additionalValues() {return new HashMap<>();}
}
