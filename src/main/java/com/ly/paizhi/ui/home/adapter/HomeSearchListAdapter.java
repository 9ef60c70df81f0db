/*
 * Fills search-result rows from SearchEntity.DataBean using the same item_home_part_list layout
 * and the same view ids as the home list. The guarantee label is styled by its text, the job
 * fields are written, and the arr tags are rebuilt from scratch on each bind. Because the layout
 * is shared, a change to item_home_part_list or its ids affects both adapters.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.common.DensityUtils;
import com.ly.paizhi.ui.home.bean.SearchEntity;

import java.util.List;

public class HomeSearchListAdapter extends a_2<SearchEntity.DataBean, b_2> {
    /**
     * Matched by exact string equality in the switch; labels that match neither constant take the
     * default styling.
     */
    private static final String GUARANTEE_WAGE = "工资担保";
    private static final String REAL_NAME_COMPANY = "实名企业";


    public HomeSearchListAdapter(@Nullable List<SearchEntity.DataBean> data) {
        super(R.layout.item_home_part_list, data);
    }

    @Override
    protected void a(b_2 helper, SearchEntity.DataBean item) {
        // Switching on a null wageGuarantee throws NullPointerException, so every result bean
        // needs this field set.
        switch (item.wageGuarantee) {
            case GUARANTEE_WAGE:
                helper.a(R.id.tv_wage_guarantee, item.wageGuarantee);
                // Only an exact GUARANTEE_WAGE label gets the real_name_company colour and the
                // ic_real_name_company drawable.
                helper.e(R.id.tv_wage_guarantee, p.getResources().getColor(R.color.real_name_company));
                helper.d(R.id.tv_wage_guarantee, R.drawable.ic_real_name_company);
                break;
            // This case and default pass the same colour and drawable, so a REAL_NAME_COMPANY
            // label is styled like any unknown label.
            case REAL_NAME_COMPANY:
                helper.a(R.id.tv_wage_guarantee, item.wageGuarantee);
                helper.e(R.id.tv_wage_guarantee, p.getResources().getColor(R.color.wage_guarantee));
                helper.d(R.id.tv_wage_guarantee, R.drawable.bg_wage_guarantee);
                break;
            default:
                helper.a(R.id.tv_wage_guarantee, item.wageGuarantee);
                helper.e(R.id.tv_wage_guarantee, p.getResources().getColor(R.color.wage_guarantee));
                helper.d(R.id.tv_wage_guarantee, R.drawable.bg_wage_guarantee);
                break;
        }


        helper.a(R.id.tv_positionName, item.positionName);//职位
        // Salary and unit are joined directly; salary 80 and unit "元/时" show "80元/时".
        helper.a(R.id.tv_salary, item.salary + item.unit);// 薪资
        helper.a(R.id.tv_work_place, item.area); // 地址
        helper.a(R.id.tv_work_time, item.start_time + " - " + item.end_time);// 时长

        //处理岗位亮点
        final LinearLayout mLinearParent = helper.e(R.id.ll_arr);
        // Clearing first matters because rows are reused: without it, the tags of earlier beans
        // would pile up in the container.
        mLinearParent.removeAllViews();  // 清除所有的子view，用新子view
        LayoutInflater inflate = LayoutInflater.from(p);
        // This one params instance is applied to every tag added below and gives each a 10 dp
        // right gap.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.rightMargin = DensityUtils.dp2px(p, 10);

        // The loop adds one TextView per arr entry in list order; with an empty list the container
        // stays empty, and with a null list size() throws.
        for (int i = 0; i < item.arr.size(); i++) {
            // With a null parent the inflated view has no layout params from item_add_arr's root,
            // hence the explicit setLayoutParams.
            TextView childView = (TextView) inflate.inflate(R.layout.item_add_arr, null);
            // Ids restart at 0 for every row, so findViewById with such an id is only meaningful
            // inside this container.
            childView.setId(i);
            childView.setText(item.arr.get(i));
            childView.setLayoutParams(mParams);
            mLinearParent.addView(childView);
        }
    }
}
