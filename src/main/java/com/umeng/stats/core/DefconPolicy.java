/*
 * Trims outgoing statistics payloads in place according to a "defcon" level read from stored
 * configuration, through a lazily created singleton. filterEventsData and filterErrorData each
 * read the level, remove keys from the JSON they are passed, and have LocalStore clear data. A
 * level of 0, or any value outside 1–3, leaves the payload and the store untouched. At level 2
 * both methods put back a synthetic one-minute session built from the current time and the
 * SessionTracker session id.
 */
package com.umeng.stats.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefconPolicy {

    private static final int LEVEL_NONE = 0;
    private static final int LEVEL_ONE = 1;
    private static final int LEVEL_TWO = 2;
    private static final int LEVEL_THREE = 3;
    /**
     * A fixed one-minute length is given to every synthetic session, so a start of 1000 ms yields
     * an end of 61000 ms.
     */
    private final long sessionDurationMillis = 60000;

    /**
     * The holder class defers building the instance until getInstance first runs, and JVM class
     * initialization creates it exactly once.
     */
    private static class SingletonHolder {
        public static final DefconPolicy INSTANCE = new DefconPolicy();
    }

    private DefconPolicy(){}

    public static DefconPolicy getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public int getDefconLevel(Context context){
        // The stored value is parsed as a decimal integer, with "0" as the default; a non-numeric
        // string makes Integer.valueOf throw NumberFormatException out of both filter methods.
        int level = Integer.valueOf(com.umeng.common.config.ConfigStore.getString(context, "defcon", String.valueOf(LEVEL_NONE)));
        return level;
    }

    /**
     * <h2>根据无日志级别的业务参数，生成事件、时长、页面统计上传数据。</h2>
     * @param json 整体数据包
     */
    public void filterEventsData(JSONObject json, Context context) {
        int level = getDefconLevel(context);

        if( 1 == level) { // 阻断事件
            json.remove("events");

            LocalStore.getInstance(context).clearEventData();

        }else if(2 == level) {   // 阻断页面和事件

            json.remove("events");
            json.remove("session");
            json.remove("pageview");
            try {
                // Level 2 replaces the removed session data with a placeholder begin/end pair
                // instead of leaving the key empty.
                json.put("session", buildSessionPages());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            LocalStore.getInstance(context).clearEventData();

        }else if(3 == level) {   // 阻断所有数据(含错误)
            json.remove("events");
            json.remove("session");
            json.remove("pageview");

            LocalStore.getInstance(context).clearEventData();
        }
    }


    public void filterErrorData(JSONObject json, Context context) {
        int level = getDefconLevel(context);

        if( 1 == level) { // 阻断错误

            json.remove("error");
            json.remove("ekv");
            json.remove("gkv");

            LocalStore.getInstance(context).clearData(false, true);

        }else if(2 == level) {   // 阻断页面和事件

            json.remove("sessions");
            try{
                // Any exception here is swallowed, so a failure leaves "sessions" absent rather
                // than aborting the filter.
                json.put("sessions", buildSessionJson());
            }catch (Exception e){

            }

            json.remove("error");
            json.remove("ekv");
            json.remove("gkv");

            LocalStore.getInstance(context).clearData(false, true);

        }else if(3 == level) {   // 阻断所有数据(含错误)
            json.remove("sessions");
            json.remove("error");
            json.remove("ekv");
            json.remove("gkv");

            LocalStore.getInstance(context).clearData(false, true);
        }
    }


    /**
     * The empty catch means a failure partway through returns a partly filled object instead of
     * throwing.
     */
    public JSONObject buildSessionJson(){
        JSONObject sess = new JSONObject();
        try {
            long currentTime = System.currentTimeMillis();
            sess.put("id", SessionTracker.getInstance().getSessionId());
            sess.put("start_time", currentTime);
            sess.put("end_time", currentTime + sessionDurationMillis);
            sess.put("duration", sessionDurationMillis);
        } catch (Throwable e) {
        }
        return sess;
    }

    /**
     *  新建一个页面统计的Json数据格式。并保存在一个数组中并返回
     */
    private JSONArray buildSessionPages() {
        JSONArray sessionPages = new JSONArray();
        try {
            long time = System.currentTimeMillis();
            JSONObject sessionB = new JSONObject();
            JSONObject property = com.umeng.stats.PropertyStore.getInstance().getProperties();
            // The "_$!sp" property block is attached to both the begin and end records only when
            // it holds at least one entry.
            if (property.length() > 0) {
                sessionB.put("_$!sp", property);
            }
            sessionB.put("_$!s_b", SessionTracker.getInstance().getSessionId());
            sessionB.put("_$!ts_b", time);

            JSONObject sessionE = new JSONObject();
            sessionE.put("_$!s_e", SessionTracker.getInstance().getSessionId());
            sessionE.put("_$!ts_e", time + sessionDurationMillis);
            if (property.length() > 0) {
                sessionE.put("_$!sp", property);
            }

            // The begin record comes before the end record, and their timestamps differ by exactly
            // sessionDurationMillis.
            sessionPages.put(sessionB).put(sessionE); // 页面事件

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sessionPages;
    }
}
