package com.teltenix.user.sfs;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * The stand-in school server for tests: started once per JVM on a free port, with the app's
 * "sfs.server" setting pointed at it, and its seed data reloaded on every start() call.
 */
public final class TestServer {

    private static SchoolServer server;

    private TestServer() {
    }

    public static synchronized SchoolServer start() {
        if (server == null) {
            server = SchoolServer.start(0);
        } else {
            server.reset();
        }
        System.setProperty("sfs.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    /** Runs the main looper's tasks (where the server's answers land) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met within 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
