/*
 * Supplies this package's host handlers: each call returns a new immutable one-element list
 * holding a fresh SentryExpoListener.
 */
package io.sentry.react.expo;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import unnamed.ModulePackage;

public class SentryExpoPackage implements ModulePackage {
  @Override
  public final List createHostHandlers(Context context) {
    return Collections.singletonList(new SentryExpoListener());
  }
}
