/*
 * Shows the enterprise home screen: a header with QR, settings and profile icons, plus two icon
 * grids of part-time and full-time job actions. The grids are built from parallel icon and title
 * arrays. onCreateView inflates the layout, binds the annotated views, then calls bindViews, which
 * sets the status bar and fills both grids through SimpleAdapter rows keyed "image" and "text".
 * Taps on the settings and profile icons launch their activities. Only the first cell of the
 * part-time grid reacts to taps: it opens a certification dialog whose register button launches
 * EnterpriseCertificationActivity. The unbinder taken at view creation is released in
 * onDestroyView.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.common.StatusBarUtil;
import com.ly.paizhi.ui.message.view.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class EnterPriseFragment extends BaseFragment {


    /**
     * Bundle keys under which newInstance stores the two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.rl_real_name)
    RelativeLayout rlRealName;
    @BindView(R.id.iv_sign_contract)
    ImageView ivSignContract;
    @BindView(R.id.rl_sign_contract)
    RelativeLayout rlSignContract;
    @BindView(R.id.iv_assure)
    ImageView ivAssure;
    @BindView(R.id.rl_assure)
    RelativeLayout rlAssure;
    @BindView(R.id.tv_part_time_job)
    TextView tvPartTimeJob;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_full_time_job)
    TextView tvFullTimeJob;
    @BindView(R.id.gridView_one)
    GridView gridViewOne;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null until
     * the view has been created.
     */
    Unbinder unbinder;

    private String param1;
    private String param2;
    /**
     * Parallel arrays: index i of gridIcons pairs with index i of gridTitles, so both must keep
     * the same length, and that length must match the loop bound of 5 in bindViews.
     */
    private int[] gridIcons = {R.drawable.ic_release_part_time_job, R.drawable.ic_job_management,
            R.drawable.ic_registration_management, R.drawable.ic_sign_in, R.drawable.ic_wage_settlement};
    private String[] gridTitles =  {"发布兼职", "职位管理", "报名管理", "签到打卡", "工资结算"};
    /**
     * Same pairing for the full-time grid, whose loop in bindViews runs to 3.
     */
    private int[] gridOneIcons = {R.drawable.ic_bath_full_time, R.drawable.ic_full_time_position_management,
            R.drawable.ic_application_management};
    private String[] gridOneTitles =  {"全职招聘", "职位管理", "申请管理"};
    /**
     * Holds the latest certification dialog so the button listeners created with it can dismiss
     * it; each tap on the first grid cell replaces it.
     */
    private CustomDialog dialog;

    public EnterPriseFragment() {
        // Required empty public constructor
    }
    /**
     * Both strings go into the arguments bundle rather than straight into fields, so onCreate can
     * read them back from there.
     */
    public static EnterPriseFragment newInstance(String param1, String param2) {
        EnterPriseFragment fragment = new EnterPriseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the bare constructor, and then
        // both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before bindViews, because bindViews dereferences gridView and
        // gridViewOne, which stay null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void bindViews(View view) {
        // Makes the status bar transparent and switches it to light mode before the grids are
        // filled.
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.transparent), 0f);
        StatusBarUtil.setStatusBarLightMode(getActivity(), true);
        // Each map is one grid cell; SimpleAdapter copies the value under "image" into R.id.image
        // and under "text" into R.id.title of R.layout.items, pairing the key array and id array
        // by position.
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
        // 新建List
        for (int i = 0; i < 5; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("image", gridIcons[i]);
            map.put("text", gridTitles[i]);
            listItem.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getContext(), listItem, R.layout.items, new String[] { "image",
                "text" }, new int[] { R.id.image, R.id.title });
        gridView.setAdapter(adapter);
        // Only this grid gets an item listener; cells of gridViewOne are shown but taps on them do
        // nothing.
        gridView.setOnItemClickListener(itemClickListener);
        //去除点击时背景色
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        ArrayList<HashMap<String, Object>> listItemOne = new ArrayList<HashMap<String, Object>>();
        // 新建List
        for (int i = 0; i < 3; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("image", gridOneIcons[i]);
            map.put("text", gridOneTitles[i]);
            listItemOne.add(map);
        }
        SimpleAdapter adapterone = new SimpleAdapter(getContext(), listItemOne, R.layout.items, new String[] { "image",
                "text" }, new int[] { R.id.image, R.id.title });
        gridViewOne.setAdapter(adapterone);
        //去除点击时背景色
        gridViewOne.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_prise;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Reached through the binding's debouncing listeners; the QR icon is routed here but its case
     * does nothing.
     */
    @OnClick({R.id.iv_setting, R.id.iv_personal, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                break;
            case R.id.iv_setting:
                launch(CompanySettingActivity.class);
                break;
            case R.id.iv_personal:
                launch(PersonalActivity.class);

                break;
            default:
                break;
        }
    }
    /**
     * Initialised with the fragment instance, so it already exists when bindViews attaches it to
     * gridView.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Position 0 is the first part-time cell; every other position falls through with no
            // action.
            if (position ==0) {
                // Width is 340 dp converted to pixels for the current screen density, so the
                // dialog keeps the same physical width across devices.
                CustomDialog.Builder builder = new CustomDialog.Builder(getContext()).setWidth(DensityUtils.dp2px(getContext(), 340))
                        .applyDefaultStyle().setContentView(R.layout.item_enterprise_certification);
                dialog = builder.build();
                dialog.show();
                // Cancel only closes the dialog.
                dialog.setOnViewClickListener(R.id.btn_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                // Register opens the certification screen, then dismisses the dialog so it is gone
                // when the user returns.
                dialog.setOnViewClickListener(R.id.btn_register, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launch(EnterpriseCertificationActivity.class);
                        dialog.dismiss();
                    }
                });
            }
        }
    };
}
