/*
 * Part of the stand-in for the app's backend (see BackendServer): the mine tab (H1–H8), live and conferences (E1–E5), account and identity beyond log-in (B4–B8).
 * Seed data: /server/seed-mine.json.
 */
package server;

final class MineRoutes {
    private final BackendServer server;
    private final Store store;

    private MineRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        MineRoutes r = new MineRoutes(server, store);
    }
}
