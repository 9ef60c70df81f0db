/*
 * Shows area names as selectable text rows and keeps one selection flag per position. Flags are
 * seeded from an optional list of preselected ids, reflected in each row's selected state by
 * getView, and changed by toggleChecked and deselect; row clicks are handed to the registered
 * listener with their position.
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

public class AreaSelectAdapter extends BaseAdapter {

    private Context context;
    private List<LightingPositionBean.DataBean.AreaBean> areas;
    private OnAreaClickListener listener;
    /**
     * One flag per area, at the same indexes; stays null when the list passed in is null.
     */
    private boolean[] checked;
    private TextView nameView;
    private TextView titleView;

    /**
     * Every flag starts false, so nothing is preselected.
     */
    public AreaSelectAdapter(Context context, List<LightingPositionBean.DataBean.AreaBean> areas) {
        this.context = context;
        this.areas = areas;
        if (areas != null) {
            checked = new boolean[areas.size()];
            for (int i=0;i<areas.size();i++) {
                checked[i] = false;
            }
        }
    }

    // remembers the positions whose id appears in the given id list as preselected
    public AreaSelectAdapter(Context context, List<LightingPositionBean.DataBean.AreaBean> areas, String[] typeId) {
        this.context = context;
        this.areas = areas;
        if (areas != null) {
            checked = new boolean[areas.size()];
            for (int i=0;i<areas.size();i++) {
                for (int j=0;j< typeId.length;j++) {
                    // Each typeId entry must parse as an int or parseInt throws
                    // NumberFormatException. Example: area ids 3, 5, 7 and typeId {"5","9"} give
                    // flags false, true, false and selectedPositions [1].
                    if (areas.get(i).id==Integer.parseInt(typeId[j])) {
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
     * Must be called before any row is clicked, since the click handler calls the listener
     * directly.
     */
    public void setOnItemClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    public interface OnAreaClickListener {
        void onItemClick2(View v, int position);
    }

    public List<LightingPositionBean.DataBean.AreaBean> getAreas() {
        return areas;
    }

    @Override
    public int getCount() {
        return areas.size();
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
            // New rows get a holder stored as the view's tag; recycled rows reuse it, so
            // findViewById runs once per row view.
            view = LayoutInflater.from(context).inflate(R.layout.item_type,null);
            ViewHolder holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            nameView = holder.nameView;
            view.setTag(holder);
        } else {
            ViewHolder holder = (ViewHolder) view.getTag();
            nameView = holder.nameView;
        }
        nameView.setText(areas.get(position).name);
        // The row starts from its checked flag; rows listed in selectedPositions are then marked.
        nameView.setSelected(checked[position]);
        // For listed rows the flag is also written back to true here, so binding changes state as
        // well as display.
        for (int i=0;i<selectedPositions.size();i++) {
            if (position == selectedPositions.get(i)) {
                checked[position] = true;
                nameView.setSelected(true);
            }
        }

        // A fresh listener is set on each bind so a recycled view reports its current position,
        // not the one it was created for.
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick2(view,position);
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
        // Returns the new flag, e.g. false flips to true and true is returned; the row shows the
        // change on its next getView.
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
