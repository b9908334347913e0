/*
 * Part of the stand-in for the app's backend (see BackendServer): training tasks and exams (F1–F10), credentials and credits (G1–G5).
 * Seed data: /server/seed-task.json.
 */
package server;

final class TaskRoutes {
    private final BackendServer server;
    private final Store store;

    private TaskRoutes(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(BackendServer server, Store store) {
        TaskRoutes r = new TaskRoutes(server, store);
    }
}
