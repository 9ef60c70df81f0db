/*
 * Fragment that lists invited entries with pull-to-refresh and load-more paging. bindViews builds
 * the list and asks a RegisteredPresenter for page 1, using the stored user_id and token plus the
 * paramTwo argument. Rows come back through showList and appendList, and appendList also advances
 * page. The refresh layout's callbacks a and b request the next page or restart at page 1. Tapping
 * a row's phone area opens the dialer, while b(BaseQuickAdapter, View, int) opens details for a
 * row by its id. unbind in onDestroyView nulls the bound views, which is why the result callbacks
 * check refreshLayout.
 */
package com.ly.paizhi.ui.mine.view;

import android.content.Intent;
import android.net.Uri;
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
import com.ly.paizhi.ui.mine.contract.RegisteredListContract;
import com.ly.paizhi.ui.mine.adapter.InvitedAdapter;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.ui.mine.presenter.RegisteredPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InvitedFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 已邀约
 */
public class InvitedFragment extends BaseFragment implements BaseQuickAdapter.d, RegisteredListContract.View2,b_2,d {
    @BindView(R.id.rv_my_invited)
    RecyclerView rvMyInvited;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private RegisteredListContract.Callback presenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int paramOne;
    /**
     * paramTwo comes from ARG_PARAM2 and is the third argument of every loadPage call. It stays 0
     * when no arguments were set.
     */
    private int paramTwo;
    Unbinder unbinder;
    private InvitedAdapter adapter;
    /**
     * Paging starts at 1. b resets it to 1, a requests the next page, and appendList advances it by one once that page arrives.
     */
    private int page = 1;//开始的页数

    public InvitedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InvitedFragment.
     */
    public static InvitedFragment newInstance(int param1, int param2) {
        // The two ints travel in the arguments Bundle, so they are kept when the fragment is
        // recreated, and onCreate reads them back.
        InvitedFragment fragment = new InvitedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramOne = getArguments().getInt(ARG_PARAM1);
            paramTwo = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews and bindViews. This way presenter exists before bindViews
        // sends the first request, and the bound fields are non-null while the list is configured.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        bindViews(rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        presenter = new RegisteredPresenter(this);
    }

    @Override
    protected void bindViews(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMyInvited.setLayoutManager(layoutManager);
        rvMyInvited.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new InvitedAdapter(new ArrayList<>());
        rvMyInvited.setAdapter(adapter);
        adapter.a(rvMyInvited);
        adapter.a(this);
        View empty = View.inflate(getActivity(), R.layout.empty_sign_in, null);
        TextView tvEmptyContent = empty.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText("暂无已邀约信息~");
        adapter.h(empty);
        refreshLayout.a((d) this);
        refreshLayout.a((b_2) this);
        // The first request of each new view sends page 1, with paramTwo as the third argument.
        page = 1;
        presenter.loadPage(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), paramTwo, page);
        adapter.a(itemChildClickListener);
    }

    /**
     * Looks up the row in the adapter's data by position and dials its phone number with
     * ACTION_DIAL. That intent opens the dialer with the number filled in but places no call. Any
     * other child view id is ignored.
     */
    BaseQuickAdapter.b_2 itemChildClickListener = new BaseQuickAdapter.b_2() {
        @Override
        public void a(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.ll_phone://打电话
                    List<AlreadyRegisteredBean.DataBean> data = InvitedFragment.this.adapter.q();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.get(position).getPhone()));
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invited;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * refreshLayout is null once onDestroyView has run unbind, so a result that arrives later
     * skips the layout call. The adapter is not cleared by unbind and still receives the list.
     */
    @Override
    public void showList(List<AlreadyRegisteredBean.DataBean> list) {
        if (refreshLayout != null) {
            refreshLayout.g();//关闭刷新
        }
        adapter.b(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * This is the only place page moves forward. a asked for page + 1, so afterwards page equals
     * the page just received: with page at 1, a requests 2, and appendList sets page to 2.
     */
    @Override
    public void appendList(List<AlreadyRegisteredBean.DataBean> list) {
        if (refreshLayout != null) {
            refreshLayout.h();//关闭加载
        }
        page++;
        adapter.a((Collection<AlreadyRegisteredBean.DataBean>) list);
        adapter.notifyDataSetChanged();
    }

    /**
     * showMessage and showError leave page unchanged, so after a failed load-more the next a asks
     * for the same page + 1 again.
     */
    @Override
    public void showMessage(String message) {
        if (refreshLayout != null) {
            refreshLayout.g();//关闭刷新
            refreshLayout.h();//关闭加载
        }
    }

    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.h();//关闭加载
        }
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        // The request asks for the next page; page itself advances only when that page arrives.
        presenter.loadPage(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), paramTwo, page + 1);
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        page = 1;
        presenter.loadPage(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), paramTwo, page);
    }

    /**
     * The row taken from adapter.g(i) supplies the id that Navigator.openOfficeDetails receives,
     * along with the hosting activity.
     */
    @Override
    public void b(BaseQuickAdapter baseAdapter, View view, int i) {
        AlreadyRegisteredBean.DataBean item = adapter.g(i);
        Navigator.openOfficeDetails(getActivity(), item.getId());
    }
}
