package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics agent. It records
 * each event, error report and process end in memory, in order, as text lines
 * ("event id", "event id {k=v}", "value id 3", "error text", "kill"); tests read them by events().
 */
public final class MobclickAgent {

    private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    static long sessionMillis = 30000;
    static boolean catchUncaught = true;
    static boolean debug;
    static boolean openActivityDurationTrack = true;

    private MobclickAgent() {
    }

    /** The recorded lines, oldest first (a copy). */
    public static List<String> events() {
        synchronized (events) {
            return new ArrayList<String>(events);
        }
    }

    /** Session continuation time in milliseconds. */
    public static void setSessionContinueMillis(long millis) {
        sessionMillis = millis;
    }

    /** Activity duration tracking. */
    public static void openActivityDurationTrack(boolean enable) {
        openActivityDurationTrack = enable;
    }

    /** Updates the online configuration: nothing to fetch. */
    public static void updateOnlineConfig(Context context) {
    }

    /** Debug logging. */
    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    /** Catch uncaught exceptions. */
    public static void setCatchUncaughtExceptions(boolean enable) {
        // Only stored; no exception handler is installed here, unlike the real agent.
        catchUncaught = enable;
    }

    /** The process is about to be killed: records it. */
    public static void onKillProcess(Context context) {
        // Only records a line; the real agent saves its pending statistics before the process is
        // killed.
        events.add("kill");
    }

    /** Reports an error. */
    public static void reportError(Context context, String error) {
        events.add("error " + error);
    }

    /** Records an event. */
    public static void onEvent(Context context, String eventId) {
        events.add("event " + eventId);
    }

    /** Records an event with attributes. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.add("event " + eventId + " " + attributes);
    }

    /** Records an event with a value (and attributes, possibly null). */
    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        events.add("value " + eventId + " " + value + (attributes == null ? "" : " " + attributes));
    }
}
