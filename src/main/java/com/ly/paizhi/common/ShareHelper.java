/*
 * Wraps the Umeng social share API for one activity: the constructor stores the link and title,
 * and showShareBoard opens a board offering QQ, Qzone, WeChat and WeChat Moments, whose chosen
 * platform receives a web card linking to the url. Outcomes reach shareListener, which shows a
 * toast for success, failure or cancel. A second listener, shareBoardListener, shares fixed text
 * with the launcher icon straight to a tapped platform.
 */
package com.ly.paizhi.common;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.ly.paizhi.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareHelper {

    private String url;

    private String title;

    private Activity activity;

    public ShareHelper(Activity activity, String url, String title) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    public void showShareBoard() {
        UMImage image = new UMImage(activity, R.drawable.ic_logo_2); // 分享图标
        // The card carries the title, a fixed slogan as its description and the app logo as
        // thumbnail.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(new UMWeb(url,
                        title,
                        "入职快  到账快 有保险  有保障", image))
                .setCallback(shareListener)
                .open();
    }


    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means a custom board button was tapped; only the one keyed
            // umeng_sharebutton_custom shows a toast.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    Toast.makeText(activity, "add button success", Toast.LENGTH_SHORT).show();
                }
            } else {
                new ShareAction(activity).setPlatform(share_media).setCallback(shareListener)
                        .withText("来自星河工作室的分享")
                        .withMedia(new UMImage(activity, R.mipmap.ic_launcher_one))
                        .share();
            }
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("plat", "---->分享成功了");
            Log.i("plat", "platform" + platform);
            Toast.makeText(activity, "分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败啦", Toast.LENGTH_SHORT).show();
            // The failure toast always shows; details are logged only when a throwable is
            // supplied.
            if (t != null) {
                Log.i("plat", "---->分享失败了");
                Log.i("throw", "throw:" + t.getMessage() + t.getCause());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

}
