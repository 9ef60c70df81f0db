/*
 * Starts a new thread that passes a signed order string to the Alipay SDK's PayTask, then posts
 * the returned status map back to the main looper, so the listener is always called on the UI
 * thread. Only the status in STATUS_PAID counts as success. Any other status reports the SDK's
 * memo text, or a fixed failure message when the memo is empty.
 */
package com.ly.paizhi.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Runs an Alipay payment for a signed order string off the main thread and reports the outcome.
 */
public class AliPayTools {

    /** resultStatus of a completed payment. */
    private static final String STATUS_PAID = "9000";

    public static void aliPay(final Activity activity, final String orderInfo, final OnRequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment page is finished, which is why it runs on this
                // worker thread and not on the caller's.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String memo = result.get("memo");
                        if (STATUS_PAID.equals(result.get("resultStatus"))) {
                            listener.onSuccess("支付成功");
                        } else {
                            // A missing or empty memo falls back to the fixed failure text, so
                            // onError never receives an empty message.
                            listener.onError(TextUtils.isEmpty(memo) ? "支付失败" : memo);
                        }
                    }
                });
            }
        }).start();
    }
}
