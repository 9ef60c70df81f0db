/*
 * Shows a company's profile for one job. When its view is created, it builds a presenter and asks
 * it for the job detail, passing the city, user id and token saved in shared preferences plus the
 * two integers given to newInstance. The presenter reports back through the view callbacks:
 * progress start and finish, failure or error toasts, and showJobDetail, which fills the name,
 * rating, introduction, labelled legal-person and address lines and the logo. The two integers
 * travel in the arguments bundle and are read back in onCreate, so they survive recreation.
 */
package com.ly.paizhi.ui.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.ui.home.contract.JobDetailContract;
import com.ly.paizhi.ui.home.bean.JobDetailBean;
import com.ly.paizhi.ui.home.presenter.JobDetailPresenter;

/*
 *
 *公司信息
 */
public class CompanyInformationFragment extends BaseFragment implements JobDetailContract.JobDetailView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_company_logo)
    ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.iv_enterprise)
    ImageView ivEnterprise;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_Credit_index)
    TextView tvCreditIndex;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.iv_work_content)
    ImageView ivWorkContent;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.iv_business_information)
    ImageView ivBusinessInformation;
    @BindView(R.id.tv_Legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    /**
     * Both stay 0 when the fragment has no arguments, and 0 is then sent in the request.
     */
    private int param1Value;
    private int param2Value;
    private JobDetailPresenter presenter;
    Unbinder unbinder;

    public CompanyInformationFragment() {

    }

    /**
     * 公司信息
     */
    public static CompanyInformationFragment newInstance(int param1, int param2) {
        CompanyInformationFragment fragment = new CompanyInformationFragment();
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
            param1Value = getArguments().getInt(ARG_PARAM1);
            param2Value = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 绑定布局
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so the view fields are set before any response reaches
        // showJobDetail, and initViews must precede bindViews because bindViews uses the presenter
        // it creates.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new JobDetailPresenter(this);

    }

    /**
     * The request is sent each time the view is created, so returning to this fragment after its
     * view was destroyed fetches the detail again.
     */
    @Override
    protected void bindViews(View v) {
        // 用传递的参数请求职位详情
        presenter.requestJobDetail(SPUtils.getInstance().getString("city"),SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"),
                param1Value,
                param2Value);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null, so code running later must not touch them.
        unbinder.unbind();
    }

    /**
     * @param dataBean 请求成功返回的数据，绑定到view
     */
    @Override
    @SuppressLint("NewApi")
    public void showJobDetail(JobDetailBean.DataBean dataBean) {
        tvCompanyName.setText(dataBean.companyName);
        // creditNum must be a decimal string: "4.5" sets a rating of 4.5, while null or
        // non-numeric text makes parseFloat throw and stops the remaining fields from being
        // filled.
        ratingBar.setRating(Float.parseFloat(dataBean.creditNum));
        tvWorkContent.setText(dataBean.introduce);
        // A null corporation or address is appended as the text "null", because string
        // concatenation converts it that way.
        tvLegalPerson.setText(buildLabeledText("法人：",dataBean.corporation));
        tvCompanyAddress.setText(buildLabeledText("公司地址：",dataBean.address));
        // The logo is fetched only for a non-empty path, which is appended to a fixed site
        // address; the default company logo shows while loading or on failure, and the image is
        // cropped to a circle.
        if (!TextUtils.isEmpty(dataBean.logo)){
            Glide.with((Activity) getActivity())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.ic_company_logo)
                            .error(R.drawable.ic_company_logo)
                            .circleCrop()
                    )
                    .load("https://www.paizhiw.com"+dataBean.logo)
                    .into(ivCompanyLogo);
        }
    }

    /**
     * @param message 错误信息提示
     */
    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * String 拼接，值部分显示为黑色
     */
    @NonNull
    private SpannableString buildLabeledText(String label, String value) {
        // The span runs from the end of the label to the end of the text, so only the value turns
        // black: for label "法人：" (3 chars) and value "ABC", characters 3 to 6 are colored.
        SpannableString content = new SpannableString(label + value);
        content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                label.length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * 显示进度条
     */
    @Override
    public void onRequestStart() {
        showProgress();
    }

    /**
     * 取消进度条
     */
    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    /**
     * 请求失败的响应
     * @param error 请求失败信息
     */
    @Override
    public void onFailure(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_information;
    }
}
