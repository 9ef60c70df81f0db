/*
 * Shows the paged list of forwards for one dynamic item, chosen by the dynamicId passed in the
 * arguments, using DynamicForwardPresenter and a DynamicDetailAdapter. initViews creates the
 * presenter, calls refresh and requests page 1. After that, bindViews attaches the adapter, its
 * empty layout, the load-more listener and the child-click listener. Each result list is compared
 * against a page size of 10 to choose the adapter calls that follow. The page counter advances on
 * load-more and goes back to 1 in onRefreshDone. Tapping an avatar or a nickname opens that user's
 * personal page.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.ui.dynamic.contract.DynamicForwardingContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicForwardPresenter;
import com.ly.paizhi.ui.dynamic.adapter.DynamicDetailAdapter;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;

import java.util.Collection;
import java.util.List;

/**
 * 动态详情-转发逻辑代码
 */
public class ForwardingFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, DynamicForwardingContract.View2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int dynamicId;
    private String sourceName;
    @BindView(R.id.rlv_Forwarding)
    RecyclerView rlvForwarding;
    Unbinder unbinder;
    private DynamicDetailAdapter adapter;
    private DynamicForwardingContract.Presenter presenter;
    /**
     * Starts at 1; loadMoreListener increments it and onRefreshDone resets it to 1.
     */
    private int page = 1;

    public static ForwardingFragment newInstance(int dynamicId, String sourceName) {
        ForwardingFragment fragment = new ForwardingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, dynamicId);
        args.putString(ARG_PARAM2, sourceName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dynamicId = getArguments().getInt(ARG_PARAM1);
            sourceName = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        //逻辑代码
        presenter = new DynamicForwardPresenter(this);
        presenter.refresh();
        //请求转发接口
        presenter.requestForwardings(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), dynamicId, page);
    }

    @Override
    protected void bindViews(View inflate) {
        //视图代码
        rlvForwarding.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new DynamicDetailAdapter(getActivity());
        rlvForwarding.setAdapter(adapter);
        adapter.a(rlvForwarding);
        //无数据
        adapter.i(R.layout.empty_dynamic_details);
        adapter.a(loadMoreListener, rlvForwarding);
        adapter.a(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forwarding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Created with the fragment, before presenter exists, but presenter is read only when a
     * load-more is requested, which happens after initViews has set it.
     */
    BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // Incremented before the request, so after N loaded pages this asks for page N+1.
            page++;
            presenter.requestForwardings(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"), dynamicId, page);
        }
    };

    @Override
    public void showForwardings(List<DynamicForwardingBean.DataBean> list) {
        adapter.b(list);
        // 10 acts as the page size: a short page such as 7 items takes the m and e(false) branch,
        // while a full page of 10 or more takes n.
        if (list.size() < 10) {
            adapter.m();
            adapter.e(false);
        } else {
            adapter.n();
        }

    }

    @Override
    public void appendForwardings(List<DynamicForwardingBean.DataBean> list) {
        adapter.a((Collection) list);
        // Uses the same 10-item threshold as showForwardings, with e(false) called before m in the
        // short-page case.
        if (list.size() < 10) {
            adapter.e(false);
            adapter.m();
        } else {
            adapter.n();
        }
    }

    @Override
    public void showError(String msg) {
        adapter.o();
        adapter.e(false);
        // The null is cast so that the call resolves to the List overload of a.
        adapter.a((List<DynamicForwardingBean.DataBean>) null);
    }

    @Override
    public void showLoadMoreError(String msg) {
        adapter.o();
        adapter.e(false);
    }

    @Override
    public void onRefreshDone() {
        // Resets page to 1 and requests the first page again with the current user id and token.
        page = 1;
        presenter.requestForwardings(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), dynamicId, page);
    }

    @Override
    public void onDestroy() {
        presenter.loadMore();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // This case has no break and falls through, so the avatar and the nickname both open
            // the same user's personal page.
            case R.id.iv_forwarding_avatar:

            case R.id.tv_forwarding_nickName:
                // Reads the row from the fragment's adapter field and uses its user_id to choose
                // the personal page.
                DynamicForwardingBean.DataBean dataBean = (DynamicForwardingBean.DataBean) this.adapter.g(position);
                PersonalPageActivity.start(getActivity(),dataBean.user_id);
                break;
            default:
                break;
        }
    }

}
