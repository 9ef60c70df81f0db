/*
 * Shows two adapters in a RecyclerView laid out by hand and reads their rows. SexFilterAdapter
 * binds through createItemView and convert, and WorkExAdapter through createView and bindData.
 * show attaches a list to the activity and lays it out, layout repeats the measure and layout pass
 * after a change, and text reads a row's tv_select_type label. Both lists get two rows built from
 * the same two names.
 */
package com.ly.paizhi.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.adapter.WorkExAdapter;
import com.ly.paizhi.ui.full_time.bean.PositionBean;
import com.ly.paizhi.ui.home.adapter.SexFilterAdapter;
import com.ly.paizhi.ui.home.bean.ScreeningBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The filter lists: whichever hook names an adapter overrides, its rows are made, bound and clicked. */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    @Test
    public void rowsAreBoundThroughEitherHookNameAndAClickReportsTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ScreeningBean.DataBean.SexBean> sexes = new ArrayList<>();
        List<PositionBean.DataBean.WorkExBean> workExs = new ArrayList<>();
        for (String name : new String[]{"男", "女"}) {
            ScreeningBean.DataBean.SexBean sex = new ScreeningBean.DataBean.SexBean();
            sex.name = name;
            sexes.add(sex);
            PositionBean.DataBean.WorkExBean workEx = new PositionBean.DataBean.WorkExBean();
            workEx.actually = name + "经验";
            workExs.add(workEx);
        }
        // createItemView + convert
        SexFilterAdapter sexAdapter = new SexFilterAdapter(activity, sexes);
        RecyclerView sexList = show(activity, sexAdapter);
        // A one-element array lets the lambda record the clicked position; -1 means no click
        // arrived.
        int[] clicked = {-1};
        sexAdapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        assertEquals("女", text(sexList, 1));
        // Before any click, the first row starts out selected.
        assertTrue(sexList.getChildAt(0).findViewById(R.id.tv_select_type).isSelected());
        sexList.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);

        // createView + bindData
        WorkExAdapter workExAdapter = new WorkExAdapter(activity, workExs);
        RecyclerView workExList = show(activity, workExAdapter);
        workExAdapter.setSelectedPosition(1);
        // The layout pass after setSelectedPosition lets the rows bind again before their
        // activated state is read.
        layout(workExList);
        assertEquals("男经验", text(workExList, 0));
        assertFalse(workExList.getChildAt(0).findViewById(R.id.ll_dataBean).isActivated());
        assertTrue(workExList.getChildAt(1).findViewById(R.id.ll_dataBean).isActivated());
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 480 by 800 measure specs give the list a size without a window layout pass, so it
        // creates its child rows and getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String text(RecyclerView list, int row) {
        // Both adapters' row layouts carry tv_select_type, so this one reader serves both lists;
        // the work experience rows show actually, e.g. "男经验".
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_select_type)).getText().toString();
    }
}
