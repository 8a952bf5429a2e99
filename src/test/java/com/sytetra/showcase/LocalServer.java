package com.sytetra.showcase;

import org.junit.rules.ExternalResource;

import standin.ShopServer;

/** Runs the stand-in server on this machine around each test. */
public final class LocalServer extends ExternalResource {
    public ShopServer server;

    /**
     * Started before each test, so each test's request log starts empty; after() stops it even
     * when the test fails.
     */
    @Override
    protected void before() throws Throwable {
        server = ShopServer.startLocal();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
