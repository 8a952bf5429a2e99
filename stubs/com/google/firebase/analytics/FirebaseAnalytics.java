package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stands for Firebase Analytics (not served): records each logged event locally, in the device log
 * under the tag "FirebaseAnalytics", instead of sending it.
 */
public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private FirebaseAnalytics() {
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    StringBuilder event = new StringBuilder(name);
    if (params != null) {
      for (String key : params.keySet()) {
        event.append(' ').append(key).append('=').append(params.get(key));
      }
    }
    // Only logged here; Firebase Analytics sends the event on.
    Log.i("FirebaseAnalytics", event.toString());
  }
}
