/*
 * Walks the wallet, pay-password, private-message and chat flows end to end through their screens,
 * as seeded users signed in with WalletScreens. Each test taps through started screens, using
 * tap(from, view) to wait for and launch the next one. Balances, toasts and listed texts come back
 * from the server and are checked with eventually. Where a screen returns to the front after the
 * one above it finishes, resume is called on it by hand. The balance starts at 120.50 for
 * 13800000001, whose pay password is 123456.
 */
package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.ui.dynamic.WalletScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ServerCase;
import com.ly.paizhi.common.DebouncedClickListener;
import com.ly.paizhi.ui.dynamic.view.AddBankCardActivity;
import com.ly.paizhi.ui.dynamic.view.BalanceActivity;
import com.ly.paizhi.ui.dynamic.view.ChatActivity;
import com.netease.nim.uikit.api.SessionActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area 9 through its screens: the wallet, the pay password, the private-message settings and the chat. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest extends ServerCase {

    /** Bind a card, the withdrawal rules, withdraw 100, the balance, the detail, the records. */
    @Test
    public void bindACardAndWithdraw() throws Exception {
        Activity main = AppRunner.launch(signIn("13800000001"));
        tap(text(main, "我的"));
        // The wallet screen is reached from the 我的 tab rather than launched by class, so the
        // navigation itself is exercised.
        Activity balance = tap(main, text(main, "我的钱包"));
        eventually(() -> assertEquals("120.50", shown(balance, R.id.tv_money)));
        Activity cards = tap(balance, text(balance, "我的银行卡"));
        Activity add = tap(cards, cards.findViewById(R.id.iv_add));
        text(add, "保存").performClick();
        // The empty-name refusal happens on the device, so its toast is checked at once with no
        // wait.
        assertEquals("真实姓名不能为空！", toast());
        type(add, R.id.et_cardholder, "李明");
        type(add, R.id.et_bank_of_number, "6228480402564890"); // 16 digits, as many cards have
        tap(add.findViewById(R.id.bank_of_deposit));
        // Row 1 of the bank picker is the bank later listed, 中国工商银行.
        pick(1);
        text(add, "保存").performClick();
        // The latest toast is the failure message, so a server refusal shows its reason.
        eventually(() -> assertTrue(toast(), add.isFinishing()));
        // The card list is brought back to the front by hand once the add screen finishes, so it
        // reloads.
        resume(cards);
        eventually(() -> assertTrue(AppRunner.visibleTexts(cards).contains("中国工商银行")));

        Activity cash = tap(balance, balance.findViewById(R.id.btn_withdraw_cash));
        eventually(() -> assertEquals("中国工商银行", shown(cash, R.id.tv_bank)));
        type(cash, R.id.edit, "99");
        // 99 leaves the send button disabled, while 100 is accepted below.
        assertFalse(cash.findViewById(R.id.btn_information_note).isEnabled());
        type(cash, R.id.edit, "121");
        // 121 is over the 120.50 balance, so the hint text changes and send stays off.
        assertEquals("输入金额超过余额", shown(cash, R.id.tv_money_one));
        assertFalse(cash.findViewById(R.id.btn_information_note).isEnabled());
        Activity records = tap(cash, text(cash, "提现记录"));
        // The records are opened before the withdrawal; they are refreshed later to show the new
        // entry.
        assertFalse(AppRunner.visibleTexts(records).contains("+100.00"));
        type(cash, R.id.edit, "100");
        tap(cash.findViewById(R.id.btn_information_note));
        payPassword(cash, "123455");
        eventually(() -> assertEquals("支付密码错误", toast()));
        // The pad keeps the wrong 123455 after the refusal. Deleting one digit leaves 12345, and
        // the 6 key completes the right password.
        text(cash, "删除").performClick();
        Activity detail = tap(cash, text(cash, "6"));
        eventually(() -> assertTrue(AppRunner.visibleTexts(detail).contains("¥100.00")));
        Activity after = open(BalanceActivity.class);
        // 120.50 minus the 100 withdrawn leaves 20.50.
        eventually(() -> assertEquals("20.50", shown(after, R.id.tv_money)));
        // Pulling down reloads the records opened earlier, so the new +100.00 entry is listed.
        AppRunner.pull(records.findViewById(R.id.recyclerView), true);
        Activity one = tap(records, text(records, "+100.00"));
        // Both detail screens end with the order number, so their last visible texts must match.
        eventually(() -> assertEquals(lastText(detail), lastText(one))); // the same order number
    }

    /** A bound card shows without the add button; unbound, only the add button shows. */
    @Test
    public void unbindTheCard() throws Exception {
        signIn("13800000003");
        Activity cards = open(AddBankCardActivity.class);
        // 13800000003 has a bound card ending in 3445, which the list shows in place of the add
        // button.
        eventually(() -> assertTrue(AppRunner.visibleTexts(cards).contains("尾号 3445")));
        assertFalse(cards.findViewById(R.id.iv_add).isShown());
        Activity card = tap(cards, cards.findViewById(R.id.rl_bank));
        tap(card.findViewById(R.id.btn_information_note));
        tap(inDialog(R.id.tv_confirm));
        eventually(() -> assertTrue(card.isFinishing()));
        resume(cards);
        // After unbinding, the resumed list no longer names the bank, shows the add button and
        // shows no card tail.
        eventually(() -> assertFalse(AppRunner.visibleTexts(cards).contains("中国工商银行")));
        assertTrue(cards.findViewById(R.id.iv_add).isShown());
        assertFalse(AppRunner.visibleTexts(cards).toString(), AppRunner.visibleTexts(cards).toString().contains("尾号"));
    }

    /** The forgotten pay password is reset with an SMS code, then set and changed. */
    @Test
    public void resetSetAndChangeThePayPassword() throws Exception {
        Activity main = AppRunner.launch(signIn("13800000001"));
        tap(text(main, "我的"));
        Activity page = tap(main, main.findViewById(R.id.ll_check_menu));
        Activity settings = tap(page, page.findViewById(R.id.iv_menu));
        Activity forgot = tap(settings, settings.findViewById(R.id.tv_forget_password));
        type(forgot, R.id.et_confirm_password, "13800000002");
        tap(forgot.findViewById(R.id.btn_information_note));
        // A number other than the signed-in user's is refused by the server with a toast.
        eventually(() -> assertEquals("手机号输入错误", toast()));
        type(forgot, R.id.et_confirm_password, "13800000001");
        tap(forgot.findViewById(R.id.btn_information_note));
        // smsCode waits until the server has stored the code that the second tap asked for.
        type(forgot, R.id.edit_code, smsCode("13800000001"));
        Activity set = tap(forgot, forgot.findViewById(R.id.btn_information_note));
        // A verified code leads to the set screen, which asks for a new pay password.
        assertEquals("请设置支付密码", shown(set, R.id.tv_content));
        grid(set, "654321", "654321");
        tap(set.findViewById(R.id.btn_information_note));
        eventually(() -> assertTrue(set.isFinishing()));

        // The settings screen is resumed first, as it would be after the set screen finishes.
        Activity change = tap(resume(settings), settings.findViewById(R.id.tv_Modify_password));
        assertEquals("修改密码", shown(change, R.id.tv_content));
        // The old password is the 654321 set just above.
        grid(change, "654321", "111111", "111111");
        tap(change.findViewById(R.id.btn_information_note));
        eventually(() -> assertTrue(change.isFinishing()));
    }

    /** Paid messages on, a fee of 8.5, which a user with 8.00 can't pay. */
    @Test
    public void chargeForMessages() throws Exception {
        signIn("13800000001");
        Activity settings = settings();
        // With paid messages off, the settings screen offers no fee entry.
        assertFalse(AppRunner.visibleTexts(settings).contains("设置付费金额"));
        settings.findViewById(R.id.drawableSwitch).performClick();
        Activity fee = tap(settings, text(settings, "确定"));
        type(fee, R.id.edit, "8.5");
        tap(fee.findViewById(R.id.btn_information_note));
        eventually(() -> assertTrue(fee.isFinishing()));
        // User id 1 is the account signed in with 13800000001.
        AppRunner.until(() -> messagePay("1") == 1);

        // Signing in a second user, who holds 8.00 per the test's own note, makes that user the
        // payer for the 8.5 fee.
        signIn("13800000002");
        Activity page = page("1");
        tap(page.findViewById(R.id.btn_private_letter));
        // The dialog shows the fee as "¥ 8.5 ", spaces included.
        assertEquals("¥ 8.5 ", shown(dialog(), R.id.tv_money));
        // The balance check is answered later, so the button text is waited for; afterwards the
        // button stays disabled.
        eventually(() -> assertEquals("余额不足", shown(dialog(), R.id.btn_confirm_payment)));
        assertFalse(inDialog(R.id.btn_confirm_payment).isEnabled());
    }

    /** Alipay ends unpaid; the balance pays the fee and opens the chat. */
    @Test
    public void payToChat() throws Exception {
        AppRunner.launch(signIn("13800000001"));
        Activity balance = open(BalanceActivity.class);
        Activity records = tap(balance, text(balance, "收支记录"));
        // One earlier -5.00 payment is already on record, so the paid chat below must make two.
        eventually(() -> assertEquals(1, Collections.frequency(AppRunner.visibleTexts(records), "-5.00")));
        Activity page = page("3");
        tap(page.findViewById(R.id.btn_private_letter));
        assertEquals("¥ 5.0 ", shown(dialog(), R.id.tv_money));
        tap(inDialog(R.id.tv_change));
        tap(inDialog(R.id.ll_aLiPay));
        assertEquals("使用支付宝支付", shown(dialog(), R.id.tv_content_2));
        tap(inDialog(R.id.btn_confirm_payment));
        // Paying by Alipay ends with the user-cancelled toast and starts no chat.
        eventually(() -> assertEquals("用户中途取消", toast()));
        assertNull(AppRunner.nextStarted(page));

        tap(inDialog(R.id.tv_change));
        tap(inDialog(R.id.ll_balance));
        // The sleep waits out the debounce interval, which counts wall-clock time rather than
        // looper time, so the second tap on pay is not swallowed.
        Thread.sleep(DebouncedClickListener.CLICK_INTERVAL_MS + 1); // the pay button takes one tap a second (wall clock)
        tap(inDialog(R.id.btn_confirm_payment));
        payPassword(page, "123456");
        Activity chat = AppRunner.launch(AppRunner.awaitStarted(page));
        // A paid chat opens the messaging kit's session screen.
        assertTrue(chat instanceof SessionActivity);
        Activity after = open(BalanceActivity.class);
        // The 5.00 fee comes off 120.50, leaving 115.50.
        eventually(() -> assertEquals("115.50", shown(after, R.id.tv_money)));
        AppRunner.pull(records.findViewById(R.id.recyclerView), true);
        eventually(() -> assertEquals(2, Collections.frequency(AppRunner.visibleTexts(records), "-5.00")));
    }

    /** A free user's chat opens; the orphan chat page opens by name. */
    @Test
    public void chatWithAFreeUser() throws Exception {
        AppRunner.launch(signIn("13800000003"));
        Activity page = page("1");
        Activity chat = tap(page, page.findViewById(R.id.btn_private_letter));
        // With no fee for this pair, the tap opens the chat at once, and its first visible text
        // names both users.
        eventually(() -> assertEquals("与 pz1 的聊天\n我: pz3", AppRunner.visibleTexts(chat).get(0)));
        // ChatActivity opened by class with no extras must stay open.
        assertFalse(open(ChatActivity.class).isFinishing());
    }

    private static String lastText(Activity activity) {
        // The last visible text is taken, so an activity showing no text makes get fail with an
        // index of -1.
        List<String> texts = AppRunner.visibleTexts(activity);
        return texts.get(texts.size() - 1);
    }
}
