/*
 * Shows work records in item_worked rows with start and end work times, and drives a SwitchView
 * per row. Binding sets the switch from isopen. A click hands the switch state, the enrollment id
 * and the row's layout position to an OnSwitchListener supplied through setListener, which must be
 * set before any switch is clicked.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;
import com.ly.paizhi.view.SwitchView;

import java.util.List;

public class WorkedAdapter extends BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> {

    public WorkedAdapter(@Nullable List<AlreadyRegisteredBean.DataBean> data) {
        super(R.layout.item_worked, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AlreadyRegisteredBean.DataBean item) {
        helper.setText(R.id.tv_positionName, item.getPositionName())
                .setText(R.id.tv_up_work, "上班时间: " + item.getUp_work())
                .setText(R.id.tv_unit, item.getSalary() + item.getUnit())
                .setText(R.id.tv_off_work, "下班时间: " + item.getOff_work());
        final SwitchView switchView = (SwitchView) helper.getView(R.id.drawableSwitch);
        // isopen 0 turns the switch on and 1 turns it off; any other value leaves the view's
        // current state as it is.
        if (item.getIsopen() == 0) {
            switchView.setSwitchOn(true);
        } else if (item.getIsopen() == 1) {
            switchView.setSwitchOn(false);
        }
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSwitchOn is read when the click happens, not when the row is bound.
                // getLayoutPosition gives the row's position at that moment.
                listener.onSwitchChanged(switchView.isSwitchOn(), item.getEnroll_id(), helper.getLayoutPosition());
            }
        });
    }

    public OnSwitchListener listener;

    public void setListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Receives switch clicks: isOn is the state read at click time, enrollId identifies the
     * record, and position is the row's layout position.
     */
    public interface OnSwitchListener {
        void onSwitchChanged(boolean isOn,int enrollId , int position);
    }
}
