package io.sentry.react.expo;

/** Sentry's React host handler. */
public class SentryExpoListener implements ReactHostHandler {
}
