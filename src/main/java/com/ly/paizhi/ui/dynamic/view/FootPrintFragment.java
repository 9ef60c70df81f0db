/*
 * Shows a paged list of footprint entries for the user id passed in the arguments. Entries are
 * fetched through a FootPrintPresenter using the token stored in SPUtils. onCreate reads the type
 * and user id back from the arguments. onCreateView then binds views and calls initViews, which
 * creates the presenter and sends the first request, before bindViews sets up the list and
 * TimeLineAdapter. The presenter answers through showFootPrints, appendFootPrints and the two
 * error callbacks, while the callbacks a and b change the shared page counter and request again.
 * Tapping a row opens the details screen for that entry's id.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.common.Navigator;
import com.ly.paizhi.ui.dynamic.contract.FootPrintContract;
import com.ly.paizhi.ui.dynamic.presenter.FootPrintPresenter;
import com.ly.paizhi.ui.dynamic.adapter.TimeLineAdapter;
import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 足迹
 */
public class FootPrintFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, FootPrintContract.View2, e {
    @BindView(R.id.rlv_already_registered)
    RecyclerView rlvAlreadyRegistered;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewStub_empty)
    ViewStub viewStubEmpty;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int type;
    private String userId;
    Unbinder unbinder;
    /**
     * Handed to TimeLineAdapter when it is built; the fragment touches this list nowhere else, so
     * its contents change only through the adapter calls.
     */
    private ArrayList<FootPrintBean.DataBean> dataList = new ArrayList<>();
    private TimeLineAdapter adapter;

    /**
     * Stores type under ARG_PARAM1 and userId under ARG_PARAM2 in the argument bundle, which
     * onCreate reads back; arguments set this way are restored by the framework when the fragment
     * is recreated.
     */
    public static FootPrintFragment newInstance(int type, String userId) {
        FootPrintFragment fragment = new FootPrintFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, userId);
        fragment.setArguments(args);
        return fragment;
    }

    private FootPrintContract.Presenter presenter;
    /**
     * Page number starting at 1, shared by the first request, refresh (reset to 1), load-more
     * (incremented first) and load-more failure (decremented back). For example, after two
     * successful load-mores it is 3; a failed third one moves it to 4 and back to 3, so the next
     * try asks for 4 again.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays 0 and userId stays null, and that null id is what
        // initViews sends to the presenter.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
            userId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        //逻辑
        presenter = new FootPrintPresenter(this);
        presenter.requestFootPrints(userId, SPUtils.getInstance().getString("token"), page);
    }

    @Override
    protected void bindViews(View inflate) {
        //视图
        refreshLayout.a(this);
        rlvAlreadyRegistered.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new TimeLineAdapter(dataList);
        rlvAlreadyRegistered.setAdapter(adapter);
        adapter.a(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foot_print;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the presenter callbacks check
        // refreshLayout for null before using it.
        unbinder.unbind();
    }

    @Override
    public void showFootPrints(List<FootPrintBean.DataBean> list) {
        // Guards against a response that arrives after onDestroyView has cleared the field.
        if (refreshLayout != null) {
            refreshLayout.g();
        }
        adapter.b(list);
    }

    @Override
    public void appendFootPrints(List<FootPrintBean.DataBean> list) {
        adapter.a((Collection) list);
        if (refreshLayout != null) {
            refreshLayout.h();
        }
    }

    @Override
    public void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.g();
            // On a failed load the list area is hidden and the empty-state stub is inflated in its
            // place.
            refreshLayout.setVisibility(View.GONE);
        }
        if (viewStubEmpty != null) {
            viewStubEmpty.inflate();
        }
    }

    @Override
    public void showLoadMoreError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.h();
        }
        // Undoes the increment made in a before the failed request, so the same page is asked for
        // on the next load-more.
        page--;
        ToastUtils.showShort(msg);
    }

    // load more
    @Override
    public void a(@NonNull i refreshLayout) {
        // Incremented before the request, so after N loaded pages this asks for page N+1.
        page++;
        presenter.requestFootPrints(userId, SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        //刷新
         page = 1;
        presenter.requestFootPrints(userId, SPUtils.getInstance().getString("token"), page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the fragment's own adapter field rather than the adapter parameter
        // and casts it to DataBean; its id selects the details screen.
        FootPrintBean.DataBean dataBean = (FootPrintBean.DataBean) this.adapter.g(position);
        Navigator.openOfficeDetails(getActivity(), dataBean.id);
    }
}
