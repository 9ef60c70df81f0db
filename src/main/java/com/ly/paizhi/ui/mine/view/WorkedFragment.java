package com.ly.paizhi.ui.mine.view;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.ui.mine.adapter.WorkedAdapter;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.ArrayList;

/**已工作: the jobs worked (status 3); a row's switch flips that job's isopen state on the server.*/
public class WorkedFragment extends AlreadyRegisteredFragment implements WorkedAdapter.OnSwitchListener {

    public static WorkedFragment newInstance(int param1, int param2) {
        return withArgs(new WorkedFragment(), param1, param2);
    }

    @Override
    protected BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> createAdapter() {
        WorkedAdapter workedAdapter = new WorkedAdapter(new ArrayList<AlreadyRegisteredBean.DataBean>());
        workedAdapter.setListener(this);
        return workedAdapter;
    }

    @Override
    public void onSwitchChanged(boolean isOn, int enrollId, int position) {
        presenter.onRequestFailure(SPUtils.getInstance().getString("user_id"),
                SPUtils.getInstance().getString("token"), enrollId, position);
    }

    /** The server's new switch state: the list is read again so the rows show it. */
    @Override
    public void updatePageState(int isopen, int position) {
        load(1);
    }

    @Override
    public void updatePageCount(int isopen, int position) {
        load(1);
    }
}
