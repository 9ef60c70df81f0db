/*
 * Lists the user's job records for one status in a pull-to-refresh list and pages through them
 * with a presenter. newInstance puts two ints in the arguments and onCreate reads them back.
 * onCreateView inflates the view, binds it, creates the presenter, and then sets up the list and
 * sends the first request. Refresh, load-more and the error callback all share the page field:
 * refresh resets it to 1, load-more adds one, and an error after load-more takes one back. Tapping
 * an item opens the office details for that record's id.
 */
package com.ly.paizhi.ui.mine.view;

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

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.mine.adapter.NotEmployedAdapter;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.AlreadyRegisteredContract;
import com.ly.paizhi.ui.mine.presenter.RecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**未录用*/
public class NotEmployedFragment extends BaseFragment implements BaseQuickAdapter.d, AlreadyRegisteredContract.View2, b_2, d {

    /**
     * The same keys are written by newInstance and read by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //兼职类型
    private int paramOne;
    //兼职状态  已报名|已邀约|已工作
    private int paramTwo;

    private NotEmployedAdapter adapter;

    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.rlv_already_registered)
    RecyclerView rvMyParttimeJob;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /** 页码 */
    private int page = 1;
    /** 数据请求接口 */
    private AlreadyRegisteredContract.Callback presenter;


    /**
     * Storing the values in the arguments Bundle lets them survive when the system recreates the
     * fragment.
     */
    public static NotEmployedFragment newInstance(int param1, int param2) {
        NotEmployedFragment fragment = new NotEmployedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both parameters stay 0.
        if (getArguments() != null) {
            paramOne = getArguments().getInt(ARG_PARAM1);
            paramTwo = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(),container,false);
        // Binding has to come first, because initViews and bindViews use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // initViews must run before bindViews, since bindViews sends a request through the
        // presenter that initViews creates.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new RecordPresenter(this);
    }

    @Override
    protected void bindViews(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMyParttimeJob.setLayoutManager(layoutManager);
        rvMyParttimeJob.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new NotEmployedAdapter( new ArrayList<AlreadyRegisteredBean.DataBean>());
        rvMyParttimeJob.setAdapter(adapter);
        adapter.a(this);
        adapter.a(rvMyParttimeJob);
        // Builds a view whose text says there are no not-employed records yet and hands it to the
        // adapter.
        View viewEmpty = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        TextView tv_empty_content = (TextView) viewEmpty.findViewById(R.id.tv_empty_content);
        tv_empty_content.setText("暂无未录取信息~");
        adapter.h(viewEmpty);
        // This fragment implements both listener interfaces, so each cast picks the matching
        // overload of the refresh layout's method.
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        // A rebuilt view starts again at page 1.
        page = 1;
        // The first request uses the user_id and token stored in preferences, paramTwo as the
        // status, and page 1.
        presenter.onRequestSuccess(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), paramTwo, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the presenter callbacks check
        // refreshLayout for null before using it.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with the already-registered list.
        return R.layout.fragment_already_registered;
    }

    @Override
    public void showRegisteredList(List<AlreadyRegisteredBean.DataBean> records) {
        if (refreshLayout!=null)refreshLayout.g();
        adapter.b(records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendRegisteredList(List<AlreadyRegisteredBean.DataBean> records) {
        if (refreshLayout!=null)refreshLayout.h();
        // The raw Collection cast passes the typed list to the adapter's method.
        adapter.a((Collection) records);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updatePageCount(int pageCount, int pageSize) {

    }

    @Override
    public void updatePageState(int page, int pageSize) {

    }

    @Override
    public void showToast(String message) {
        if (refreshLayout!=null)refreshLayout.g();
        adapter.a((List)null);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Undoes the increment made by load-more, so the next load-more asks for the same page
        // again. For example, a failed request for page 3 sets page back to 2, and the next
        // load-more requests page 3 again. Page never drops below 1.
        if (page > 1) page--;
        if (refreshLayout!=null)refreshLayout.h();
    }

    /** 加载下一页 */
    @Override
    public void a(@NonNull RefreshLayout refreshlayout) {
        // The page is increased before the request is sent, and showErrorMessage reverses it if
        // the request fails.
        page++;
        presenter.onRequestSuccess(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), paramTwo, page);
    }

    /** 刷新，从第一页重新加载 */
    @Override
    public void b(@NonNull RefreshLayout refreshlayout) {
        // Resetting to 1 before the request lets the next load-more continue from page 2.
        page = 1;
        presenter.onRequestSuccess(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), paramTwo, page);
    }

    /** 点击条目打开详情 */
    @Override
    public void b(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter hides the field, so the outer field is reached through
        // NotEmployedFragment.this.
        AlreadyRegisteredBean.DataBean dataBean = (AlreadyRegisteredBean.DataBean) NotEmployedFragment.this.adapter.g(position);
        Navigator.openOfficeDetails(getActivity(),dataBean.getId());
    }

}
