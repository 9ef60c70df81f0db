/*
 * Shows job type names as selectable text rows and keeps one selection flag per position. Flags
 * are seeded from an optional list of preselected ids, reflected in each row's selected state by
 * getView, and changed by toggleChecked and deselect; row clicks go to the registered listener
 * with their position.
 */
package com.ly.paizhi.ui.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.LightingPositionBean;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectAdapter extends BaseAdapter {

    private Context context;
    private List<LightingPositionBean.DataBean.TypeBean> types;
    private OnTypeClickListener listener;
    /**
     * One flag per type, at the same indexes; stays null when the list passed in is null.
     */
    private boolean[] checked;
    private TextView titleView;

    /**
     * Every flag starts false, so nothing is preselected.
     */
    public TypeSelectAdapter(Context context, List<LightingPositionBean.DataBean.TypeBean> types) {
        this.context = context;
        this.types = types;
        if (types != null) {
            checked = new boolean[types.size()];
            for (int i=0;i<types.size();i++) {
                checked[i] = false;
            }
        }
    }

    // remembers the positions whose id appears in the given id list as preselected
    public TypeSelectAdapter(Context context, List<LightingPositionBean.DataBean.TypeBean> types, String[] typeId) {
        this.context = context;
        this.types = types;
        if (types != null) {
            checked = new boolean[types.size()];
            for (int i=0;i<types.size();i++) {
                for (int j=0;j< typeId.length;j++) {
                    // Each typeId entry must parse as an int or parseInt throws
                    // NumberFormatException. Example: type ids 2, 4 and typeId {"4"} give flags
                    // false, true and selectedPositions [1]; break stops at the first match, so a
                    // position is added once.
                    if (types.get(i).id==Integer.parseInt(typeId[j])) {
                        checked[i] = true;
                        selectedPositions.add(i);
                        break;
                    } else {
                        checked[i] = false;
                    }
                }
            }
        }
    }

    /**
     * Must be set before any row is clicked, since the click handler calls the listener directly.
     */
    public void setOnItemClickListener(OnTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onItemClick(View v, int position);
    }

    public List<LightingPositionBean.DataBean.TypeBean> getTypes() {
        return types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_type,null);
            ViewHolder holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            titleView = holder.nameView;
            view.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
            titleView = holder.nameView;
        }
        // positions 9 and 14 show fixed labels instead of the type name
        if (position == 9) {
            // Only the label text is replaced; the flag and the click position still belong to the
            // type at this index, so with 20 types row 9 never shows types.get(9).name.
            titleView.setText("房产建筑");
        } else if (position == 14) {
            titleView.setText("产品制造");
        } else {
            titleView.setText(types.get(position).name);
        }

        // The row starts from its checked flag; rows listed in selectedPositions are then marked.
        titleView.setSelected(checked[position]);
        // For listed rows the flag is also written back to true here, so binding changes state as
        // well as display.
        for (int i = 0; i < selectedPositions.size(); i++) {
            if (position == selectedPositions.get(i)) {
                checked[position] = true;
                titleView.setSelected(true);
            }
        }

        // Set on every bind so a recycled row reports its current position.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view,position);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView nameView;
    }

    private List<Integer> selectedPositions = new ArrayList<>();
    public boolean toggleChecked(int position) {
        boolean[] states = checked;
        // Returns the new flag, e.g. false flips to true and true is returned; the row shows it on
        // its next getView.
        boolean newState = !states[position];
        states[position] = newState;
        return newState;
    }

    public boolean deselect(int position) {
        boolean[] states = checked;
        // Leaves the flag false and returns false.
        states[position] = false;
        return states[position] = false;
    }
}
