/*
 * Walks the employer screens as a user would. One StandInServer serves the whole class through
 * BASE_URL, permissions are granted before each test, and BossScreens taps views and follows the
 * activity each tap starts. pictures and pick drive the image picker: pictures writes PNG files
 * into a temporary folder and points ImgSelActivity at it, and pick ticks grid cells and hands the
 * picker's result back to the screen that opened it. enterpriseTab and shownFragment read the tab
 * fragment that EnterPriseActivity is showing. Where a route depends on isCompany, token or
 * FirstInstall, those are set through SPUtils.
 */
package com.ly.paizhi.boss;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.boss.BossScreens.dialogView;
import static com.ly.paizhi.boss.BossScreens.follow;
import static com.ly.paizhi.boss.BossScreens.open;
import static com.ly.paizhi.boss.BossScreens.tap;
import static com.ly.paizhi.boss.BossScreens.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.MainActivity;
import com.ly.paizhi.R;
import com.ly.paizhi.SplashActivity;
import com.ly.paizhi.boss.enterprise.view.CompanyDataActivity;
import com.ly.paizhi.boss.enterprise.view.CompanySettingActivity;
import com.ly.paizhi.boss.enterprise.view.EnterPriseFragment;
import com.ly.paizhi.boss.enterprise.view.EnterpriseCertificationActivity;
import com.ly.paizhi.boss.enterprise.view.MineCompanyActivity;
import com.ly.paizhi.boss.enterprise.view.MyCompanyActivity;
import com.ly.paizhi.boss.enterprise.view.MyJobActivity;
import com.ly.paizhi.boss.enterprise.view.PersonalActivity;
import com.ly.paizhi.boss.enterprise.view.ReceiveMailBoxActivity;
import com.ly.paizhi.boss.enterprise.view.ReleasePartTimeJobActivity;
import com.ly.paizhi.boss.pool.view.PoolFragment;
import com.ly.paizhi.ui.dynamic.view.PhotoViewActivity;
import com.ly.paizhi.ui.message.view.MessageFragment;
import com.ly.paizhi.ui.mine.view.CompanyRegisterActivity;
import com.ly.paizhi.ui.mine.view.SettingActivity;
import com.ly.paizhi.ui.mine.view.SwitchIdentityActivity;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImgSelActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The employer side, from the identity switch through its tabs, menus and forms. */
@RunWith(RobolectricTestRunner.class)
public class EmployerSideTest {

