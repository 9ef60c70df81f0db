/*
 * Backs a RecyclerView with a list of strings, inflating item_talent_pool_list for every row.
 */
package com.ly.paizhi.boss.pool.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;

import java.util.List;

public class TalentPoolListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TalentPoolListAdapter(@Nullable List<String> data) {
        // BaseQuickAdapter inflates this layout once per row and then calls convert with that
        // row's string.
        super(R.layout.item_talent_pool_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
