package com.ly.paizhi.app;

import android.app.Application;

import com.ly.paizhi.gen.DaoMaster;
import com.ly.paizhi.gen.DaoSession;

/**
 * The application: holds the local database session (search histories) and the NetEase IM log-in
 * state.
 */
public class PaiZhiWApplication extends Application {

    /** True once the NetEase IM log-in succeeded; cleared on log-out. */
    public static boolean logEnabled;

    private static PaiZhiWApplication instance;

    private DaoSession daoSession;

    public static PaiZhiWApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The session of the local database, opened on first use. */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "paizhi.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
