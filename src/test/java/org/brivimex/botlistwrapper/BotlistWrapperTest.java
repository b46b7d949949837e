/*
 * Runs the wrapper against a local MockWebServer, which records each request and answers from the
 * queued responses in order.
 */
package org.brivimex.botlistwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.brivimex.botlistwrapper.core.BotlistWrapperImpl;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;

public class BotlistWrapperTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void exampleMainPostsStatistics() throws Exception {
        server.enqueue(new MockResponse());
        // The path assertion shows the %d in the URL template replaced by Example's bot id 42.
        Example.main(new String[]{server.url("/") + "bots/%d/stats", "secret"});
        RecordedRequest request = server.takeRequest();
        assertEquals("/bots/42/stats", request.getPath());
        assertEquals("Bot secret", request.getHeader("Authorization"));
        // No shard id key is expected, because Example's shard id field name is null.
        assertEquals(new JSONObject("{server_count:2000,shards:[1200,800],shard_count:2}").toMap(),
                new JSONObject(request.getBody().readUtf8()).toMap());
    }

    @Test
    public void postTriesEveryBotlistAndNamesTheFailure() {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse());
        Example example = new Example(server.url("/").toString());
        assertEquals("Posting failed: " + Example.class.getName() + ": 500", assertThrows(IllegalStateException.class,
                new BotlistWrapperImpl(botlist -> "", example, example, example)::post).getMessage());
        assertEquals(2, server.getRequestCount());
    }
}
