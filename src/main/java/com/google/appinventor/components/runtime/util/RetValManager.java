package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Hands results and errors on to whoever watches the app; a packaged app has no one, so errors
 * go to the log.
 */
public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
