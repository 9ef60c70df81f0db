/*
 * Calls AliPayTools.aliPay with PayTask's test switch off and then on, and reads the single
 * outcome its listener reports: unpaid gives onError with the cancel message, paid gives
 * onSuccess. The plain Application config keeps the app's own Application class from being
 * created.
 */
package com.ly.paizhi.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.ly.paizhi.AppRunner;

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
        // The paid flag is static, so it is reset after each test to give the next one the unpaid
        // default.
        PayTask.setPaidForTest(false);
    }

    @Test
    public void onlyAPaidOrderIsASuccess() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("error 用户中途取消", pay(activity));
        PayTask.setPaidForTest(true);
        assertEquals("success 支付成功", pay(activity));
    }

    private static String pay(Activity activity) {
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
        // The listener may be called after aliPay returns, so the main looper runs until an
        // outcome arrives; only the first one is returned.
        AppRunner.until(() -> !outcome.isEmpty());
        return outcome.get(0);
    }
}
