// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: no Iterable
// service is reached; what the app hands it goes to the device log.
package com.iterable.iterableapi;

public class IterableConfig {
    private final IterableAuthHandler authHandler;

    private IterableConfig(IterableAuthHandler authHandler) { this.authHandler = authHandler; }

    public IterableAuthHandler getAuthHandler() { return authHandler; }

    public static class Builder {
        private IterableAuthHandler authHandler;

        public Builder setAuthHandler(IterableAuthHandler authHandler) { this.authHandler = authHandler; return this; }

        public IterableConfig build() { return new IterableConfig(authHandler); }
    }
}
