// Stand-in for Umeng analytics' MobclickAgent under its obfuscated name com.umeng.a.d; hands on to
// the MobclickAgent stand-in.
package com.umeng.a;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class d {

    private d() {
    }

    /** onPause */
    public static void a(Context context) {
        MobclickAgent.onPause(context);
    }

    /** onResume */
    public static void b(Context context) {
        MobclickAgent.onResume(context);
    }

    /** onProfileSignIn */
    public static void c(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    /** onProfileSignOff */
    public static void b() {
        MobclickAgent.onProfileSignOff();
    }
}
