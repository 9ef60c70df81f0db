package com.ly.paizhi.common;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Countdown of the "get code" button: while it runs the button is disabled and shows the seconds
 * left; at the end its text and state come back.
 */
public class VerifyCodeTimer extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
