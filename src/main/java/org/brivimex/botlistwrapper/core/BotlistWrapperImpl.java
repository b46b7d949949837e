/*
 * Posts a bot's statistics to each configured botlist in turn over one shared HTTP client. Each
 * botlist supplies its field names, URL, header type and content type, the statistics provider
 * supplies the counts, and the authentication provider supplies the token. Failures are collected
 * and thrown together after the loop, so every botlist is still tried.
 */
package org.brivimex.botlistwrapper.core;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.brivimex.botlistwrapper.BotlistWrapper;
import org.brivimex.botlistwrapper.core.models.AuthenticationProvider;
import org.brivimex.botlistwrapper.core.models.Botlist;
import org.brivimex.botlistwrapper.core.models.StatisticsProvider;
import org.json.JSONObject;

/**
 * <h1>BotlistWrapperImpl</h1>
 * Posts the bots statistics to each of its botlists
 */
public class BotlistWrapperImpl implements BotlistWrapper {

    private final OkHttpClient client = new OkHttpClient();
    private final AuthenticationProvider authentication;
    private final StatisticsProvider statistics;
    private final Botlist[] botlists;

    public BotlistWrapperImpl(AuthenticationProvider authentication, StatisticsProvider statistics, Botlist... botlists) {
        this.authentication = authentication;
        this.statistics = statistics;
        this.botlists = botlists;
    }

    @Override
    public void post() {
        String failures = "";
        for (Botlist botlist : botlists) {
            // putOpt skips any pair whose field name or value is null, so a botlist that returns
            // null for a field leaves that key out; Example's null shard id field means no shard
            // id is sent.
            JSONObject body = new JSONObject(botlist.additionalValues())
                    .putOpt(botlist.getServerCountField(), statistics.getGuildCount())
                    .putOpt(botlist.getShardsField(), statistics.getGuildCounts())
                    .putOpt(botlist.getShardIdField(), statistics.getShardId())
                    .putOpt(botlist.getShardCountField(), statistics.getShardCount());
            // Trim drops the leading space when the authorization type is empty, leaving the bare
            // token; type "Bot" with token "secret" gives "Bot secret".
            Request request = new Request.Builder().url(botlist.getEndpointUrl(statistics.getBotId()))
                    .header("Authorization", (botlist.getAuthorizationType() + " " + authentication.getBotlistToken(botlist.getClass())).trim())
                    .post(RequestBody.create(body.toString(), botlist.getContentType())).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.code() != botlist.getSuccessCode()) {
                    failures += " " + botlist.getClass().getName() + ": " + response.code();
                }
            } catch (IOException e) {
                failures += " " + botlist.getClass().getName() + ": " + e;
            }
        }
        // Reached only after every botlist was tried. Each failure adds " name:
        // code-or-exception", so a single 500 gives "Posting failed:
        // org.brivimex.botlistwrapper.Example: 500", and with no botlists nothing is thrown.
        if (!failures.isEmpty()) {
            throw new IllegalStateException("Posting failed:" + failures);
        }
    }
}
