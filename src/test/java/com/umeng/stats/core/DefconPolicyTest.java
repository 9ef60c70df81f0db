/*
 * Checks how the singleton DefconPolicy trims outgoing event and error JSON according to the
 * "defcon" level kept in ConfigStore's preferences, and what it does to the unsent lists kept in
 * LocalStore's preferences. Each case builds a fresh JSON with fixed keys. at(level) then writes
 * the level and refills both stored lists before the policy filters the JSON in place. keys()
 * turns what remains into a sorted string so it can be compared. The session id from
 * SessionTracker and the properties in PropertyStore are shared state that the policy copies into
 * the session entries it builds.
 */
package com.umeng.stats.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.common.config.ConfigStore;
import com.umeng.stats.PropertyStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Iterator;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefconPolicyTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DefconPolicy policy = DefconPolicy.getInstance();
    /**
     * Read once when the test is constructed; the session entries the policy builds at level 2
     * must carry this same id.
     */
    private final String sessionId = SessionTracker.getInstance().getSessionId();

    @After
    public void clearProperties() {
        // Removes the channel property added in the events test, so a test that runs later starts
        // without it.
        PropertyStore.getInstance().getProperties().remove("channel");
    }

    @Test
    public void eventsAreFilteredByTheDefconLevel() throws Exception {
        // Having no level stored and level 7 both keep every key and leave both stored lists in
        // place.
        assertEquals("[events, other, pageview, session]", keys(filterEvents(null)));
        assertEquals("[events, other, pageview, session]", keys(filterEvents("7")));
        assertTrue(stored("events") && stored("errors"));

        // Level 1 drops only the "events" key and deletes the stored events, but leaves the stored
        // errors.
        assertEquals("[other, pageview, session]", keys(filterEvents("1")));
        assertFalse(stored("events"));
        assertTrue(stored("errors"));

        // Level 3 keeps only "other", the one key in the sample that is not one of the event
        // lists.
        assertEquals("[other]", keys(filterEvents("3")));

        // Level 2 drops events and pageview and replaces the session list with a begin entry and
        // an end entry that carry the session id under _$!s_b and _$!s_e. Their _$!ts_b and
        // _$!ts_e timestamps are 60000 ms apart.
        JSONObject json = filterEvents("2");
        assertEquals("[other, session]", keys(json));
        JSONArray session = json.getJSONArray("session");
        assertEquals(2, session.length());
        JSONObject begin = session.getJSONObject(0);
        JSONObject end = session.getJSONObject(1);
        assertEquals(sessionId, begin.getString("_$!s_b"));
        assertEquals(sessionId, end.getString("_$!s_e"));
        assertEquals(60000, end.getLong("_$!ts_e") - begin.getLong("_$!ts_b"));
        // With no channel property set, neither entry gets an _$!sp object.
        assertFalse(begin.has("_$!sp") || end.has("_$!sp"));

        // Once a property is set, both the begin and the end entry carry a copy of it under _$!sp.
        PropertyStore.getInstance().getProperties().put("channel", "store");
        session = filterEvents("2").getJSONArray("session");
        assertEquals("store", session.getJSONObject(0).getJSONObject("_$!sp").getString("channel"));
        assertEquals("store", session.getJSONObject(1).getJSONObject("_$!sp").getString("channel"));
    }

    @Test
    public void errorsAreFilteredByTheDefconLevel() throws Exception {
        // For errors, levels 0 and -1 keep every key and both stored lists.
        assertEquals("[ekv, error, gkv, other, sessions]", keys(filterErrors("0")));
        assertEquals("[ekv, error, gkv, other, sessions]", keys(filterErrors("-1")));
        assertTrue(stored("events") && stored("errors"));

        // Level 1 drops error, ekv and gkv and deletes the stored errors, keeping the stored
        // events, which is the mirror of the events case.
        assertEquals("[other, sessions]", keys(filterErrors("1")));
        assertTrue(stored("events"));
        assertFalse(stored("errors"));

        assertEquals("[other]", keys(filterErrors("3")));

        // Level 2 replaces the sessions array with one object: id, start_time, end_time and a
        // duration of 60000 that equals end_time minus start_time.
        JSONObject json = filterErrors("2");
        assertEquals("[other, sessions]", keys(json));
        JSONObject sessions = json.getJSONObject("sessions");
        assertEquals(sessionId, sessions.getString("id"));
        assertEquals(60000, sessions.getLong("duration"));
        assertEquals(sessions.getLong("start_time") + 60000, sessions.getLong("end_time"));
    }

    private JSONObject filterEvents(String level) throws Exception {
        // "other" is a plain number, not a list, and no level in these tests removes it.
        JSONObject json = new JSONObject("{\"events\":[1],\"session\":[2],\"pageview\":[3],\"other\":4}");
        policy.filterEventsData(json, at(level));
        return json;
    }

    private JSONObject filterErrors(String level) throws Exception {
        JSONObject json = new JSONObject("{\"error\":[1],\"ekv\":[2],\"gkv\":[3],\"sessions\":[5],\"other\":4}");
        policy.filterErrorData(json, at(level));
        return json;
    }

    /** Sets the level (null: none set) and fills the local store with unsent events and errors. */
    private Context at(String level) {
        // commit() writes synchronously, so the policy reads the new level within the same test
        // step; removing the key is what "no level" means.
        SharedPreferences.Editor config = context.getSharedPreferences(ConfigStore.PREFS, Context.MODE_PRIVATE).edit();
        (level == null ? config.remove("defcon") : config.putString("defcon", level)).commit();
        // Both lists are refilled on every call because levels 1 and above delete one of them.
        context.getSharedPreferences(LocalStore.PREFS, Context.MODE_PRIVATE).edit()
                .putString("events", "[1]").putString("errors", "[2]").commit();
        return context;
    }

    private boolean stored(String key) {
        return context.getSharedPreferences(LocalStore.PREFS, Context.MODE_PRIVATE).contains(key);
    }

    private static String keys(JSONObject json) {
        // JSONObject gives no fixed key order, so the keys are sorted in a TreeSet to get a stable
        // string such as "[other, session]".
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys.toString();
    }
}
