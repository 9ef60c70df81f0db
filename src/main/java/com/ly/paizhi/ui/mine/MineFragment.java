/*
 * Shows the signed-in user's profile page: name, credit score, avatar and recommendation switch,
 * plus a menu of entries and tappable rows that open other screens. onCreateView binds the views,
 * creates an AvatarPresenter with this fragment as its view and builds the menu. Each onResume,
 * while needRefresh is set, asks the presenter for the profile using the user_id and token stored
 * in SPUtils. The presenter answers through showMessage, which fills the header and records the
 * certification value that later decides whether the resume row may be opened.
 */
package com.ly.paizhi.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.app.PaiZhiWApplication;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.ui.dynamic.view.BalanceActivity;
import com.ly.paizhi.ui.dynamic.view.ContactsActivity;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.message.view.LightingPositionsActivity;
import com.ly.paizhi.ui.message.view.MineCertificationActivity;
import com.ly.paizhi.ui.message.view.MineResumeActivity;
import com.ly.paizhi.ui.mine.contract.MyMessageContract;
import com.ly.paizhi.ui.mine.bean.MyMessageBean;
import com.ly.paizhi.ui.mine.presenter.AvatarPresenter;
import com.ly.paizhi.ui.mine.view.CircleIndicatorView;
import com.ly.paizhi.ui.mine.view.FeetbackActivity;
import com.ly.paizhi.ui.mine.view.MineCollectionActivity;
import com.ly.paizhi.ui.mine.view.MyAbilityActivity;
import com.ly.paizhi.ui.mine.view.MyPartTimeJobActivity;
import com.ly.paizhi.ui.mine.view.SettingActivity;
import com.ly.paizhi.ui.mine.view.WageCalculationActivity;
import com.maiml.library.BaseItemLayout;
import com.maiml.library.a.b_2;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements MyMessageContract.View2 {
  /**
   * Bundle keys shared by newInstance and onCreate; both must use the same strings or the
   * arguments are not read back.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.rl_certificated_information)
  RelativeLayout rlCertificatedInformation;
  @BindView(R.id.rl_my_resume)
  RelativeLayout rlMyResume;
  @BindView(R.id.circle_index_view)
  CircleIndicatorView circleIndexView;
  @BindView(R.id.rl_my_ability)
  RelativeLayout rlMyAbility;
  @BindView(R.id.user_id)
  TextView userId;
  @BindView(R.id.bil_item)
  BaseItemLayout bilItem;
  @BindView(R.id.check_menu)
  TextView checkMenu;
  @BindView(R.id.ll_check_menu)
  RelativeLayout llCheckMenu;
  @BindView(R.id.default_avatar)
  ImageView defaultAvatar;
  @BindView(R.id.rl_lighting_position)
  RelativeLayout rlLightingPosition;
  @BindView(R.id.my_lighting_position)
  ImageView myLightingPosition;
  @BindView(R.id.tv_hint)
  TextView tvHint;
  private String mParam1;
  private String mParam2;
  private static final int REQUEST_CODE = 13;
  /**
   * Created in initViews, which onCreateView calls, so it exists before onResume uses it.
   */
  private MyMessageContract.Callback presenter;
  /**
   * Copied from the profile in showMessage; it stays 0 until the first response arrives, so the
   * resume row refuses to open until then.
   */
  private int certification;
  private int lightPosition;
  /**
   * Public and static, so one flag is shared by every instance and can be changed from other
   * classes; bindViews sets it to true.
   */
  public static boolean needRefresh = false;
  /**
   * Returned by ButterKnife.bind and released in onDestroyView.
   */
  Unbinder unbinder;
  private AbortableFuture<LoginInfo> loginFuture;
  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment MineFragment.
   */
  public static MineFragment newInstance(String param1, String param2) {
    MineFragment fragment = new MineFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null when the fragment was built without newInstance, leaving both params
    // null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(getLayoutId(), container, false);
    // Binding must come first because bindViews uses bilItem, which is null until this bind runs.
    unbinder = ButterKnife.bind(this, view);
    initViews();
    bindViews(view);
    return view;
  }

  @Override
  protected void initViews() {
    presenter = new AvatarPresenter(this);
  }

  @Override
  public void bindViews(View view) {
    needRefresh = true;
    // Labels and icons are listed in matching order, and onItemClickListener handles positions 0
    // to 7 in that same order, so adding or moving an entry means updating all three places
    // together.
    List<String> strings = new ArrayList<>();
    strings.add("已报名");
    strings.add("工资结算");
    strings.add("我的收藏");
    strings.add("我的钱包");
    strings.add("微聊");
    strings.add("客服");
    strings.add("设置");
    strings.add("意见反馈");
    List<Integer> icons = new ArrayList<>();
    icons.add(R.drawable.ic_registered);
    icons.add(R.drawable.ic_wage_calculation);
    icons.add(R.drawable.ic_mine_collect);
    icons.add(R.drawable.ic_my_wallet);
    icons.add(R.drawable.ic_my_personal_letter);
    icons.add(R.drawable.ic_service);
    icons.add(R.drawable.ic_set);
    icons.add(R.drawable.ic_feedback);
    b_2 itemInfo = new b_2();
    itemInfo.a(strings).b(icons).e(20).f(20).a(5, 12).a(com.maiml.library.a.c_2.ARROW).l(R.drawable.ic_right_one);
    bilItem.a(itemInfo).a();
    circleIndexView = view.findViewById(R.id.circle_index_view);
    // Item taps go to onItemClickListener, which receives the tapped position.
    bilItem.setOnBaseItemClick(onItemClickListener);
  }

  /**
   * Positions follow the label order in bindViews; any position without a case does nothing.
   */
  BaseItemLayout.a_2 onItemClickListener = new BaseItemLayout.a_2() {
    @Override
    public void a(int position) {
      switch (position) {
        case 0:
          //已报名
          Intent intent1 = new Intent(getContext(), MyPartTimeJobActivity.class);
          startActivity(intent1);
          break;
        case 1:
          //工资结算
          Intent intent = new Intent(getContext(), WageCalculationActivity.class);
          startActivity(intent);
          break;
        case 2:
          //我的收藏
          Intent intent2 = new Intent(getContext(), MineCollectionActivity.class);
          startActivity(intent2);
          break;
        case 3:
          //我的钱包
          launch(BalanceActivity.class);
          break;
        case 4:
          //微聊
          if(PaiZhiWApplication.logEnabled){
            launch(ContactsActivity.class);
          }
          break;
        case 5:
          //客服
          new MaterialDialog.Builder(getActivity())
                  .content("000-00000000")
                  .positiveText("呼叫")
                  .negativeText("取消")
                  .negativeColor(getResources().getColor(R.color.bg_gray_one))
                  .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                      if (which == DialogAction.POSITIVE) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000000"));
                        startActivity(intent);
                      } else if (which == DialogAction.NEGATIVE) {
                        dialog.dismiss();
                      }
                    }

                  })
                  .show();
          break;
        case 6:
          //设置
          Intent intent3 = new Intent(getContext(), SettingActivity.class);
          startActivity(intent3);
          break;
        case 7:
          //意见反馈
          Intent intent4 = new Intent(getContext(), FeetbackActivity.class);
          startActivity(intent4);
          break;

      }
    }
  };

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings, nulling the view fields and removing the row click
    // listeners.
    unbinder.unbind();
  }

  @OnClick({R.id.rl_certificated_information, R.id.default_avatar, R.id.rl_my_resume, R.id.rl_my_ability,
          R.id.ll_check_menu, R.id.rl_lighting_position})
  public void onViewClicked(android.view.View view) {
    // All six bound ids arrive here through the binding's click listeners; an id with no case
    // falls to default and does nothing.
    switch (view.getId()) {
      case R.id.rl_certificated_information:
        startActivity(new Intent(getContext(), MineCertificationActivity.class));
        break;
      case R.id.rl_my_resume:
        //我的简历
        if (certification == 1) {
          startActivity(new Intent(getContext(), MineResumeActivity.class));
        } else {
          ToastUtils.showShort("请实名认证后再来查看简历！");
        }
        break;
      case R.id.rl_my_ability:
        startActivity(new Intent(getContext(), MyAbilityActivity.class));
        break;
      case R.id.rl_lighting_position:
        launch(LightingPositionsActivity.class);
        break;
      case R.id.ll_check_menu:
        // Opens the user's own personal page, keyed by the user_id saved in SPUtils.
        PersonalPageActivity.start(getActivity(), SPUtils.getInstance().getString("user_id"));
        break;
      default:
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The profile request is sent only while needRefresh is true; its result comes back through
    // showMessage.
    if (needRefresh) {
      needRefresh = true;
      presenter.submitMessage(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"));
    }
  }

  //获取用户信息
  @Override
  public void showMessage(MyMessageBean bean) {

    // An empty or null name falls back to the phone number saved in SPUtils, so the header shows
    // the phone when no name is set.
    if (TextUtils.isEmpty(bean.getData().getName())) {
      userId.setText(SPUtils.getInstance().getString("phone"));
    } else {
      userId.setText(bean.getData().getName());
    }
    certification = bean.getData().getCertification();
    lightPosition = bean.getData().getLightPosition();
    //获取信用积分
    circleIndexView.setScore(bean.getData().getScore());
    //设置头像
    String imgUrl = "https://www.parttime.example" + bean.getData().getHeaderurl();
    // With no header path the avatar is not loaded and the view keeps whatever image it already
    // shows.
    if (!TextUtils.isEmpty(bean.getData().getHeaderurl())) {
      // Disk caching is off, so a new image uploaded under the same path is fetched again; the
      // default avatar shows while loading and on failure, and the result is cropped to a circle.
      Glide.with((Activity) getActivity()).applyDefaultRequestOptions(
              new RequestOptions().error(R.drawable.ic_default_avatar)
                      .placeholder(R.drawable.ic_default_avatar)
                      .diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop())
              .load(imgUrl)
              .into(defaultAvatar);

    }
    // lightPosition为0关闭推荐，否则开启推荐
    if (lightPosition == 0) {
      myLightingPosition.setBackgroundResource(R.drawable.ic_lighting_positions_close);
      tvHint.setText("关闭推荐");
    } else {
      myLightingPosition.setBackgroundResource(R.drawable.ic_lighting_positions_open);
      tvHint.setText("开启推荐");
    }
  }

  @Override
  public int getLayoutId() {
    // Inflated by onCreateView.
    return R.layout.fragment_mine;
  }

  @Override
  public void onComplete() {

  }
}
