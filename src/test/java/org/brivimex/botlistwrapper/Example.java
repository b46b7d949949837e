/*
 * Acts as both botlist and statistics provider with fixed values, and main wires one instance into
 * the wrapper, with args[0] as the URL and args[1] as the token for any botlist.
 */
package org.brivimex.botlistwrapper;

import okhttp3.MediaType;
import org.brivimex.botlistwrapper.core.BotlistWrapperImpl;
import org.brivimex.botlistwrapper.core.models.Botlist;
import org.brivimex.botlistwrapper.core.models.StatisticsProvider;

/**
 * <h1>Example</h1>
 * A bot posting its statistics: main takes the url and token
 */
public class Example implements Botlist, StatisticsProvider {

    private final String endPointUrl;

    public Example(String endPointUrl) {
        this.endPointUrl = endPointUrl;
    }

    public static void main(String[] args) {
        Example example = new Example(args[0]);
        new BotlistWrapperImpl(botlist -> args[1], example, example).post();
    }

    public String getEndPointUrl() {return endPointUrl;}
    public String getServerCountField() {return "server_count";}
    public String getShardsField() {return "shards";}
    /**
     * A null field name makes the wrapper's putOpt skip the shard id, so getShardId's value is
     * never sent.
     */
    public String getShardIdField() {return null;}
    public String getShardCountField() {return "shard_count";}
    public String getAuthorizationType() {return "Bot";}
    public MediaType getContentType() {return MediaType.get("application/json");}
    public int getGuildCount() {return 2000;}
    public int getShardCount() {return 2;}
    public int getShardId() {return 0;}
    /**
     * Per-shard counts: 1200 + 800 add up to getGuildCount's 2000 across getShardCount's 2 shards.
     */
    public Integer[] getGuildCounts() {return new Integer[]{1200, 800};}
    public long getBotId() {return 42;}
}
