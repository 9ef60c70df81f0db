/*
 * Shows the user's applications for one status as a pull-to-refresh, load-more list, and lets a
 * button on a row withdraw that application. RecordPresenter is asked for pages through load, and
 * CheckPresenter is asked for withdrawals; results come back through the view callbacks below,
 * where onComplete reloads page 1. The page field follows the page last asked for, so load-more
 * requests the next one. The bound views exist only between onCreateView and onDestroyView.
 */
package com.ly.paizhi.ui.mine.view;

import android.os.Bundle;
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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.mine.adapter.AlreadyRegisteredAdapter;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.contract.AlreadyRegisteredContract;
import com.ly.paizhi.ui.mine.contract.UserInfoContract;
import com.ly.paizhi.ui.mine.presenter.CheckPresenter;
import com.ly.paizhi.ui.mine.presenter.RecordPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**已报名: the jobs applied for (status 0); a row's cancel button withdraws the application.*/
public class AlreadyRegisteredFragment extends BaseFragment implements AlreadyRegisteredContract.View2, UserInfoContract.View2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //兼职状态
    protected int paramTwo;
    /**
     * Starts at 1 and is set by load to the page just requested; showErrorMessage steps it back
     * after a failed load-more.
     */
    protected int page = 1;

    @BindView(R.id.rlv_already_registered)
    RecyclerView rvMyParttimeJob;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    protected BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> adapter;
    protected AlreadyRegisteredContract.Callback presenter;
    private UserInfoContract.Callback cancelPresenter;

    public static AlreadyRegisteredFragment newInstance(int param1, int param2) {
        return withArgs(new AlreadyRegisteredFragment(), param1, param2);
    }

    /**
     * Generic so that a subclass can build its own instance with the same arguments and get its
     * own type back.
     */
    static <F extends AlreadyRegisteredFragment> F withArgs(F fragment, int param1, int param2) {
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the second argument is read; it is the status sent with every load request.
        if (getArguments() != null) paramTwo = getArguments().getInt(ARG_PARAM2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before bindViews, which uses the bound RecyclerView and refresh
        // layout; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The presenters are created first because bindViews ends by calling load, which needs
        // presenter.
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_already_registered;
    }

    @Override
    protected void initViews() {
        presenter = new RecordPresenter(this);
        cancelPresenter = new CheckPresenter(this);
    }

    /** The list's adapter; a row's cancel button withdraws that application. */
    protected BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> createAdapter() {
        AlreadyRegisteredAdapter registeredAdapter = new AlreadyRegisteredAdapter(new ArrayList<AlreadyRegisteredBean.DataBean>());
        // The listener reads the row's enroll_id, not its id, and takes the saved user_id and
        // token at tap time.
        registeredAdapter.setOnItemChildClickListener((a, v, position) -> cancelPresenter.submitAction(
                SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                registeredAdapter.getItem(position).getEnroll_id()));
        return registeredAdapter;
    }

    @Override
    protected void bindViews(View view) {
        rvMyParttimeJob.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMyParttimeJob.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // createAdapter is called rather than building the adapter here, so a subclass can supply
        // its own rows and child-click handling.
        adapter = createAdapter();
        adapter.bindToRecyclerView(rvMyParttimeJob);
        // A plain row tap opens the job details by the row's id.
        adapter.setOnItemClickListener((a, v, position) ->
                Navigator.openOfficeDetails(getActivity(), adapter.getItem(position).getId()));
        View viewEmpty = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        ((TextView) viewEmpty.findViewById(R.id.tv_empty_content)).setText("暂无报名信息~");
        // The empty view shows whenever the adapter holds no rows, for example after showToast
        // clears the list.
        adapter.setEmptyView(viewEmpty);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Load-more asks for page + 1; for example, after pages 1 and 2 have loaded, page is 2 and
        // this requests 3.
        refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
    }

    protected void load(int page) {
        // Set before the request, so page already holds the new number while the request is in
        // flight.
        this.page = page;
        presenter.onRequestSuccess(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), paramTwo, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife fields; callbacks that arrive later find refreshLayout null,
        // which the null checks below handle.
        unbinder.unbind();
    }

    @Override
    public void showRegisteredList(List<AlreadyRegisteredBean.DataBean> records) {
        // A first-page result replaces all rows.
        if (refreshLayout != null) refreshLayout.finishRefresh();
        adapter.setNewData(records);
    }

    @Override
    public void appendRegisteredList(List<AlreadyRegisteredBean.DataBean> records) {
        if (refreshLayout != null) refreshLayout.finishLoadMore();
        // Later pages are appended after the current rows.
        adapter.addData(records);
    }

    /** An empty or failed first page. */
    @Override
    public void showToast(String message) {
        if (refreshLayout != null) refreshLayout.finishRefresh();
        // Clears the rows so the empty view appears; the message itself is not shown.
        adapter.setNewData(null);
    }

    /** An empty or failed later page: the page count stays. */
    @Override
    public void showErrorMessage(String errorMessage) {
        if (refreshLayout != null) refreshLayout.finishLoadMore();
        // Undoes the increment from load; for example, if page 3 fails, page drops back to 2 and
        // the next load-more asks for 3 again.
        page--;
    }

    @Override
    public void updatePageState(int isExistNext, int isExistReset) {
    }

    @Override
    public void updatePageCount(int page, int pageSize) {
    }

    /** The application was withdrawn. */
    @Override
    public void onComplete() {
        ToastUtils.showShort("已取消报名");
        // Reloads from page 1 so the list reflects the withdrawal from the server.
        load(1);
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.showShort(msg);
    }
}
