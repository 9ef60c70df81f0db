/*
 * Shows the community feed screen: a horizontal list of followed users with unread-post counts,
 * above a vertical, paged list of posts. A DynamicListPresenter fills both lists through the View2
 * callbacks. initViews runs before bindViews, so the presenter's first requests start before the
 * adapters are created. The page field tracks the last page requested: full reloads reset it to 1,
 * each append raises it, and showToast lowers it again. Taps on posts and followed users open
 * detail, profile, repost and follow-list screens, and the fragment also adjusts like and unread
 * counts locally.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.adapter.ItemListeners;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.ui.dynamic.adapter.DynamicAdapter;
import com.ly.paizhi.ui.dynamic.adapter.PullDownAdapter;
import com.ly.paizhi.ui.dynamic.adapter.AttentionAdapter;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicListPresenter;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */

public class DynamicFragment extends BaseFragment implements DynamicContract.View2, DynamicAdapter.ItemClickListener, b_2, com.scwang.smartrefresh.layout.c.d {
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  private String param1;
  private String param2;
  @BindView(R.id.tv_title)
  TitleBar tvRelease;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.recyclerView_one)
  RecyclerView recyclerViewOne;
  @BindView(R.id.nestedScrollView)
  NestedScrollView nestedScrollView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;
  private Intent intent;

  private AttentionAdapter attentionAdapter;
  private DynamicAdapter communityAdapter;

  private DynamicListPresenter presenter;
  /**
   * This is the backing list handed to DynamicAdapter. showDynamics and appendDynamics change it
   * in place, so the adapter sees the new rows.
   */
  private ArrayList<DynamicBean.DataBean.CommunityBean> communityList = new ArrayList<>();
  private CustomDialog dialog;
  private PullDownAdapter extraAdapter;
  /**
   * One-based page number. It is set to 1 on every full reload, raised before each append request,
   * and lowered again in showToast.
   */
  private int page = 1;

  Unbinder unbinder;

  public DynamicFragment() {
    // Required empty public constructor
  }

  @Override
  public void onResume() {
    super.onResume();
    // PublishActivity.publishDone is a static flag shared with the publish screen. When it is set,
    // coming back here reloads from page 1, and showDynamics clears the flag once that reload
    // arrives.
    if (PublishActivity.publishDone) {
      page = 1;
      presenter.requestDynamics(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
    }
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment DynamicFragment.
   */
  public static DynamicFragment newInstance(String param1, String param2) {
    DynamicFragment fragment = new DynamicFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      param1 = getArguments().getString(ARG_PARAM1);
      param2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Binding must happen before bindViews, which uses the injected fields. The returned Unbinder
    // is released in onDestroyView.
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    initViews();
    bindViews(view);

    return view;
  }

  @Override
  protected void initViews() {
    presenter = new DynamicListPresenter(this);
    presenter.refresh();
    // Sends the user_id and token stored in SPUtils, together with page, which is 1 on first
    // creation.
    presenter.requestDynamics(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
  }

  @Override
  protected void bindViews(View view) {
    // The fragment registers itself twice, once as each of the two listener interfaces it
    // implements, d and b_2. Its own methods a and b below contain the handling code.
    refreshLayout.a((d) this);
    refreshLayout.a((b_2) this);

    setupTitleBar();
    LinearLayoutManager hManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(hManager);
    attentionAdapter = new AttentionAdapter(new ArrayList<>());
    recyclerView.setAdapter(attentionAdapter);
    attentionAdapter.a(recyclerView);
    attentionAdapter.a(itemClickListener);

    LinearLayoutManager vManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerViewOne.setLayoutManager(vManager);
    // Adds a 12dp gray divider between posts.
    recyclerViewOne.addItemDecoration(new ListDividerDecoration(getContext(), 0, DensityUtils.dp2px(getActivity(), 12.0F), getResources().getColor(R.color.gray)));
    communityAdapter = new DynamicAdapter(getActivity(), communityList);
    recyclerViewOne.setAdapter(communityAdapter);
    communityAdapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {
        //单条目点击事件
        DynamicBean.DataBean.CommunityBean communityBean = communityAdapter.getData().get(i);
        // The detail screen opens with the post id and its list position, before the read state
        // changes below.
        DynamicDetailActivity.start(getContext(), communityBean.id, i);
        //动态点击后变成已读状态  更新关注列表的动态数量
        if (communityBean.isread == 0){
          communityBean.isread = 1;
          List<DynamicBean.DataBean.ConcernBean> concernList = attentionAdapter.q();
          for (DynamicBean.DataBean.ConcernBean bean : concernList){
            // The extra entry that showConcerns adds has an empty be_user_id, so it never matches
            // a post author.
            if (bean.be_user_id.equals(communityBean.user_id)){
              bean.count--;
            }
          }
          attentionAdapter.notifyDataSetChanged();
        }

      }
    });
    // Taps on single controls inside a row come to onItemClick below. This is separate from the
    // whole-row listener above.
    communityAdapter.setItemClickListener(this);
  }

  /**
   * Installs the title bar as the host's support action bar, so the host must be an
   * AppCompatActivity or the cast throws.
   */
  private void setupTitleBar() {
    tvRelease.setMyCenterTitle("社区");
    tvRelease.setMyCenterTextColor(getResources().getColor(R.color.white));
    tvRelease.setMySettingIcon(R.drawable.ic_camera);
    tvRelease.setSettingIconOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The camera icon in the title bar opens the publish screen.
        launch(PublishActivity.class);
      }
    });

    ((AppCompatActivity) getActivity()).setSupportActionBar(tvRelease);

    // getSupportActionBar can return null, and in that case the home and up setup is skipped.
    if (((AppCompatActivity) getActivity()).getSupportActionBar() == null){
      return;
    }
    ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references bound in onCreateView.
    unbinder.unbind();
    presenter.loadMore();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_dynamic;
  }


  @Override
  public void showActionResult(int readCount,String userId) {
    // Subtracts readCount from each followed user whose be_user_id matches userId, so count 5 with
    // readCount 2 becomes 3. TextUtils.equals does not throw on null and treats two nulls as
    // equal.
    List<DynamicBean.DataBean.ConcernBean> concernList = attentionAdapter.q();
    for (int i = 0; i < concernList.size(); i++){
      if (TextUtils.equals(concernList.get(i).be_user_id,userId)) {
        DynamicBean.DataBean.ConcernBean concernBean = concernList.get(i);
        concernBean.count -= readCount;
      }
    }
    attentionAdapter.notifyDataSetChanged();
  }

  @Override
  public void showConcerns(List<DynamicBean.DataBean.ConcernBean> concern) {
    // When exactly ten followed users arrive, an eleventh "关注更多" entry is appended to the same
    // list at index 10, marked by count -1 and an empty id and image. With nine or eleven users
    // nothing is added. The follow-list click handler at the end opens the full list for position
    // 10.
    if (concern.size() == 10){
      DynamicBean.DataBean.ConcernBean concernBean = new DynamicBean.DataBean.ConcernBean();
      concernBean.nickname = "关注更多";
      concernBean.headimgurl = "";
      concernBean.count = -1;
      concernBean.be_user_id = "";
      concern.add(concernBean);
    }
    attentionAdapter.b(concern);
  }

  @Override
  public void showError(String error) {
    attentionAdapter.a((List) null);
  }

  @Override
  public void showDynamics(List<DynamicBean.DataBean.CommunityBean> communityBeans) {
    refreshLayout.g();
    // Replaces rather than appends. The list is cleared and refilled, the feed scrolls to the top,
    // and the publish flag is cleared so onResume stops reloading.
    if (communityList.size()>0){
      communityList.clear();
    }
    communityList.addAll(communityBeans);
    communityAdapter.setData(communityList);
    communityAdapter.notifyDataSetChanged();
    attentionAdapter.notifyDataSetChanged();
    nestedScrollView.scrollTo(0, 0);
    PublishActivity.publishDone = false;
  }

  @Override
  public void appendDynamics(List<DynamicBean.DataBean.CommunityBean> communityBeans) {
    refreshLayout.h();
    // Adds the next page's posts after the existing ones, without clearing.
    communityList.addAll(communityBeans);
    communityAdapter.notifyDataSetChanged();
  }

  @Override
  public void showLoadMoreError(String error) {
    refreshLayout.g();
    // Empties the post list that the adapter shows.
    communityAdapter.getData().clear();
    communityAdapter.notifyDataSetChanged();
  }

  @Override
  public void showToast(String msg) {
    refreshLayout.h();
    // Steps page back by one, so the next call to a asks for the same number again. For example,
    // if page 3 was requested it drops to 2, and a requests 3 again.
    page--;
    communityAdapter.notifyDataSetChanged();
  }


  @Override
  public void onRefreshDone() {
    // Reloads from the first page, the same request that b makes.
    page = 1;
    presenter.requestDynamics(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
  }

  @Override
  public void showDeleteResult(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void updateLikeCount(int position) {
    // Toggles the like locally. For example, iszan 0 with zanCount 5 becomes 1 and 6, and a second
    // toggle goes back to 0 and 5.
    DynamicBean.DataBean.CommunityBean communityBean = communityAdapter.getData().get(position);
    if (communityBean.iszan == 0) {
      communityBean.iszan = 1;
      communityBean.zanCount++;
    } else {
      communityBean.iszan = 0;
      communityBean.zanCount--;
    }
    communityAdapter.notifyDataSetChanged();
  }

  @Override
  public void updateCount(int position) {
    // Removes the row at position, so every later row moves down one index.
    communityAdapter.getData().remove(position);
    communityAdapter.notifyDataSetChanged();
  }

  @Override
  public void showHideResult(String msg) {
    ToastUtils.showShort(msg);
  }

  @Override
  public void showDynamicCounts(int id, int position, boolean isFromDynamic, int flag,int commentCount,int likeCount,int transpondCount) {
    DynamicBean.DataBean.CommunityBean communityBean = communityAdapter.getData().get(position);
    // The counts apply only if the row at position still holds the same post id, in case the list
    // changed after the detail screen opened. When isFromDynamic is false the post is removed
    // instead of updated.
    if (id == communityBean.id) {
      if (isFromDynamic) {
        communityBean.iszan = flag;
        communityBean.zanCount = likeCount;
        communityBean.transpondCount = transpondCount;
        communityBean.commentCount = commentCount;
      } else {
        communityAdapter.getData().remove(communityBean);
      }
      communityAdapter.notifyDataSetChanged();
    }

  }

  @Override
  public void b(@NonNull i refreshLayout) {
    page = 1;
    presenter.requestDynamics(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);
  }

  @Override
  public void onItemClick(View view, int position) {
    // The row is read before the switch, so position must be valid in every case, including cases
    // that never use it.
    DynamicBean.DataBean.CommunityBean communityBean = communityAdapter.getData().get(position);
    final String userId = SPUtils.getInstance().getString("user_id");
    final String token = SPUtils.getInstance().getString("token");
    switch (view.getId()) {
      case R.id.btn_attention:
        List<DynamicBean.DataBean.CommunityBean> list = communityAdapter.getData();
        // Sends the tapped row author's user_id as the key.
        presenter.requestDynamicByKey(userId, token, list.get(position).user_id);
        break;

      case R.id.iv_head_portrait:
      case R.id.tv_name:
        if (SPUtils.getInstance().getString("user_id").equals(communityAdapter.getData().get(position).user_id)) {
          PersonalPageActivity.start(getActivity(), communityAdapter.getData().get(position).user_id);
        } else {
          PersonalPageActivity.start(getActivity(), communityAdapter.getData().get(position).user_id);
        }
        break;

      case R.id.rl_pull_down:
        // 弹出Dialog
        if (communityBean.user_id.equals(userId)) {
          // Integer math multiplies before dividing, so a 1080-pixel-wide screen gives 1080*3/4 =
          // 810.
          dialog = new CustomDialog.Builder(getActivity())
              //设置dialog的宽度为屏幕宽度的3/4
              .setWidth(getScreenWidth() * 3 / 4)
              .setDefaultStyle()
              .setContentView(R.layout.item_dialog)
              .build();
          dialog.show();
          dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              DynamicFragment.this.dialog.dismiss();
            }
          });
          // 参数为要添加监听的控件ID
          dialog.setViewClickListener(R.id.tv_delete, new View.OnClickListener() {
            // Delete sends the post id and the row position to the presenter, then closes the
            // dialog.
            @Override
            public void onClick(View v) {
              // 删除
              presenter.requestDynamicsPage(userId, token, communityBean.id, position);
              dialog.dismiss();
            }
          });
          // 参数为要添加监听的控件ID
          dialog.setViewClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
          });
        }
        break;

      // Both like controls send the same request: the post id as a string, plus the row position.
      case R.id.ll_like:
      case R.id.ll_dynamic_like:
        presenter.requestDynamicByType(userId, token, String.valueOf(communityBean.id), position);
        break;
      // Both comment controls open this post's detail screen with its position.
      case R.id.ll_comment:
      case R.id.ll_dynamic_comment:
        // 动态评论
        DynamicDetailActivity.start(getActivity(), communityBean.id, position);
        break;
      // Repost opens with the post id and its current transpondCount.
      case R.id.ll_Forwarding:
      case R.id.ll_dynamic_Forwarding:
        // 动态转发
        RePostActivity.launch(getActivity(), communityBean.id, communityBean.transpondCount);
        break;
      // The embedded reposted block opens the original post's detail through transpond_id, not the
      // repost's own id.
      case R.id.rl_forwarding:
        DynamicDetailActivity.start(getActivity(), communityBean.transpond_id, position);
        break;
      default:
        break;
    }
  }

  @Override
  public void a(@NonNull i refreshLayout) {
    // Raises page before requesting it, so page 1 becomes 2 and page 2 is requested with the
    // stored credentials.
    page++;
    presenter.requestDynamics(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"), page);

  }


  // 关注列表条目点击：第10项打开关注列表，其余打开个人主页
  com.chad.library.adapter.base.a_2.d itemClickListener = new com.chad.library.adapter.base.a_2.d() {
    // Position 10 exists only when showConcerns appended its extra entry, so it always maps to
    // that entry. Any other position opens the followed user's profile by be_user_id.
    @Override
    public void b(com.chad.library.adapter.base.a_2 adapter, View view, int position) {
      if (position == 10) {
        AttentionActivity.start(getActivity(),SPUtils.getInstance().getString("user_id"),1);
      } else {
        DynamicBean.DataBean.ConcernBean concernBean = attentionAdapter.g(position);
        PersonalPageActivity.start(getActivity(), concernBean.be_user_id);
      }
    }
  };

}
