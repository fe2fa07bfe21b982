// Stand-in for Firebase Analytics (not served by any registry here): records, in memory and in order,
// the events, user properties and current screen it is given, one recorder per application; nothing
// leaves the device. The records can be read back (for example by a test).
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FirebaseAnalytics {

    /** Names of the standard event parameters. */
    public static final class Param {
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT = "content";
        public static final String VALUE = "value";

        private Param() {
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static final Map<Context, FirebaseAnalytics> instances = new WeakHashMap<>();

    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String screenName;
    private String screenClass;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (instances) {
            FirebaseAnalytics analytics = instances.get(app);
            if (analytics == null) {
                analytics = new FirebaseAnalytics();
                instances.put(app, analytics);
            }
            return analytics;
        }
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** A null value removes the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    public synchronized void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        this.screenName = screenName;
        this.screenClass = screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName();
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized String getUserProperty(String name) {
        return userProperties.get(name);
    }

    public synchronized String getCurrentScreenName() {
        return screenName;
    }

    public synchronized String getCurrentScreenClass() {
        return screenClass;
    }
}
