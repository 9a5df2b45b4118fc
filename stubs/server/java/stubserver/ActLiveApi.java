package stubserver;

/** The live news API's list of activities and lives: the seeded items of the requested site. */
public final class ActLiveApi {
    public static void register(StubServer s) {
        s.on("/activity/liveList", p -> s.list(StubServer.filter(s.data("actlive").getAsJsonArray("items"), "siteId", p.get("siteId"))));
    }
}