    /**
     * Holds the picture files; each test gets its own folder, which is removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void server() {
        // Started once for the class rather than for each test, so all tests here use the same
        // server.
        System.setProperty("BASE_URL", StandInServer.start());
    }

    @AfterClass
    public static void stop() {
        StandInServer.stop();
    }

    @Before
    public void grant() throws Exception {
        AppRunner.grantManifestPermissions();
    }

    /** Image files in the picker's folder. */
    private void pictures(String... names) throws Exception {
        for (String name : names) {
            // Each name becomes a 40 by 30 green PNG; the certification test expects such a small
            // picture back under its own path.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff00aa00);
            try (FileOutputStream out = new FileOutputStream(folder.newFile(name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The picker's folder comes from this system property, pointed at the temporary folder
        // that now holds the files.
        System.setProperty(ImgSelActivity.DIR_PROPERTY, folder.getRoot().getAbsolutePath());
    }

    /** In the open picker, ticks the given cells and confirms; the result goes back to the caller. */
    private void pick(Activity caller, int max, int... cells) throws Exception {
        Activity picker = follow(caller, ImgSelActivity.class);
        GridView grid = AppRunner.find(picker.getWindow().getDecorView(), GridView.class);
        for (int cell : cells) {
            // Cells are ticked by adapter position, with the view argument passed as null.
            grid.performItemClick(null, cell, cell);
        }
        // A tick may already have finished the picker. Otherwise the confirm button is found by
        // its counter text, e.g. cells 0 and 1 with max 2 give 确定(2/2).
        if (!picker.isFinishing()) {
            tapText(picker.getWindow().getDecorView(), "确定(" + cells.length + "/" + max + ")");
        }
        ShadowActivity result = shadowOf(picker);
        // The finished picker's result code and intent are handed to the caller's onActivityResult
        // through its shadow.
        shadowOf(caller).receiveResult(new Intent(caller, ImgSelActivity.class), result.getResultCode(),
                result.getResultIntent());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static EnterPriseFragment enterpriseTab(Activity shell) {
        ((BottomNavigationBar) shell.findViewById(R.id.bottom_main)).selectTab(2);
        // Idling lets the tab's fragment transaction run before the visible fragment is read; tab
        // index 2 is the enterprise tab.
        shadowOf(Looper.getMainLooper()).idle();
        return (EnterPriseFragment) shownFragment(shell);
    }

    private static Fragment shownFragment(Activity shell) {
        // Returns the first visible fragment in the support manager, or null when none is visible.
        for (Fragment fragment : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void personalUserRegistersAsCompanyAndSwitchesBack() throws Exception {
        // Starting as a personal user makes the switch screen show 个人用户 and offer registration.
        SPUtils.getInstance().put("isCompany", false);
        Activity setting = open(SettingActivity.class);
        tap(setting, R.id.rl_change_name);
        Activity personal = follow(setting, SwitchIdentityActivity.class);
        assertTrue(AppRunner.visibleTexts(personal).contains("个人用户"));

        tap(personal, R.id.btn_switch_identity);
        // Closing the dialog with iv_cross must neither leave it showing nor start a screen.
        tap(dialogView().findViewById(R.id.iv_cross));
        assertNull(dialogView());
        assertNull(AppRunner.nextStarted(personal));

        tap(personal, R.id.btn_switch_identity);
        tap(dialogView().findViewById(R.id.btn_register));
        Activity register = follow(personal, CompanyRegisterActivity.class);
        // Registering sets isCompany, finishes CompanyRegisterActivity and starts
        // EnterPriseActivity.
        assertTrue(SPUtils.getInstance().getBoolean("isCompany", false));
        assertTrue(register.isFinishing());
        Activity shell = follow(register, EnterPriseActivity.class);

        tap(enterpriseTab(shell).getView().findViewById(R.id.iv_setting));
        Activity companySetting = follow(shell, CompanySettingActivity.class);
        assertTrue(AppRunner.visibleTexts(companySetting).contains("切换身份"));
        tap(companySetting, R.id.rl_change_name);
        Activity company = follow(companySetting, SwitchIdentityActivity.class);
        assertTrue(AppRunner.visibleTexts(company).contains("企业用户"));
        tap(company, R.id.btn_switch_identity);
        // From the company side the switch goes straight to MainActivity, with no dialog.
        assertNull(dialogView());
        follow(company, MainActivity.class);

        // the choice sticks: the next start (logged in, past the guide) opens the personal side
        SPUtils.getInstance().put("token", "token");
        SPUtils.getInstance().put("FirstInstall", false);
        Activity splash = open(SplashActivity.class);
        // Two seconds runs past the splash delay, which routeFromSplash in SplashRoutingTest
        // places between 1500 and 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(splash, MainActivity.class);
    }

    @Test
    public void shellSwitchesTabsAndExitsOnASecondBackPress() throws Exception {
        ActivityController<EnterPriseActivity> screen = Robolectric.buildActivity(EnterPriseActivity.class).setup();
        Activity shell = screen.get();
        // A new shell shows the talent pool first; tabs 0, 1 and 2 are the pool, messages and
        // enterprise.
        assertTrue(shownFragment(shell) instanceof PoolFragment);
        BottomNavigationBar bar = shell.findViewById(R.id.bottom_main);
        bar.selectTab(1);
        // Each selectTab is followed by an idle, so its fragment transaction has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(shell) instanceof MessageFragment);
        bar.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(shell) instanceof EnterPriseFragment);
        bar.selectTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(shell) instanceof PoolFragment);
        // recreated, as a rotation does, it shows the pool alone
        shell = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Counting over all fragments the manager holds, not only the first visible one, catches a
        // second tab showing beside the pool.
        assertEquals(1, ((FragmentActivity) shell).getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isVisible).count());
        assertTrue(shownFragment(shell) instanceof PoolFragment);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: onKeyDown returns true, a toast starting 再按一次退出
        // appears, and the shell stays open. The second press, sent at once, finishes it.
        assertTrue(shell.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(shell.isFinishing());
        shell.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shell.isFinishing());
    }

    @Test
    public void talentPoolShowsItsCountsTabsAndList() throws Exception {
        Activity shell = open(EnterPriseActivity.class);
        List<String> texts = AppRunner.visibleTexts(shell);
        // A label and its count are read as one text joined by a line break, e.g. 未读简历 over 232.
        assertTrue(texts.contains("未读简历\n232"));
        assertTrue(texts.contains("销售") && texts.contains("工程师"));
        RecyclerView list = AppRunner.find(root(shell), RecyclerView.class);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void postPartTimeJobAsksForCertificationFirst() throws Exception {
        Activity shell = open(EnterPriseActivity.class);
        GridView grid = enterpriseTab(shell).getView().findViewById(R.id.gridView);
        // Cell 1 shows no dialog, while cell 0, posting a part-time job, asks for certification
        // first.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertNull(dialogView());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Cancelling closes the dialog and starts nothing; only 去认证 leads to
        // EnterpriseCertificationActivity.
        tapText(dialogView(), "取消");
        assertNull(dialogView());
        assertNull(AppRunner.nextStarted(shell));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        tapText(dialogView(), "去认证");
        follow(shell, EnterpriseCertificationActivity.class);
    }

    @Test
    public void enterpriseTabOpensSettingsAndPersonalCentre() throws Exception {
        Activity shell = open(EnterPriseActivity.class);
        View tab = enterpriseTab(shell).getView();
        tap(tab.findViewById(R.id.iv_qr_code));
        // The QR code icon starts no screen.
        assertNull(AppRunner.nextStarted(shell));
        tap(tab.findViewById(R.id.iv_setting));
        assertTrue(AppRunner.visibleTexts(follow(shell, CompanySettingActivity.class)).contains("设置"));
        tap(tab.findViewById(R.id.iv_personal));
        assertTrue(AppRunner.visibleTexts(follow(shell, PersonalActivity.class)).contains("个人中心"));
    }

    @Test
    public void twoCertificationPhotosAreCompressedPreviewedAndNoMore() throws Exception {
        pictures("small.png");
        // A 300 by 300 image of seeded random pixels compresses poorly as PNG, so this file comes
        // out large; seed 1 makes it the same on every run.
        BufferedImage noise = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                noise.setRGB(x, y, random.nextInt());
            }
        }
        File big = folder.newFile("big.png");
        ImageIO.write(noise, "png", big);
        Activity certification = open(EnterpriseCertificationActivity.class);
        tap(certification, R.id.iv_add_image);
        pick(certification, 2, 0, 1);
        GridView photos = certification.findViewById(R.id.gv_photo);
        assertEquals(View.GONE, certification.findViewById(R.id.iv_add_image).getVisibility());
        // With two photos the add button is hidden, and the grid holds three cells: the two photos
        // and one more at position 2. The count reaches 3 only after a wait, so eventually retries
        // the check until it holds.
        eventually(() -> assertEquals(3, photos.getAdapter().getCount()));

        photos.performItemClick(null, 1, 1);
        Intent preview = AppRunner.nextStarted(certification);
        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        ArrayList<String> shown = preview.getStringArrayListExtra("list");
        // The compressed copy is named by the MD5 of the source's absolute path, written in base
        // 32, plus .png, inside a Luban/image folder; the small picture keeps its own path.
        String md5Name = new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(big.getAbsolutePath().getBytes())).toString(32) + ".png";
        assertEquals(2, shown.size());
        assertTrue(shown.contains(new File(folder.getRoot(), "small.png").getAbsolutePath()));
        for (String path : shown) {
            assertTrue(path, path.endsWith("small.png") || path.endsWith("/Luban/image/" + md5Name));
        }

        // Position 2 opens the picker again; picking one more photo brings the limit toast and
        // leaves the three cells as they were.
        photos.performItemClick(null, 2, 2);
        pick(certification, 1, 0);
        eventually(() -> assertEquals("最多只能选择2张照片", ShadowToast.getTextOfLatestToast()));
        assertEquals(3, photos.getAdapter().getCount());
    }

    @Test
    public void personalCentreMenuOpensDataAndCompany() throws Exception {
        Activity personal = open(PersonalActivity.class);
        tapText(root(personal), "企业管理");
        assertNull(AppRunner.nextStarted(personal));
        tapText(root(personal), "我的资料");
        follow(personal, CompanyDataActivity.class);
        tapText(root(personal), "我的公司");
        assertTrue(AppRunner.visibleTexts(follow(personal, MyCompanyActivity.class)).contains("我的公司"));
    }

    @Test
    public void companyDataShowsThePickedAvatarAndOpensItsScreens() throws Exception {
        pictures("face.png");
        Activity data = open(CompanyDataActivity.class);
        ImageView avatar = data.findViewById(R.id.iv_head_portrait);
        // The avatar is empty until a picture is picked, and loading it takes a wait, hence
        // eventually.
        assertNull(avatar.getDrawable());
        tap(data, R.id.rl_head_portrait);
        pick(data, 1, 0);
        eventually(() -> assertNotNull(avatar.getDrawable()));

        tap(data, R.id.rl_email);
        follow(data, ReceiveMailBoxActivity.class);
        tap(data, R.id.rl_company);
        // Changing company first shows a warning that saved or posted jobs can no longer be
        // opened; confirming closes it and opens MineCompanyActivity.
        TextView hint = dialogView().findViewById(R.id.tv_hint);
        assertEquals("更换公司将对您已保存或发布的职位不可开启使用!", hint.getText().toString());
        tap(dialogView().findViewById(R.id.tv_confirm));
        assertNull(dialogView());
        follow(data, MineCompanyActivity.class);
        tap(data, R.id.rl_my_job);
        follow(data, MyJobActivity.class);
    }

    @Test
    public void staticFormsCloseOnTheirSaveIcon() throws Exception {
        // Each form is opened fresh, and its shown title bar image icons are tapped, with
        // ImageButton children left out; one of those taps must finish the form.
        for (Class<? extends Activity> form : new Class[]{MineCompanyActivity.class, MyJobActivity.class,
                ReceiveMailBoxActivity.class}) {
            Activity activity = open(form);
            TitleBar bar = activity.findViewById(R.id.title_bar_title);
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof ImageView && !(child instanceof ImageButton) && child.isShown()) {
                    tap(child);
                }
            }
            assertTrue(form.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void releaseFormPicksAUnitAndKeepsSixDigitsAndTwoDecimals() throws Exception {
        Activity release = open(ReleasePartTimeJobActivity.class);
        tap(release, R.id.tv_unit);
        View picker = dialogView();
        // Value 3 of the unit picker is 元/月; the dialog's OK button is found by the platform's own
        // ok string.
        AppRunner.find(picker, NumberPicker.class).setValue(3);
        tapText(picker, release.getString(android.R.string.ok));
        assertEquals("元/月", ((TextView) release.findViewById(R.id.tv_unit)).getText().toString());

        EditText salary = release.findViewById(R.id.edit);
        // Characters are appended one at a time, as typing does, so the input limits act on each
        // one; from 1234567 the seventh digit is dropped.
        for (char c : "1234567".toCharArray()) {
            salary.append(String.valueOf(c));
        }
        assertEquals("123456", salary.getText().toString());
        salary.setText("");
        for (char c : "12.345".toCharArray()) {
            salary.append(String.valueOf(c));
        }
        // After a decimal point only two decimals are kept: 12.345 becomes 12.34, and .12345
        // becomes .12 with no leading zero added.
        assertEquals("12.34", salary.getText().toString());
        salary.setText("");
        for (char c : ".12345".toCharArray()) {
            salary.append(String.valueOf(c));
        }
        assertEquals(".12", salary.getText().toString());
    }
}
