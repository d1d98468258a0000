package io.sentry.react.expo;

/** A React host handler: what a module package hands to the React host. */
public interface ReactHostHandler {
}
