/*
 * Shows office search results for a keyword handed in by the hosting activity through
 * performSearch. That method sends the request through the presenter with the city, user id and
 * token from preferences, then rebuilds the list's adapter, divider and empty view. The presenter
 * reports back through onRequestStart and onFinish for the progress dialog, showResults and
 * showMoreResults for items, the error and message methods for toasts, and showPageState for a
 * forced re-login. The presenter is created in onCreateView along with the bound views, so
 * performSearch works only after the view exists.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.home.adapter.HomeSearchListAdapter;
import com.ly.paizhi.ui.home.bean.SearchEntity;
import com.ly.paizhi.ui.home.contract.SearchListContract;
import com.ly.paizhi.ui.home.presenter.SearchPresenterImpl;
import com.ly.paizhi.ui.login.view.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 搜索写字楼
 * Use the {@link SearchOfficeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SearchOfficeFragment extends BaseFragment implements BaseQuickAdapter.d,
        SearchListContract.SearchListView{

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Page sent with each request, starting at 1.
     */
    private int pageNum = 1;
    Unbinder unbinder;


    @BindView(R.id.rlv_office)
    RecyclerView rlvOffice;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SearchListContract.SearchListPresenter presenter;
    private HomeSearchListAdapter adapter;
    private DividerItemDecoration divider;

    public SearchOfficeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchOfficeFragment.
     */
    public static SearchOfficeFragment newInstance(String param1, String param2) {
        SearchOfficeFragment fragment = new SearchOfficeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made with the empty constructor, as when the
        // layout declares it, so both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // initViews creates the presenter, so it is created once per view creation.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initViews() {
        presenter = new SearchPresenterImpl(this);
    }

    @Override
    protected void bindViews(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_office;
    }

    /**
     * Opens the details of the tapped office: the position indexes the list taken from
     * this.adapter, and that entry's id goes to Navigator.openOfficeDetails.
     */
    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
        List<SearchEntity.DataBean> list = this.adapter.q();
        Navigator.openOfficeDetails(getActivity(), list.get(position).id);
    }


    /**
     * Each call starts a new search: the request goes out first, then a fresh adapter with an
     * empty list replaces the old one, dropping earlier results.
     */
    public void performSearch(String keyword) {
        presenter.requestSearchList(SPUtils.getInstance().getString("city"),
                SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                keyword, pageNum);

        adapter = new HomeSearchListAdapter(new ArrayList<>());
        rlvOffice.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        //设置分割线
        if (divider != null) {
            rlvOffice.removeItemDecoration(divider);
        }
        divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        rlvOffice.addItemDecoration(divider);
        rlvOffice.setAdapter(adapter);
        adapter.a(rlvOffice);
        // 空布局
        View emptyView = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        TextView tvEmptyContent = emptyView.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("搜索结果为空！");

        adapter.h(emptyView);
        adapter.a(this);
    }

    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Results for the current keyword go into the adapter created by the latest performSearch
     * call, followed by a full refresh.
     */
    @Override
    public void showResults(List<SearchEntity.DataBean> list) {
        adapter.b(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreResults(List<SearchEntity.DataBean> list) {
        adapter.a((Collection) list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 显示页面的其它状态
     * 10：账号在别处登录，提示重新登录
     */
    @Override
    public void showPageState(int type) {
        // Only type 10 is handled; any other value does nothing.
        if (type == 10){
            new MaterialDialog.Builder(getActivity())
                    .title(android.R.string.dialog_alert_title)
                    .content("您的账号在另一台手机设备上登录，" +
                            "确认安全，是否重新登录")
                    .positiveText(R.string.label_ok).onAny(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog,
                                    @NonNull DialogAction which) {
                    // Only the positive button is set, and only POSITIVE acts: the stored user id
                    // and token become empty strings, the login screen opens and finishActivity
                    // runs.
                    switch (which) {
                        case POSITIVE:
                            // 清除数据
                            SPUtils.getInstance().put("user_id", "");
                            SPUtils.getInstance().put("token", "");
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            finishActivity();
                            break;
                    }
                }
            }).show();
        }
    }
}
