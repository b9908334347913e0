/*
 * Part of the stand-in for the app's backend (see BackendServer): home and learning content (jobs C1–C8) and short videos (D1–D7).
 * Seed data: /server/seed-content.json.
 */
package server;

final class ContentRoutes {
    private final BackendServer server;
    private final Store store;

    private ContentRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        ContentRoutes r = new ContentRoutes(server, store);
    }
}
