package com.ly.paizhi.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** AliPayTools reports only a completed payment (9000) as success; anything else is an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AliPayToolsTest {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void onlyAPaidOrderIsASuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("error 用户中途取消", pay(activity));
        PayTask.setPaidForTest(true);
        assertEquals("success 支付成功", pay(activity));
    }

    private static String pay(Activity activity) throws InterruptedException {
        final List<String> outcome = new ArrayList<>();
        AliPayTools.aliPay(activity, "order", new OnRequestListener() {
            @Override
            public void onSuccess(String msg) {
                outcome.add("success " + msg);
            }

            @Override
            public void onError(String error) {
                outcome.add("error " + error);
            }
        });
        for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.get(0);
    }
}
