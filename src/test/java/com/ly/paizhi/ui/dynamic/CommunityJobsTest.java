/*
 * Runs each community feature on its own against a StandInServer that is started before and
 * stopped after every test. Each test logs in through feed with a phone number and reaches a
 * screen by tapping through the app as a user would. Data is arranged by writing to the server's
 * store before a refresh, and requests are confirmed by reading the store back. Screen checks
 * compare a screen's texts joined with "|".
 */
package com.ly.paizhi.ui.dynamic;

import static com.ly.paizhi.AppRunner.eventually;
import static com.ly.paizhi.AppRunner.until;
import static com.ly.paizhi.ui.dynamic.CommunityScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ly.paizhi.AppRunner;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.view.DynamicDetailActivity;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;
import standin.server.Store;

/** The community jobs one by one, through the screens as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityJobsTest {

    /**
     * Runs before each test, so every test has its own server and store, and BASE_URL is set
     * before any screen opens.
     */
    @Before
    public void startServer() throws Exception {
        System.setProperty("BASE_URL", StandInServer.start());
        AppRunner.grantManifestPermissions();
    }

    /**
     * Runs even after a failed test, so no server outlives its test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * The running server's store: tests write to it to arrange what the next load returns, and
     * read it to confirm that a request arrived.
     */
    private static Store store() {
        return StandInServer.get().store;
    }

    private static RecyclerView feedList(Activity main) {
        return main.findViewById(R.id.recyclerView_one);
    }

    /** The row menu of my own post deletes it; on another's post it opens nothing. */
    @Test
    public void rowMenuDeletesOnlyMyOwnPost() throws Exception {
        Activity main = feed("13800000001");
        // Row 0 is another user's post; a null latest dialog shows that its menu opened none in
        // this test.
        View others = feedList(main).getChildAt(0);
        others.findViewById(R.id.rl_pull_down).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        View mine = feedList(main).getChildAt(1);
        assertEquals("第一次做兼职发传单，晒一下今天的成果！", ((TextView) mine.findViewById(R.id.tv_content)).getText().toString());
        mine.findViewById(R.id.rl_pull_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The delete is confirmed first in the store, then by the row leaving the feed.
        eventually(() -> assertNull(store().find("posts", "id", 2)));
        eventually(() -> assertFalse(texts(main).contains("第一次做兼职发传单")));
    }

    /** Pull down reloads page 1 (10 posts) with a new post; pull up loads page 2; the strip counts unread posts of whom I follow. */
    @Test
    public void feedRefreshesAndCountsUnreadOfFollowed() throws Exception {
        Activity main = feed("13800000002");
        // The feed text starts with the title and then the strip's unread count, here 1.
        assertTrue(texts(main), texts(main).startsWith("社区|1|小李|"));
        // A copy of post 2 adds one more unread post by a followed author, so the refresh shows 2.
        store().insert("posts", store().find("posts", "id", 2).deepCopy());
        AppRunner.pull(feedList(main), true);
        eventually(() -> assertTrue(texts(main), texts(main).startsWith("社区|2|小李|")));

        // Together with the posts already stored this makes twelve, so page 1 holds 10 and the
        // pull up below appends the other 2.
        for (int k = 0; k < 8; k++) {
            store().insert("posts", store().find("posts", "id", 1).deepCopy());
        }
        AppRunner.pull(feedList(main), true);
        // pull with true pulls down to refresh; with false it pulls up to load the next page.
        eventually(() -> assertEquals(10, feedList(main).getAdapter().getItemCount()));
        AppRunner.pull(feedList(main), false);
        eventually(() -> assertEquals(12, feedList(main).getAdapter().getItemCount()));
    }

    /** A picked image is previewed in the photo pager and removed with its ×; more than 9 is refused. */
    @Test
    public void pickedImagesArePreviewedRemovedAndCapped() throws Exception {
        pictures();
        Activity main = feed("13800000001");
        Activity publish = open(main, barAction(main, R.id.tv_title));
        Activity picker = open(publish, publish.findViewById(R.id.iv_add_image));
        GridView pick = AppRunner.find(picker.getWindow().getDecorView(), GridView.class);
        pick.performItemClick(null, 0, 0);
        pick.performItemClick(null, 1, 1);
        AppRunner.find(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        back(publish, picker);
        GridView grid = publish.findViewById(R.id.gv_photo);
        // Two picked images plus the trailing cell that adds more.
        until(() -> grid.getCount() == 3);
        // Tapping image cell 1 opens the pager on that image; it has only the 2 images, not the
        // add cell.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity photos = started(publish);
        ViewPager pager = photos.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        back(publish, photos);

        // The × on the first image removes it, leaving one image and the add cell.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is now the add cell; the screen it starts is answered directly below.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity more = started(publish);
        // The one image kept plus nine returned paths make 10, over the cap of 9, so a toast is
        // shown and the grid keeps its 2 cells.
        android.content.Intent nine = new android.content.Intent().putStringArrayListExtra("result",
                new java.util.ArrayList<>(java.util.Collections.nCopies(9, "/x.png")));
        // Delivers the result as if the screen started by the add cell had returned it, matched by
        // that screen's intent.
        org.robolectric.Shadows.shadowOf(publish).receiveResult(more.getIntent(), Activity.RESULT_OK, nine);
        assertEquals("最多只能选择9张照片", toast());
        assertEquals(2, grid.getAdapter().getCount());
    }

    /** A post deleted meanwhile answers 21: the detail toasts and closes. */
    @Test
    public void detailOfADeletedPostCloses() throws Exception {
        // Logging in comes first; the detail is then started directly with id 99, which no stored
        // post has.
        feed("13800000002");
        Activity detail = start(new android.content.Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("id", 99).putExtra("position", 0));
        eventually(() -> assertEquals("该动态已删除", toast()));
        assertTrue(detail.isFinishing());
    }

    /** The Toggle event (the likes tab reloads on a like): follow and like on the detail; the 赞 and 转发 tabs list the likers and the reposters. */
    @Test
    public void detailFollowsLikesAndListsLikesAndReposts() throws Exception {
        Activity main = feed("13800000002");
        Activity detail = open(main, feedList(main).getChildAt(2));
        // Row 2 is another user's post, not yet followed, so its button reads 关注.
        eventually(() -> assertTrue(texts(detail), texts(detail).startsWith("老王|2018-03-30 09:00:00|关注|周末招饮料促销员")));
        detail.findViewById(R.id.btn_attention).performClick();
        eventually(() -> assertFalse(detail.findViewById(R.id.btn_attention).isEnabled()));
        detail.findViewById(R.id.tv_details_like).performClick();
        // The likes tab is opened before the like, so the liker's name is absent until the like
        // reloads it.
        shadowOf(Looper.getMainLooper()).idle(); // the likes tab opens; nothing else is awaited
        assertFalse(texts(detail), texts(detail).contains("阿敏"));
        detail.findViewById(R.id.iv_bottom_like).performClick();
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("赞 1|阿敏|")));
        // The reposts tab lists the reposter followed by the repost's text.
        detail.findViewById(R.id.tv_details_Forwarding).performClick();
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("转发 1|")));
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("|阿敏|有朋友想一起去吗？")));
    }

    /**
     * The Margins event: a comment is liked and answered from the list; its reply screen likes
     * and answers a reply; on close the list row shows the new counts; a pull up loads the next page of replies.
     */
    @Test
    public void commentsAndRepliesAreLikedAndAnswered() throws Exception {
        Activity main = feed("13800000002");
        Activity detail = open(main, feedList(main).getChildAt(1));
        RecyclerView comments = detail.findViewById(R.id.rlv_comment);
        // The first comment shows reply count 2 and like count 1; the like below raises the 1 to
        // 2.
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("老王|2018-03-31 19:00:00|辛苦了，下次来我这儿做促销。|回复  2|1")));
        comments.getChildAt(0).findViewById(R.id.tv_comment_reply_like).performClick();
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("回复  2|2")));
        comments.getChildAt(0).findViewById(R.id.tv_comment_reply_num).performClick();
        dialogSend("我也来");
        // A reply to a comment is stored with that comment's id as its parent, here 1.
        eventually(() -> assertEquals(1, Store.num(store().find("comments", "content", "我也来"), "parent")));

        tapRow(detail, R.id.rlv_comment, 0);
        Activity reply = started(detail);
        eventually(() -> assertTrue(texts(reply), texts(reply).contains("小李|2018-03-31 19:05:00|好的，谢谢王经理！")));
        RecyclerView replies = reply.findViewById(R.id.rlv_reply);
        // Row 0 of the reply list is the head comment, so row 1 is the first reply; its like is
        // stored with comment 2.
        replies.getChildAt(1).findViewById(R.id.tv_comment_reply_like).performClick();
        eventually(() -> assertEquals(1, store().where("zans", "comment", 2).size()));
        replies.getChildAt(1).findViewById(R.id.tv_comment_reply_num).performClick();
        dialogSend("同去");
        // A reply to a reply takes that reply's id, 2, as its parent, not the head comment's.
        eventually(() -> assertEquals(2, Store.num(store().find("comments", "content", "同去"), "parent")));
        // Two replies already stored, plus 我也来 and 同去, make 4.
        until(() -> texts(reply).contains("回复  4"));
        back(detail, reply);
        eventually(() -> assertTrue(texts(detail), texts(detail).contains("辛苦了，下次来我这儿做促销。|回复  4|2")));

        // The 4 replies and 7 copies of 同去 make the 11; each copy's id is removed before it is
        // inserted.
        for (int k = 0; k < 7; k++) { // 11 replies: a page of 10, then one more on a pull up
            com.google.gson.JsonObject r = store().find("comments", "content", "同去").deepCopy();
            r.remove("id");
            store().insert("comments", r);
        }
        tapRow(detail, R.id.rlv_comment, 0);
        RecyclerView all = started(detail).findViewById(R.id.rlv_reply);
        eventually(() -> assertEquals(11, all.getAdapter().getItemCount())); // the head and 10 replies
        AppRunner.pull(all, false);
        // The head and all 11 replies.
        eventually(() -> assertEquals(12, all.getAdapter().getItemCount()));
        // The first reply button found in the list is the head's, at row 0; after the answer there
        // are 12 replies, so page 1 shows the head and 10, and a pull up shows the head and all
        // 12.
        all.findViewById(R.id.tv_comment_reply_num).performClick(); // answering reloads page 1, a pull up page 2
        dialogSend("我也去");
        eventually(() -> assertEquals(11, all.getAdapter().getItemCount()));
        AppRunner.pull(all, false);
        eventually(() -> assertEquals(13, all.getAdapter().getItemCount()));
    }

    /** Another user's page shows the profile and posts; follow and unfollow change the count. */
    @Test
    public void anotherUsersPageIsFollowedAndUnfollowed() throws Exception {
        Activity main = feed("13800000002");
        // The avatar on row 2 opens that author's page.
        Activity page = open(main, feedList(main).getChildAt(2).findViewById(R.id.iv_head_portrait));
        eventually(() -> assertTrue(texts(page), texts(page).startsWith("老王|")));
        eventually(() -> assertTrue(texts(page), texts(page).contains("0 关注|1 粉丝|关注|")));
        eventually(() -> assertTrue(texts(page), texts(page).contains("|周末招饮料促销员，日结150，有意私信我。|")));
        page.findViewById(R.id.btn_attention).performClick();
        // Following raises the follower count from 1 to 2, and unfollowing lowers it back.
        eventually(() -> assertTrue(texts(page), texts(page).contains("0 关注|2 粉丝|已关注|")));
        page.findViewById(R.id.btn_attention).performClick();
        eventually(() -> assertTrue(texts(page), texts(page).contains("0 关注|1 粉丝|关注|")));
        // No follow from user_id 2 to be_user_id 3 remains in the store.
        assertEquals(0, store().where("follows", "user_id", "2").stream().filter(f -> "3".equals(Store.str(f, "be_user_id"))).count());
    }

    /** On my page I change the background, open the message settings, like and delete my post, and see my work footprint; both lists refresh and load more on a pull. */
    @Test
    public void myPageBackgroundPostsAndFootprint() throws Exception {
        pictures();
        Activity main = feed("13800000001");
        // The avatar on row 1, the logged-in user's own post, opens the user's own page.
        Activity page = open(main, feedList(main).getChildAt(1).findViewById(R.id.iv_head_portrait));
        Activity picker = open(page, page.findViewById(R.id.iv_header));
        AppRunner.find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        back(page, picker);
        // Picking one image uploads it as the page background, stored under /uploads/ in the
        // user's settings.
        eventually(() -> assertTrue(Store.str(store().find("settings", "user_id", "1"), "bgimage").startsWith("/uploads/")));
        // The follow button is hidden on one's own page.
        assertEquals(View.GONE, page.findViewById(R.id.btn_attention).getVisibility());
        Activity settings = open(page, page.findViewById(R.id.iv_menu));
        assertEquals("PersonalSettingActivity", settings.getClass().getSimpleName());
        back(page, settings);

        RecyclerView posts = page.findViewById(R.id.rlv_already_registered);
        until(() -> posts.getChildCount() > 0);
        posts.getChildAt(0).findViewById(R.id.ll_dynamic_like).performClick();
        // A like with comment 0 is a like of the post itself, not of a comment; the store already
        // held one for post 2, so this makes 2.
        eventually(() -> assertEquals(2, store().where("zans", "post", 2).stream().filter(z -> Store.num(z, "comment") == 0).count()));
        until(() -> "2".equals(((TextView) posts.getChildAt(0).findViewById(R.id.tv_dynamic_like)).getText().toString()));
        posts.getChildAt(0).findViewById(R.id.rl_pull_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        eventually(() -> assertNull(store().find("posts", "id", 2)));
        eventually(() -> assertFalse(texts(page).contains("第一次做兼职发传单")));
        eventually(() -> assertTrue(texts(page), texts(page).contains("咖啡店服务员")));

        // Post 1 copied with user_id 1 and no id becomes one of the logged-in user's posts.
        com.google.gson.JsonObject post = store().find("posts", "id", 1).deepCopy();
        post.remove("id");
        post.addProperty("user_id", "1");
        com.google.gson.JsonObject worked = store().find("enrolls", "id", 2).deepCopy();
        worked.remove("id");
        for (int k = 0; k < 11; k++) { // 11 posts and 12 jobs worked: a page of 10, then the rest
            store().insert("posts", post.deepCopy());
            if (k < 10) {
                store().insert("enrolls", worked.deepCopy());
            }
        }
        AppRunner.pull(posts, true);
        eventually(() -> assertEquals(10, posts.getAdapter().getItemCount()));
        AppRunner.pull(posts, false);
        eventually(() -> assertEquals(11, posts.getAdapter().getItemCount()));
        ViewPager tabs = page.findViewById(R.id.viewpager);
        // The second tab holds its own list with the same id, so it is looked up inside the
        // pager's second child.
        tabs.setCurrentItem(1, false);
        RecyclerView steps = tabs.getChildAt(1).findViewById(R.id.rlv_already_registered);
        AppRunner.pull(steps, true);
        eventually(() -> assertEquals(10, steps.getAdapter().getItemCount()));
        AppRunner.pull(steps, false);
        // The 12 jobs worked, after the first 10.
        eventually(() -> assertEquals(12, steps.getAdapter().getItemCount()));
        AppRunner.pull(steps, true); // the first refresh has finished: a second one starts again at page 1
        eventually(() -> assertEquals(10, steps.getAdapter().getItemCount()));
    }

    /** Whom I follow, unfollowed from the list, refreshed and paged by a pull; in another's followers I can't follow myself. */
    @Test
    public void followListsFollowAndRefuseMyself() throws Exception {
        Activity main = feed("13800000001");
        Activity page = open(main, feedList(main).getChildAt(1).findViewById(R.id.iv_head_portrait));
        Activity following = open(page, page.findViewById(R.id.tv_attention));
        // The logged-in user follows one user.
        eventually(() -> assertEquals("关注|老王|已关注", texts(following)));
        RecyclerView rows = following.findViewById(R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.btn_attention).performClick();
        // Unfollowing from the list keeps the row and only flips its button; the store then holds
        // no follow by user 1.
        eventually(() -> assertEquals("关注|老王|关注", texts(following)));
        assertTrue(store().where("follows", "user_id", "1").isEmpty());
        // Each copy is re-pointed as user 1 following user 3, making 11 rows: 10 on page 1 and 1
        // more on a pull up.
        for (int k = 0; k < 11; k++) { // a page of 10 on a pull down, one more on a pull up
            com.google.gson.JsonObject f = store().find("follows", "user_id", "2").deepCopy();
            f.addProperty("user_id", "1");
            f.addProperty("be_user_id", "3");
            store().insert("follows", f);
        }
        AppRunner.pull(rows, true);
        eventually(() -> assertEquals(10, rows.getAdapter().getItemCount()));
        AppRunner.pull(rows, false);
        eventually(() -> assertEquals(11, rows.getAdapter().getItemCount()));

        Activity theirs = start(new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.ly.paizhi.ui.dynamic.view.AttentionActivity.class).putExtra("user_id", "2").putExtra("mark1", 1));
        // The only row is the logged-in user; tapping its button is refused with a toast.
        eventually(() -> assertEquals("关注|小李|关注", texts(theirs)));
        ((RecyclerView) theirs.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.btn_attention).performClick();
        assertEquals("自己本身不能关注", toast());
    }

    /** Edit data shows my profile; the avatar is uploaded; the signature counts Latin letters half. */
    @Test
    public void editAvatarAndSignature() throws Exception {
        pictures();
        Activity main = feed("13800000001");
        Activity page = open(main, feedList(main).getChildAt(1).findViewById(R.id.iv_head_portrait));
        Activity edit = open(page, page.findViewById(R.id.btn_edit));
        // The edit screen ends with the nickname and the signature.
        eventually(() -> assertTrue(texts(edit), texts(edit).endsWith("小李|周末有空，接兼职")));
        Activity picker = open(edit, edit.findViewById(R.id.rl_modify_avatars));
        AppRunner.find(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
        back(edit, picker);
        // The picked avatar is uploaded and stored as the user's headimgurl under /uploads/.
        eventually(() -> assertTrue(Store.str(store().find("users", "user_id", "1"), "headimgurl").startsWith("/uploads/")));

        Activity sign = open(edit, edit.findViewById(R.id.rl_personality_signature));
        ((EditText) sign.findViewById(R.id.edit_personality_signature)).setText("abc中");
        // abc counts 1.5 and 中 counts 1, 2.5 in all, which the counter shows as 3 of 50.
        assertEquals("3/50", ((TextView) sign.findViewById(R.id.tv_evaluation_num)).getText().toString());
        // The title bar's title saves the signature.
        barAction(sign, R.id.title_bar_title).performClick();
        until(sign::isFinishing);
        back(edit, sign);
        eventually(() -> assertTrue(texts(edit), texts(edit).endsWith("小李|abc中")));
    }

    /** The StatusMessage event: a repost opens its original; posts read on a followed user's page lower the strip's unread count. */
    @Test
    public void feedOpensOriginalsAndCountsPostsReadOnAPage() throws Exception {
        Activity main = feed("13800000002");
        // On a repost row, the quoted original opens that original's detail.
        Activity original = open(main, feedList(main).getChildAt(0).findViewById(R.id.rl_forwarding));
        eventually(() -> assertTrue(texts(original), texts(original).startsWith("老王|2018-03-30 09:00:00|")));
        back(main, original);

        assertTrue(texts(main), texts(main).startsWith("社区|1|小李|"));
        // Strip row 0 is a followed user; opening that user's page, then a post on it, and closing
        // both lowers the unread count from 1 to 0.
        tapRow(main, R.id.recyclerView, 0);
        Activity page = started(main);
        tapRow(page, R.id.rlv_already_registered, 0);
        back(page, started(page));
        back(main, page);
        eventually(() -> assertTrue(texts(main), texts(main).startsWith("社区|0|小李|")));

        // a repost of an original whose author has no nickname and whose text is under four characters
        store().find("users", "user_id", "3").addProperty("nickname", "");
        store().find("posts", "id", 1).addProperty("content", "招人");
        AppRunner.pull(feedList(main), true);
        eventually(() -> assertEquals("招人", ((TextView) feedList(main).getChildAt(0).findViewById(R.id.tv_content)).getText().toString()));
    }

    /** Typing in the place picker searches the places near the location fix by keyword; 不显示 after a pick publishes without its coordinates. */
    @Test
    public void placePickerSearchesByKeyword() throws Exception {
        Activity main = feed("13800000001");
        Activity publish = open(main, barAction(main, R.id.tv_title));
        Activity place = open(publish, publish.findViewById(R.id.ll_locate));
        ((EditText) place.findViewById(R.id.edit_location_search)).setText("公园");
        // The list shows the 不显示 row, then the place found for 公园.
        eventually(() -> assertEquals("所在位置|公园|不显示|正义路公园|北京市北京市东城区正义路", texts(place)));
        tapRow(place, R.id.rlv_location, 1);
        back(publish, place);
        Activity again = open(publish, publish.findViewById(R.id.ll_locate));
        // Choosing 不显示 after a pick drops the place, so the post is stored with site_lat 0.
        again.findViewById(R.id.rl_location).performClick();
        back(publish, again);
        ((EditText) publish.findViewById(R.id.edit_description)).setText("不带位置");
        barAction(publish, R.id.title_publish).performClick();
        eventually(() -> assertTrue(publish.isFinishing()));
        assertEquals(0.0, newestPost().get("site_lat").getAsDouble(), 0);
    }

    /** With exactly ten followed users the strip ends with "关注更多", which opens whom I follow. */
    @Test
    public void stripOfTenFollowedEndsWithMore() throws Exception {
        // Users 10 to 18, each followed by user 2, together with the one follow already stored
        // make ten followed users, so the strip holds 11 items.
        for (int k = 10; k < 19; k++) {
            com.google.gson.JsonObject u = store().find("users", "user_id", "3").deepCopy();
            u.addProperty("user_id", String.valueOf(k));
            store().insert("users", u);
            com.google.gson.JsonObject f = store().find("follows", "user_id", "2").deepCopy();
            f.addProperty("be_user_id", String.valueOf(k));
            store().insert("follows", f);
        }
        Activity main = feed("13800000002");
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        assertEquals(11, strip.getAdapter().getItemCount());
        // Scrolls so that the last item is laid out before its text and view holder are read.
        strip.scrollToPosition(10);
        eventually(() -> assertTrue(texts(main), texts(main).contains("关注更多")));
        strip.findViewHolderForAdapterPosition(10).itemView.performClick();
        Activity following = started(main);
        // The following list opened from the strip shows all 10 followed users.
        eventually(() -> assertEquals(10, ((RecyclerView) following.findViewById(R.id.recyclerView)).getAdapter().getItemCount()));
    }

    /** Opening an unread post of a followed user lowers the strip's count once; opening it again does not. */
    @Test
    public void openingAnUnreadPostLowersTheStripOnce() throws Exception {
        Activity main = feed("13800000002");
        assertTrue(texts(main), texts(main).startsWith("社区|1|小李|"));
        // Row 1 is the followed user's unread post; the second open below leaves the count at 0.
        back(main, open(main, feedList(main).getChildAt(1)));
        eventually(() -> assertTrue(texts(main), texts(main).startsWith("社区|0|小李|")));
        back(main, open(main, feedList(main).getChildAt(1)));
        eventually(() -> assertTrue(texts(main), texts(main).startsWith("社区|0|小李|")));
    }
}
