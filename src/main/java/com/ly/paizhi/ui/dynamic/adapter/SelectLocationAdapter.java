/*
 * Lists map POIs with their title and an address line made of province, city, district and snippet
 * joined without separators. At most one row is marked through the iv_location_check view.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;

import java.util.List;

public class SelectLocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    /**
     * Defaults to 0 until set, and -1 means no row is marked. Rows pick up a new value only when
     * they are bound again.
     */
    private int selectedPosition;

    public SelectLocationAdapter(@Nullable List<PoiItem> data) {
        super(R.layout.item_select_location, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.a(R.id.tv_location_title, item.getTitle());
        helper.a(R.id.tv_location_des, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        if (selectedPosition == -1) {
            helper.b(R.id.iv_location_check, false);
        } else if (helper.getAdapterPosition() - 1 == selectedPosition) {
            helper.b(R.id.iv_location_check, true);
        } else {
            helper.b(R.id.iv_location_check, false);
        }
    }
}
