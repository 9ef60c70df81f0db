/*
 * Lets the user pick up to two photos for enterprise certification and shows them in a grid. A
 * pick can start from the large add-image button, which hides that button and reveals the grid
 * when the result returns. It can also start from the grid's add cell, which sets pickMode to 1
 * and asks the picker only for the slots still free. Picked paths go to compressImages, whose
 * chain skips empty and .gif paths and names each output by an MD5 of its source path. For each
 * file handed to its success callback, the path is appended to selectedPaths and the grid adapter
 * is rebuilt. Tapping a filled cell opens the whole list in PhotoViewActivity at that position.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.f;
import c.a.a.h;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.ActivityStackManager;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.paizhi.ui.dynamic.adapter.ImageGridAdapter;
import com.ly.paizhi.ui.dynamic.view.PhotoViewActivity;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;
import com.yuyh.library.imgsel.ImageLoader;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：企业认证
 */

public class EnterpriseCertificationActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Request code shared by both picker launches; onActivityResult handles only results that
     * carry it.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * 0 until a grid cell is tapped, then 1 from then on; 0 routes a result to the first-pick
     * branch and 1 routes it to the count-checked branch.
     */
    private int pickMode;

    private ImageGridAdapter adapter;
    /**
     * The one list passed to every ImageGridAdapter built here; it holds output file paths in the
     * order their callbacks arrive, and getSelectedCount reads its size.
     */
    private List<String> selectedPaths;
    /**
     * Used by the picker to draw thumbnails; Glide shows the add-image icon while an image loads
     * and again if it fails.
     */
    private ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .apply(new RequestOptions().placeholder(R.drawable.icon_add_image).error(R.drawable.icon_add_image))
                    .into(imageView);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    protected void initView() {
        ActivityStackManager.getInstance().pushActivity(this);

        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusBarLightMode(this, true);
        // The list must exist before the adapter is built, because the adapter is handed this same
        // instance.
        selectedPaths = new ArrayList<>();
        adapter = new ImageGridAdapter(this, selectedPaths);
        gvPhoto.setAdapter(adapter);
        gvPhoto.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_add_image, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This path does not touch pickMode, so while no grid cell has been tapped its result
            // takes the else branch of onActivityResult.
            case R.id.iv_add_image:
                // 图片选择器配置
                ImgSelConfig config = new ImgSelConfig.Builder(this, imageLoader)
                        .b(true)
                        .c(false)
                        .b("确定")
                        .f(Color.WHITE)
                        .b(getResources().getColor(R.color.bar_selected))
                        .c(R.drawable.ic_back)
                        .a("选取图片")
                        .d(Color.WHITE)
                        .e(getResources().getColor(R.color.bar_selected))
                        .c("全部")
                        .a(false)
                        .a(1, 1, 500, 500)
                        .d(true)
                        .a(2)
                        .a();
                ImgSelActivity.startActivity(this, config, REQUEST_CODE);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with another request code are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (pickMode == 1) {
                if (data != null) {
                    // The picker returns the chosen paths under the "result" extra.
                    List<String> mPathList = data.getStringArrayListExtra("result");
                    // The whole pick is rejected, not trimmed. For example, 2 stored plus 1 picked
                    // makes 3, so a toast shows and nothing is added.
                    if (selectedPaths.size() + mPathList.size() > 2) {
                        ToastUtils.showShort("最多只能选择2张照片");
                    } else {
                        compressImages(mPathList);
                    }

                }
            } else {
                // First pick: the standalone add button is swapped for the grid before the grid is
                // filled.
                ivAddImage.setVisibility(View.GONE);
                gvPhoto.setVisibility(View.VISIBLE);
                List<String> mPathList = data.getStringArrayListExtra("result");
                compressImages(mPathList);
            }
        }
    }

    private void compressImages(List<String> mPathList) {
        f.a(this).a(mPathList).b(100).b(getCompressDir())
                .a(new c.a.a.c_2() {
                    @Override
                    public boolean a(String path) {
                        // Returns false for an empty path or one ending in .gif in any letter
                        // case, and true for everything else.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                // set compress name
                .a(new h() {
                    @Override
                    public String a(String filePath) {
                        // The suffix is taken from the source path and appended after the hash.
                        String suffix = CommonUtils.getImageSuffix(filePath);
                        LogUtils.i(suffix);
                        try {
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            digest.update(filePath.getBytes());
                            // Signum 1 keeps the 128-bit digest non-negative, and base 32 writes
                            // it in at most 26 characters; the same source path always gives the
                            // same name.
                            return new BigInteger(1, digest.digest()).toString(32) + suffix;
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            // An empty name comes back if MD5 is unavailable.
                            return "";
                        }
                    }
                })
                .a(new c.a.a.g() {
                    @Override
                    public void a(File file) {
                        Log.i("TAG", file.getAbsolutePath());
                        // Appends to the shared list, so selectedPaths grows by one for each file
                        // reported here.
                        selectedPaths.add(file.getAbsolutePath());
                        // A fresh adapter over the same list is set each time so the grid redraws
                        // with the new count, and the field now points to it for later getImages
                        // calls.
                        adapter = new ImageGridAdapter(EnterpriseCertificationActivity.this, selectedPaths);
                        gvPhoto.setAdapter(adapter);
                        adapter.setImages(selectedPaths);

                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(Throwable e) {
                        LogUtils.e(e);
                        // Failures are logged and shown in a toast; paths that were already added
                        // stay in the list.
                        ToastUtils.showShort("图片处理失败");
                    }
                }).a();
    }

    private String getCompressDir() {
        // Subdirectory of external storage, created if missing and returned with a trailing slash.
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(dir);
        file.mkdirs();
        return dir;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before branching, so a tap on either the add cell or a photo cell sends every later
        // result to the count-checked branch.
        pickMode = 1;
        // The add cell is expected at the index equal to the stored count; the picker limit is 2
        // minus that count but at least 1, so 0 stored gives 2, 1 gives 1, and 2 still gives 1,
        // which onActivityResult then rejects as a third photo.
        if (position == getSelectedCount()) {
            // 图片选择器配置
            ImgSelConfig config = new ImgSelConfig.Builder(this, imageLoader)
                    .b(true)
                    .c(false)
                    .b("确定")
                    .f(Color.WHITE)
                    .b(getResources().getColor(R.color.bar_selected))
                    .c(R.drawable.ic_back)
                    .a("选取图片")
                    .d(Color.WHITE)
                    .e(getResources().getColor(R.color.bar_selected))
                    .c("全部")
                    .a(false)
                    .a(1, 1, 500, 500)
                    .d(true)
                    .a(Math.max(1, 2 - getSelectedCount()))
                    .a();
            ImgSelActivity.startActivity(this, config, REQUEST_CODE);
        } else {
            // Photo cells open the viewer on the adapter's image list, starting at the tapped
            // index.
            PhotoViewActivity.start(context, (ArrayList<String>) adapter.getImages(), position);
        }
    }

    /**
     * 获取选择的数量
     */
    private int getSelectedCount() {
        // Treats a list not yet created as empty, so the count is 0 before initView has run.
        return selectedPaths == null ? 0 : selectedPaths.size();
    }
}
