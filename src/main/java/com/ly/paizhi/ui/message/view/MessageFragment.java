/*
 * Shows a dashboard animated to a random value and six tappable labels, two of which open other
 * screens. newInstance stores two strings as arguments, and onCreate copies them into mParam1 and
 * mParam2. onCreateView inflates the layout, binds the views and starts the animation;
 * onDestroyView releases the binding.
 */
package com.ly.paizhi.ui.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ly.paizhi.R;
import com.ly.paizhi.view.DashboardView;

import java.util.Random;

public class MessageFragment extends Fragment {

    @BindView(R.id.tv_message_purse)
    TextView tvMessagePurse;
    @BindView(R.id.tv_message_certification)
    TextView tvMessageCertification;
    @BindView(R.id.tv_message_resume)
    TextView tvMessageResume;
    @BindView(R.id.tv_message_training)
    TextView tvMessageTraining;
    @BindView(R.id.tv_message_Light_up_job)
    TextView tvMessageLightUpJob;
    @BindView(R.id.tv_message_ability)
    TextView tvMessageAbility;
    @BindView(R.id.dash_view)
    DashboardView dashView;
    /**
     * Set in onCreateView so that onDestroyView can release the binding.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public static MessageFragment newInstance(String param1, String param2) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        Random random = new Random();
        // The value ranges from 350 to 949, because nextInt(600) yields 0 to 599 before 350 is
        // added. A new value is drawn each time the view is created.
        dashView.setCreditValueWithAnim(350 + random.nextInt(600));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * All six labels route here, but only certification and resume start an activity; the other
     * four fall to default and do nothing.
     */
    @OnClick({R.id.tv_message_purse, R.id.tv_message_certification, R.id.tv_message_resume, R.id.tv_message_training, R.id.tv_message_Light_up_job, R.id.tv_message_ability})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message_certification:
                startActivity(new Intent(getActivity(), MineCertificationActivity.class));
                break;
            case R.id.tv_message_resume:
                startActivity(new Intent(getActivity(), MineResumeActivity.class));
                break;
            default:
                break;
        }
    }
}
