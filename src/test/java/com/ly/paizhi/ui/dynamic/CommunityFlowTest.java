package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.ui.dynamic.CommunityScreens.*;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityFlowTest {

    static void shot(Activity a, String name) throws Exception {
        System.out.println(name + ": " + texts(a));
        AppRunner.screenshot(a, new File("target/screens/c-" + name + ".png"));
    }

    @Test
    public void flow() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
        pictures();
        Activity main = feed("13800000001");
        Activity publish = open(main, barAction(main, R.id.tv_title));
        shot(publish, "publish");
        Activity picker = open(publish, publish.findViewById(R.id.iv_add_image));
        GridView grid = AppRunner.find(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        shot(picker, "picker");
        AppRunner.find(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        back(publish, picker);
        Thread.sleep(500);
        AppRunner.idle(Duration.ZERO);
        Activity place = open(publish, publish.findViewById(R.id.ll_locate));
        AppRunner.idle(Duration.ofSeconds(1));
        shot(place, "place");
        tapRow(place, R.id.rlv_location, 1);
        back(publish, place);
        ((EditText) publish.findViewById(R.id.edit_description)).setText("今天的兼职很开心");
        shot(publish, "publish2");
        barAction(publish, R.id.title_publish).performClick();
        AppRunner.idle(Duration.ZERO);
        System.out.println("published, finishing=" + publish.isFinishing());

        // the second user
        Activity feed2 = feed("13800000003");
        shot(feed2, "feed2");
        RecyclerView posts = feed2.findViewById(R.id.recyclerView_one);
        posts.getChildAt(0).findViewById(R.id.ll_dynamic_like).performClick();
        AppRunner.idle(Duration.ZERO);
        posts.getChildAt(0).findViewById(R.id.btn_attention).performClick();
        AppRunner.idle(Duration.ZERO);
        shot(feed2, "feed2b");
        Activity detail = open(feed2, posts.getChildAt(0));
        shot(detail, "detail");
        detail.findViewById(R.id.tv_bottom_comment).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_dialog_comment)).setText("加油！");
        d.findViewById(R.id.tv_dialog_comment_send).performClick();
        AppRunner.idle(Duration.ZERO);
        shot(detail, "detail2");
        Activity repost = open(detail, detail.findViewById(R.id.iv_bottom_forwarding));
        shot(repost, "repost");
        ((EditText) repost.findViewById(R.id.edit_description)).setText("转给大家看看");
        barAction(repost, R.id.title_rePost).performClick();
        AppRunner.idle(Duration.ZERO);
        System.out.println("reposted, finishing=" + repost.isFinishing());
        shot(detail, "detail3");
        back(detail, repost);
        back(feed2, detail);
        shot(feed2, "feed2c");

        // the first user again
        Activity feed1 = feed("13800000001");
        shot(feed1, "feed1");
        posts = feed1.findViewById(R.id.recyclerView_one);
        Activity mine = open(feed1, posts.getChildAt(1));
        shot(mine, "mine");
        tapRow(mine, R.id.rlv_comment, 0);
        Activity reply = started(mine);
        shot(reply, "reply");
        reply.findViewById(R.id.tv_comment_reply_num).performClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_dialog_comment)).setText("谢谢！");
        d.findViewById(R.id.tv_dialog_comment_send).performClick();
        AppRunner.idle(Duration.ZERO);
        shot(reply, "reply2");
        Activity page = open(mine, mine.findViewById(R.id.iv_details_head_portrait));
        shot(page, "page");
        Activity fans = open(page, page.findViewById(R.id.tv_be_concerned));
        shot(fans, "fans");
        Activity edit = open(page, page.findViewById(R.id.btn_edit));
        shot(edit, "edit");
        Activity nick = open(edit, edit.findViewById(R.id.rl_change_nickname));
        ((EditText) nick.findViewById(R.id.et_change_nickname)).setText("小李子");
        barAction(nick, R.id.title_bar_title).performClick();
        AppRunner.idle(Duration.ZERO);
        System.out.println("nick finishing=" + nick.isFinishing());
        back(edit, nick);
        shot(edit, "edit2");
    }
}
