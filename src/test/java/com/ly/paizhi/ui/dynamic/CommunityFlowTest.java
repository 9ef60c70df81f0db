/*
 * Drives one post through the community screens against a StandInServer, switching users by
 * calling feed with another phone number. The post's author publishes it, a second user reacts to
 * it, then the author comes back to see and answer those reactions. Each step waits until the
 * screen or the server's store shows the previous step's result, so the order of steps matters.
 * The expected strings join a screen's visible texts with "|", and store rows are read as Gson
 * objects.
 */
package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.AppRunner.until;
import static com.ly.paizhi.ui.dynamic.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The area's whole way from the start: 小李 publishes a post with two images and a place; 老王 sees it in
 * the feed, likes, follows, comments and reposts; 小李 sees the counts, the comment, answers it, sees the
 * new follower and changes the nickname. Native graphics, as the start runs the app: photos are decoded for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityFlowTest {

    /**
     * JUnit runs this even when an assertion fails, so the server started inside the test never
     * outlives it.
     */
    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void postSeenLikedCommentedRepostedAndFollowed() throws Exception {
        // Set before feed opens the first screen, so the address is in place before anything is
        // loaded.
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
        pictures();
        Activity main = feed("13800000001");
        Activity publish = open(main, barAction(main, R.id.tv_title));
        barAction(publish, R.id.title_publish).performClick();
        // With no image and no text, publishing is refused with this toast and the screen stays
        // open.
        assertEquals("请选择图片或填写内容！", toast());

        Activity picker = open(publish, publish.findViewById(R.id.iv_add_image));
        GridView grid = AppRunner.find(picker.getWindow().getDecorView(), GridView.class);
        // Picker positions 0 and 1 are picked, and the picker's Button confirms the choice.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        AppRunner.find(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        back(publish, picker);
        // Three cells: the two picked images and the trailing cell that adds more.
        until(() -> ((GridView) publish.findViewById(R.id.gv_photo)).getCount() == 3);
        Activity place = open(publish, publish.findViewById(R.id.ll_locate));
        // Row 0 of the place list is 不显示, so row 1 is the first real place, the site checked
        // below.
        tapRow(place, R.id.rlv_location, 1);
        back(publish, place);
        ((EditText) publish.findViewById(R.id.edit_description)).setText("今天的兼职很开心");
        barAction(publish, R.id.title_publish).performClick();
        // newestPost is read only after publishing has closed the screen.
        eventually(() -> assertTrue(publish.isFinishing()));
        JsonObject post = newestPost();
        assertEquals(2, post.getAsJsonArray("images").size());
        // the picker lists the newest first: the photo of 640x480, compressed by Luban
        byte[] photo = StandInServer.get().store.files.get(post.getAsJsonArray("images").get(0).getAsString().substring(1));
        assertEquals(640, BitmapFactory.decodeByteArray(photo, 0, photo.length).getWidth());
        assertEquals("北京市人民政府旧址", Store.str(post, "site"));

        // 老王 likes, follows, comments and reposts
        Activity feed = feed("13800000003");
        RecyclerView posts = feed.findViewById(R.id.recyclerView_one);
        // A feed row ends with three counts in the order reposts, comments, likes: the like below
        // turns 0|0|0 into 0|0|1, and the comment and repost make it 1|1|1.
        assertTrue(texts(feed).contains("小李|" + Store.str(post, "release_time") + "|北京市人民政府旧址|今天的兼职很开心|0|0|0"));
        assertEquals(2, ((ViewGroup) posts.getChildAt(0).findViewById(R.id.ngl_images)).getChildCount());
        posts.getChildAt(0).findViewById(R.id.ll_dynamic_like).performClick();
        until(() -> texts(feed).contains("今天的兼职很开心|0|0|1"));
        posts.getChildAt(0).findViewById(R.id.btn_attention).performClick();
        // After a follow the button is disabled, and the detail below already reads 已关注.
        until(() -> !posts.getChildAt(0).findViewById(R.id.btn_attention).isEnabled());
        Activity detail = open(feed, posts.getChildAt(0));
        eventually(() -> assertTrue(texts(detail).contains("已关注|今天的兼职很开心|转发 0|评论 0|赞 1")));
        detail.findViewById(R.id.tv_bottom_comment).performClick();
        // The send button is disabled while the comment box is empty.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_comment_send).isEnabled());
        dialogSend("加油！");
        until(() -> texts(detail).contains("评论 1"));
        Activity repost = open(detail, detail.findViewById(R.id.iv_bottom_forwarding));
        // The repost screen quotes the original as its author followed by ":" and its text.
        eventually(() -> assertTrue(texts(repost), texts(repost).contains("小李:|今天的兼职很开心")));
        ((EditText) repost.findViewById(R.id.edit_description)).setText("转给大家看看");
        barAction(repost, R.id.title_rePost).performClick();
        until(repost::isFinishing);
        back(detail, repost);
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("转发 1|评论 1|赞 1")));
        back(feed, detail);
        eventually(() -> assertTrue(texts(feed).contains("今天的兼职很开心|1|1|1")));

        // 小李 sees the counts and the comment, answers it, sees the follower and renames
        Activity feed1 = feed("13800000001");
        // The repost now heads the author's feed, with the quoted original "author :  text" after
        // its own text; newestPost is now the repost.
        assertTrue(texts(feed1).contains("老王|" + Store.str(newestPost(), "release_time") + "|转给大家看看|小李 :  今天的兼职很开心"));
        // Row 0 is the repost, so row 1 is the original post.
        Activity mine = open(feed1, ((RecyclerView) feed1.findViewById(R.id.recyclerView_one)).getChildAt(1));
        // The likes list names the user who liked the post.
        eventually(() -> assertTrue(texts(mine), texts(mine).contains("转发 1|评论 1|赞 1|老王|")));
        tapRow(mine, R.id.rlv_comment, 0);
        // The reply screen opened by tapping the first comment row.
        Activity reply = started(mine);
        until(() -> texts(reply).startsWith("老王|加油！"));
        reply.findViewById(R.id.tv_comment_reply_num).performClick();
        dialogSend("谢谢！");
        // The head comment with its reply count 1, then the author's reply.
        eventually(() -> assertTrue(texts(reply), texts(reply).matches("老王\\|加油！\\|赞\\|回复  1\\|.*\\|小李\\|.*\\|谢谢！\\|.*")));
        Activity page = open(mine, mine.findViewById(R.id.iv_details_head_portrait));
        // Two followers: the new one and one already in the store; one followed user.
        eventually(() -> assertTrue(texts(page).contains("1 关注|2 粉丝")));
        Activity fans = open(page, page.findViewById(R.id.tv_be_concerned));
        // 已关注 marks a follower the author already follows back; 关注 marks one not followed.
        eventually(() -> assertEquals("粉丝|老王|已关注|阿敏|关注", texts(fans)));
        Activity edit = open(page, page.findViewById(R.id.btn_edit));
        Activity nick = open(edit, edit.findViewById(R.id.rl_change_nickname));
        ((EditText) nick.findViewById(R.id.et_change_nickname)).setText("小李子");
        // On this screen the title bar's title saves the nickname.
        barAction(nick, R.id.title_bar_title).performClick();
        until(nick::isFinishing);
        back(edit, nick);
        eventually(() -> assertTrue(texts(edit).contains("|小李子|")));
    }
}
