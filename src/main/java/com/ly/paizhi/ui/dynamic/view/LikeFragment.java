/*
 * Shows a paged list of likes. The fragment reads a type and extra text from its arguments,
 * creates a DynamicLikePresenter and requests a page as soon as its view is built, then receives
 * results through showLikes, appendLikes and the two error callbacks. The page counter is shared
 * state: the load-more listener increments it before each further request, and a checked Toggle
 * event on the RxBus resets it to 1 and reloads. Every request reads the user id and token from
 * SPUtils at call time. Tapping an avatar or nickname in a row opens that user's personal page.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.functions.Func1;
import rx.Subscription;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.paizhi.R;
import com.ly.paizhi.api.AppUtils;
import com.ly.paizhi.api.EventSubscriber;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.event.Toggle;
import com.ly.paizhi.ui.dynamic.adapter.DynamicDetailAdapter;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicLikeContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicLikePresenter;

import java.util.Collection;
import java.util.List;

/**
 * 点赞界面
 */

public class LikeFragment extends BaseFragment implements BaseQuickAdapter.b_2, DynamicLikeContract.View2 {

    /**
     * Keys under which newInstance stores the arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * 1-based number of the last requested page, read and written by the first load, the load-more
     * listener and the Toggle handler.
     */
    private int page = 1;
    @BindView(R.id.rlv_like)
    RecyclerView rlvLike;
    @BindView(R.id.refresh_layout)
    NestedScrollView refreshLayout;
    /**
     * Holds the result of ButterKnife.bind; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Passed unchanged to every requestLikes call; it stays 0 when the fragment has no arguments.
     */
    private int type;
    private String extraText;
    private DynamicLikeContract.Presenter presenter;
    private DynamicDetailAdapter adapter;
    /**
     * Static, so every LikeFragment instance shares one flag. Whichever instance last resumes or
     * destroys its view decides its value.
     */
    public static boolean isResumed = false;
    /**
     * The current RxBus subscription, also registered with AppUtils so it can be removed on
     * resubscribe and in onDestroy.
     */
    private Subscription subscription;

    public LikeFragment() {
    }

    /**
     * param1 becomes type and param2 becomes extraText once onCreate runs.
     */
    public static LikeFragment newInstance(int param1, String param2) {
        LikeFragment fragment = new LikeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps 0 and extraText stays null.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
            extraText = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation must come before bind so the annotated views exist when initViews and
        // bindViews use them.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new DynamicLikePresenter(this);
        // Uses the current value of page, which starts at 1; the presenter reports back through
        // showLikes, appendLikes or the error callbacks.
        presenter.requestLikes(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), type, page);
    }

    @Override
    protected void bindViews(View view) {
        // Every view creation subscribes again; subscribeEvents removes the previous subscription first.
        subscribeEvents();

        rlvLike.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new DynamicDetailAdapter(getActivity());
        rlvLike.setAdapter(adapter);
        adapter.a(rlvLike);
        adapter.i(R.layout.empty_dynamic_details);
        // Registers loadMoreListener, whose a() advances page and requests the next one.
        adapter.a(loadMoreListener, rlvLike);
        // Registers this fragment; its a(BaseQuickAdapter, View, int) method below handles the
        // clicks.
        adapter.a(this);
    }

    private void subscribeEvents() {
        // Dropping the old subscription first keeps a single live subscription per fragment.
        // Without it, one Toggle would trigger one reload for each time the view was built.
        if (subscription != null) {
            AppUtils.removeSubscription(subscription);
        }
        subscription = RxBus.getInstance().toObservable(Toggle.class)
                .map(new Func1<Toggle, Toggle>() {
                    @Override
                    public Toggle call(Toggle toggle) {
                        return toggle;
                    }
                })
                .subscribe(new EventSubscriber<Toggle>() {
                    @Override protected void onEvent(Toggle toggle) {
                        LogUtils.i(toggle.checked);
                        // Only checked toggles reload. Resetting page to 1 means the next
                        // load-more asks for page 2.
                        if (toggle.checked) {
                            page = 1;
                            presenter.requestLikes(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), type, page);
                        }
                    }
                });
        AppUtils.addSubscription(subscription);
    }

    @Override
    public void showLikes(List<com.chad.library.adapter.base.c.c_2> data) {
        // The size test uses 10. A 7-item result goes through m() and e(false); a 10-item result
        // goes through n().
        adapter.b(data);
        if (data.size() < 10) {
            adapter.m();
            adapter.e(false);
        } else {
            adapter.n();
        }
    }

    @Override
    public void appendLikes(List<com.chad.library.adapter.base.c.c_2> data) {
        // The raw Collection cast lets the typed list reach a(). The same rule of 10 then picks
        // the branch.
        adapter.a((Collection) data);
        if (data.size() < 10) {
            adapter.e(false);
            adapter.m();
        } else {
            adapter.n();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // errorMsg is not displayed. Unlike showLoadMoreError, this also passes a null list to
        // a().
        adapter.o();
        adapter.e(false);
        adapter.a((List) null);
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // page is left unchanged after the failure.
        adapter.o();
        adapter.e(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared static flag, even if another instance is still resumed.
        isResumed = false;
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onDestroy() {
        // The subscription outlives the view and is removed only here, when the fragment itself is
        // destroyed.
        AppUtils.removeSubscription(subscription);
        super.onDestroy();
    }

    BaseQuickAdapter.f loadMoreListener = new com.chad.library.adapter.base.BaseQuickAdapter.f() {
        @Override
        public void a() {
            // The counter is incremented before the request, so after page 1 the first trigger
            // asks for page 2.
            page++;
            presenter.requestLikes(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), type, page);
        }
    };

    @Override
    public void a(BaseQuickAdapter adapter, View view, int i) {
        // Guards the cast; the item is read through the fragment's own adapter field, not the
        // parameter.
        if (adapter instanceof DynamicDetailAdapter) {
            DynamicLikeBean.DataBean result = (DynamicLikeBean.DataBean) this.adapter.g(i);
            switch (view.getId()) {
                // The avatar and the nickname both lead to the same personal page, keyed by the
                // row's user_id.
                case R.id.iv_like_avatar:
                case R.id.tv_like_nickName:
                    PersonalPageActivity.start(getActivity(), result.user_id);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates this layout.
        return R.layout.fragment_like;
    }
}
