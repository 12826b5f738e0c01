// Stand-in for Firebase Analytics' FirebaseAnalytics: records logged events and the current screen in memory.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  public static class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }
  }

  public final List<Event> events = new ArrayList<>();
  public String currentScreen;
  public String currentScreenClass;
  private final Context application;

  private FirebaseAnalytics(Context application) { this.application = application; }

  // One instance per application, as the app asks for it from any of its activities.
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    Context application = context.getApplicationContext();
    if (instance == null || instance.application != application) instance = new FirebaseAnalytics(application);
    return instance;
  }

  public synchronized void logEvent(String name, Bundle params) {
    events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
  }

  public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    currentScreen = screenName;
    currentScreenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
  }
}
