/*
 * Checks the rules the wallet and pay-password screens enforce, driven through the static steps of
 * WalletScreens. Each test signs in a seeded phone number, opens or launches screens, types and
 * taps, then reads shown text, the latest toast, whether a screen is finishing, or values held by
 * the server's store. Server-side refusals are waited for with eventually or until, and refusals
 * made on the device are checked at once.
 */
package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.ui.dynamic.WalletScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.ui.dynamic.view.BalanceActivity;
import com.ly.paizhi.ui.dynamic.view.ChangeMoneyActivity;
import com.ly.paizhi.ui.dynamic.view.ForgotPasswordActivity;
import com.ly.paizhi.ui.dynamic.view.ModifyPasswordActivity;
import com.ly.paizhi.ui.dynamic.view.WithdrawCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the wallet and pay-password screens rest on: amount input, refusals, the choices offered. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest extends ServerCase {

    /** At most 6 integer digits and 2 decimals; 全部提现 fills in the balance. */
    @Test
    public void amountsAreCutToSixDigitsAndTwoDecimals() throws Exception {
        signIn("13800000001");
        Activity balance = open(BalanceActivity.class);
        // The balance comes from the server, so the test waits until 120.50 shows before going to
        // the withdrawal screen.
        AppRunner.until(() -> "120.50".equals(shown(balance, R.id.tv_money)));
        Activity cash = tap(balance, balance.findViewById(R.id.btn_withdraw_cash));
        type(cash, R.id.edit, "1234567");
        // A seventh integer digit is dropped: 1234567 becomes 123456.
        assertEquals("123456", shown(cash, R.id.edit));
        type(cash, R.id.edit, "12.345");
        // Extra decimals are cut, not rounded: 12.345 becomes 12.34, not 12.35.
        assertEquals("12.34", shown(cash, R.id.edit));
        cash.findViewById(R.id.tv_money_two).performClick();
        // The fill-in writes the balance as a number, 120.5, not the 120.50 shown on the balance
        // screen.
        assertEquals("120.5", shown(cash, R.id.edit));
        assertTrue(cash.findViewById(R.id.btn_information_note).isEnabled());

        Activity fee = open(ChangeMoneyActivity.class);
        type(fee, R.id.edit, "3.999");
        // The fee screen applies the same two-decimal cut: 3.999 becomes 3.99.
        assertEquals("3.99", shown(fee, R.id.edit));
    }

    /** Without a bank card the withdrawal goes to the Alipay account, and no other choice opens. */
    @Test
    public void withoutACardOnlyAlipayIsOffered() throws Exception {
        signIn("13800000001");
        // The screen is launched directly with the balance as the money extra, skipping the
        // balance screen.
        Activity cash = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), WithdrawCashActivity.class)
                .putExtra("money", 120.5));
        eventually(() -> assertEquals("支付宝", shown(cash, R.id.tv_bank)));
        eventually(() -> assertEquals("13800000001", shown(cash, R.id.tv_number)));
        // With no card, the account row is disabled, so tapping it opens no choice dialog.
        assertFalse(cash.findViewById(R.id.rl_bank).isEnabled());
        type(cash, R.id.edit, "100");
        tap(cash.findViewById(R.id.btn_information_note));
        payPassword(cash, "12345");
        // Five digits are typed first, and tapping the 6 key completes 123456. That sixth key
        // press starts the detail screen, which the tap waits for.
        Activity detail = tap(cash, text(cash, "6"));
        eventually(() -> assertTrue(AppRunner.visibleTexts(detail).contains("支付宝")));
    }

    /** With a card, the choice dialog switches the withdrawal to Alipay, which this user lacks. */
    @Test
    public void choosingAlipayWithdrawsThere() throws Exception {
        // This user has a bound card, so the withdrawal starts on the bank and the Alipay choice
        // has to be made in the dialog.
        signIn("13800000003");
        Activity cash = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), WithdrawCashActivity.class)
                .putExtra("money", 560.0));
        eventually(() -> assertEquals("中国工商银行", shown(cash, R.id.tv_bank)));
        tap(cash.findViewById(R.id.rl_bank));
        tap(inDialog(R.id.radioButton_one));
        assertEquals("支付宝", shown(cash, R.id.tv_bank));
        type(cash, R.id.edit, "100");
        tap(cash.findViewById(R.id.btn_information_note));
        payPassword(cash, "123456");
        // The switch is accepted on the device, and the refusal comes only after the pay password
        // reaches the server.
        eventually(() -> assertEquals("未绑定支付宝账号", toast()));
    }

    /** A mismatched confirmation sends nothing; a wrong old password or SMS code is refused. */
    @Test
    public void payPasswordRefusals() throws Exception {
        signIn("13800000001");
        Activity set = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class)
                .putExtra("isPassword", 0));
        // With isPassword 0 the grid takes a new password and its confirmation; here the two
        // differ.
        grid(set, "111111", "222222");
        tap(set.findViewById(R.id.btn_information_note)); // refused on the device: nothing to wait for
        assertFalse(set.isFinishing());

        Activity settings = settings();
        Activity change = tap(settings, settings.findViewById(R.id.tv_Modify_password));
        // Changing takes three entries: the old password, the new one and its confirmation.
        grid(change, "000000", "111111", "111111");
        tap(change.findViewById(R.id.btn_information_note));
        eventually(() -> assertEquals("原支付密码错误", toast()));
        assertFalse(change.isFinishing());

        Activity forgot = open(ForgotPasswordActivity.class);
        type(forgot, R.id.et_confirm_password, "13800000001");
        tap(forgot.findViewById(R.id.btn_information_note));
        // The code typed is always different from the one the server sent: 0001 if that code is
        // 0000, else 0000. Calling smsCode also waits until the code exists.
        type(forgot, R.id.edit_code, "0000".equals(smsCode("13800000001")) ? "0001" : "0000");
        tap(forgot.findViewById(R.id.btn_information_note));
        eventually(() -> assertEquals("验证码错误", toast()));
        // The refused code must start no next screen.
        assertNull(AppRunner.nextStarted(forgot));
    }

    /** A wrong pay password opens no chat and takes nothing; the forgotten password can be reset from there. */
    @Test
    public void aWrongPayPasswordOpensNoChat() throws Exception {
        AppRunner.launch(signIn("13800000001"));
        Activity page = page("3");
        tap(page.findViewById(R.id.btn_private_letter));
        tap(inDialog(R.id.btn_confirm_payment));
        // 654321 is not this user's pay password, which is 123456 in the other tests.
        payPassword(page, "654321");
        eventually(() -> assertEquals("支付密码错误", toast()));
        assertNull(AppRunner.nextStarted(page));
        // The forgot-password link on the pay pad opens the reset screen.
        assertTrue(tap(page, text(page, "忘记密码？")) instanceof ForgotPasswordActivity);
        Activity balance = open(BalanceActivity.class);
        // The balance is still 120.50, so the refused payment took nothing.
        eventually(() -> assertEquals("120.50", shown(balance, R.id.tv_money)));
    }

    /** Declining to set a fee turns paid messages off again. */
    @Test
    public void decliningTheFeeTurnsPaidMessagesOff() throws Exception {
        signIn("13800000001");
        Activity settings = settings();
        settings.findViewById(R.id.drawableSwitch).performClick();
        // Turning the switch on writes ismessagePay 1 at the server before any fee is set.
        AppRunner.until(() -> messagePay("1") == 1);
        tap(text(settings, "取消"));
        // Cancelling the fee prompt sets the server value back to 0.
        AppRunner.until(() -> messagePay("1") == 0);
        Activity again = settings();
        // A fresh settings screen reads the setting from the server, so the switch shows off.
        assertFalse(((com.ly.paizhi.view.SwitchButton) again.findViewById(R.id.drawableSwitch)).isSwitchOn());
    }
}
