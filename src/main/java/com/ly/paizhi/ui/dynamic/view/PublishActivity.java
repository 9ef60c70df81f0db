/*
 * Lets the user compose a post from a text description, pictures and an optional place. Picked
 * image paths come back through onActivityResult and go to compressImages, whose file callback
 * appends each resulting path to selectedImages, the list that backs the grid. A place chosen in
 * SelectLocationActivity sets the label and the coordinates. The title bar's setting text sends
 * everything to the presenter built in initData, and the View2 callbacks show or dismiss progress,
 * toast failures, and on completion close the screen.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.c_2;
import c.a.a.f;
import c.a.a.h;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.ui.dynamic.adapter.ImageGridAdapter;
import com.ly.paizhi.ui.dynamic.contract.PublishContract;
import com.ly.paizhi.ui.dynamic.presenter.PublishPresenterImpl;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseActivity implements AdapterView
        .OnItemClickListener , PublishContract.View2{

    /**
     * Request code passed with both picker launches and matched in onActivityResult, which reads
     * the picked paths from the "result" extra.
     */
    public static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Static flag raised in hideLoading after a publish completes; nothing in this file sets it
     * back to false.
     */
    public static boolean publishDone = false;

    private ImageGridAdapter photoAdapter;
    /**
     * Stays 0 until the first grid tap. A pick result arriving with 0 switches the screen from the
     * add button to the grid with no count check, while picks made after a grid tap see 1 and are
     * checked against the nine-image limit.
     */
    private int pickMode;
    private   PublishContract.Presenter presenter;

    /**
     * selectedImages holds the paths handed to the processing callback, not the originally picked
     * paths; it is what the grid adapter shows and what is sent on publish.
     */
    private List<String> selectedImages,imagePaths;

    @BindView(R.id.title_publish)
    TitleBar titlePublish;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.ll_locate)
    LinearLayout llLocate;

    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.edit_description)
    CustomEditText editDescription;

    private String pendingText;
    @BindView(R.id.tv_locate)
    TextView tvLocate;
    /**
     * Loader handed to the picker configuration; it draws each path with Glide and shows the
     * add-image icon while loading and when loading fails.
     */
    private  ImageLoader imageLoader= new ImageLoader() {

        @Override
        public void a(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).apply(new RequestOptions()
                    .placeholder(R.drawable.icon_add_image)
                    .error(R.drawable.icon_add_image)).into(imageView);

        }

    };
    private PoiItem selectedPoi;
    /**
     * Zero means no place is chosen; both are set together from selectedPoi's point in
     * onActivityResult.
     */
    private double latitude = 0,longitude = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        this.selectedImages = new ArrayList<>();
        this.photoAdapter = new ImageGridAdapter(this, selectedImages);
        gvPhoto.setAdapter(photoAdapter);
        gvPhoto.setOnItemClickListener(this);


        titlePublish.setMyCenterTitle("");
        titlePublish.setMySettingText("发布");
        titlePublish.setMySettingTextColor(getResources().getColor(R.color.white));
        titlePublish.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editDescription.getText().toString().trim();
                // A post needs trimmed text or at least one image, so whitespace-only text with no
                // images only shows a toast.
                if (TextUtils.isEmpty(content)&&selectedImages.size()==0){
                    ToastUtils.showShort("请选择图片或填写内容！");
                }else {
                    // Credentials come from SPUtils under "user_id" and "token". The location is
                    // sent as the label text, so with no place it is whatever tvLocate currently
                    // shows, and longitude comes before latitude in the argument order.
                    presenter.requestPublish(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"), content,tvLocate.getText().toString(), longitude, latitude,selectedImages);
                }
            }

        });
        // The title bar becomes the action bar so that its home arrow reaches
        // onOptionsItemSelected, which finishes the activity.
        setSupportActionBar(titlePublish);
        if (getSupportActionBar()==null){
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish;
    }

    @Override
    protected void initData() {
        presenter = new PublishPresenterImpl(this);
    }


    @OnClick({R.id.iv_add_image, R.id.ll_locate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Launches ImgSelActivity with REQUEST_PICK_IMAGE. pickMode is left unchanged, so
            // before any grid tap the result takes the first-pick branch in onActivityResult.
            case R.id.iv_add_image:
                // 打开图片选择器
                ImgSelActivity.a(this, new ImgSelConfig.Builder(this, imageLoader)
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
                        .a(9)
                        .a(), REQUEST_PICK_IMAGE);

                break;
            case R.id.ll_locate:
                // The last chosen position goes out as "pos", and onActivityResult reads "pos"
                // back under request code 101.
                Intent intent = new Intent(PublishActivity.this,SelectLocationActivity.class);
                intent.putExtra("pos",selectedPosition);
                startActivityForResult(intent,101);
                break;
        }
    }

    /**
     * Stays -1 until a place result arrives; it is used only to send it back to
     * SelectLocationActivity on the next open.
     */
    private int selectedPosition=-1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving images and place unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    if (pickMode==1){
                        if (data!=null) {
                            List<String> mSelected = data.getStringArrayListExtra("result");
                            // For example, 7 images already shown plus 3 newly picked gives 10,
                            // which is over 9, so the toast appears and none of the 3 are added; 6
                            // plus 3 passes.
                            if(selectedImages.size()+mSelected.size() > 9){
                                ToastUtils.showShort("最多只能选择9张照片");
                            }else{
                                compressImages(mSelected);
                            }

                        }
                    }else {
                        // First pick: the standalone add button is hidden and the grid is shown.
                        ivAddImage.setVisibility(View.GONE);
                        gvPhoto.setVisibility(View.VISIBLE);
                        List<String> selectedPaths = data.getStringArrayListExtra("result");
                        compressImages(selectedPaths);
                    }
                    break;
                case 101:
                    selectedPosition = data.getIntExtra("pos",-1);
                    selectedPoi = data.getParcelableExtra("item");
                    // With no place, the label is cleared and latitude and longitude go back to 0.
                    if (selectedPoi!=null) {
                        // The title becomes the label and the coordinates come from the PoiItem's
                        // LatLonPoint.
                        String text = selectedPoi.getTitle();
                        latitude = selectedPoi.getLatLonPoint().getLatitude();
                        longitude = selectedPoi.getLatLonPoint().getLongitude();
                        LogUtils.i(latitude+"///"+longitude);
                        LogUtils.i(text);
                        tvLocate.setText(text);
                    }else {
                        latitude = 0;
                        longitude = 0;
                        tvLocate.setText("不显示");
                    }

                    //获取选中的位置信息
                    break;
            }
        }

    }

    /**
     * Feeds the paths through f's builder chain with the directory from getCompressDir. The
     * anonymous callbacks decide which paths are accepted, name each output file and receive each
     * result. Each call of the File callback appends one path to selectedImages.
     */
    private void compressImages(List<String> paths) {
        f.a(this)
                .a(paths)
                .b(100)
                .b(getCompressDir())
                .a(new c_2() {
                    @Override
                    public boolean a(String path) {
                        // Accepts only non-empty paths not ending in .gif, compared in lower case,
                        // so "a.GIF" is rejected.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .a(new h() {
                    @Override
                    public String a(String file) {
                        //自定义压缩之后的图片名
                        String suffix = CommonUtils.getImageSuffix(file);
                        LogUtils.i(suffix);
                        try {
                            // The name is the MD5 of the input path string, read as a positive
                            // number and written in base 32, plus the suffix, so its hash part
                            // depends only on the path. If MD5 is unavailable the empty string is
                            // returned.
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(file.getBytes());
                            return new BigInteger(1, md.digest()).toString(32) + suffix;
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                }).a(new c.a.a.g() {
            @Override
            public void a() {

            }

            @Override
            public void a(File file) {
                Log.i("TAG",file.getAbsolutePath());
                //将压缩过的图片添加到GV中
                selectedImages.add(file.getAbsolutePath());
                photoAdapter = new ImageGridAdapter(PublishActivity.this, selectedImages);
                gvPhoto.setAdapter(photoAdapter);
                photoAdapter.setImages(selectedImages);

            }

            @Override
            public void a(Throwable e) {
                ToastUtils.showShort("图片处理失败");
            }

        }).a();
    }

    private String getCompressDir() {
        // 获取压缩图片路径
        String dir = Environment.getExternalStorageDirectory() + "/Luban/image/";
        // mkdirs returns false when the directory already exists, so both branches return the same
        // path under external storage.
        if (new File(dir).mkdirs()) {
            return dir;
        }
        return dir;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Setting pickMode here routes every later picker result through the nine-image check.
        pickMode = 1;
        // A position equal to the image count is the cell after the last image and opens the
        // picker. Any lower position opens PhotoViewActivity at that index with the adapter's
        // image list.
        if (position == getImageCount()) {
            // 打开图片选择器
            ImgSelActivity.a(this, new ImgSelConfig.Builder(this, imageLoader)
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
                    .a(9)
                    .a(), REQUEST_PICK_IMAGE);
        } else {
            PhotoViewActivity.start(context, (ArrayList<String>) photoAdapter.getImages(), position);
        }

    }
    private int getImageCount() {
        return selectedImages == null ? 0 : selectedImages.size();
    }


    @Override
    public void hideLoading() {
        // Called through View2 when publishing finishes; it closes the screen and raises
        // publishDone.
        finish();
        publishDone = true;
    }

    /**
     * Progress is shown here and dismissed in onFinish.
     */
    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }
}
