/*
 * Shows a vertical list of talent entries inside a refresh layout, one instance per tab of
 * PoolFragment. onCreateView inflates the layout, ButterKnife fills the list and refresh fields,
 * and bindViews gives the list ten sample strings and registers a refresh listener. onDestroyView
 * releases the bindings.
 */
package com.ly.paizhi.boss.pool.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.boss.pool.adapter.TalentPoolListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e;

import java.util.ArrayList;
import java.util.List;

public class TalentPoolListFragment extends BaseFragment {
    /**
     * Keys shared by newInstance and onCreate for the two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    @BindView(R.id.rlv_talent_pool)
    RecyclerView rlvTalentPool;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * The adapter is given this list as its data, so the list backs the rows it shows.
     */
    private List<String> talentNames;
    private TalentPoolListAdapter listAdapter;

    public TalentPoolListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment TalentPoolListFragment.
     */
    public static TalentPoolListFragment newInstance(String param1, String param2) {
        TalentPoolListFragment fragment = new TalentPoolListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        // Kept in the arguments Bundle so the values survive when the framework recreates the
        // fragment.
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must come before bindViews, which uses rlvTalentPool and refreshLayout.
        this.unbinder = ButterKnife.bind(this, view);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    protected void bindViews(View view) {
        // Rows run top to bottom, not reversed.
        rlvTalentPool.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        talentNames = new ArrayList<>();
        // Adds ten entries, "shuju0" through "shuju9".
        for (int i = 0; i < 10; i++) {
            talentNames.add("shuju" + i);
        }
        listAdapter = new TalentPoolListAdapter(talentNames);
        rlvTalentPool.setAdapter(listAdapter);

        // Registers an anonymous e with the layout's a method; its callbacks a and b each receive
        // the layout as an i.
        refreshLayout.a(new e() {
            @Override
            public void a(@NonNull i refreshLayout) {

            }

            @Override
            public void b(@NonNull i refreshLayout) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rlvTalentPool and refreshLayout until the next onCreateView binds them again.
        this.unbinder.unbind();
    }


    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        // Must contain rlv_talent_pool and refresh_layout, which the binding looks up.
        return R.layout.fragment_talent_pool_list;
    }
}
