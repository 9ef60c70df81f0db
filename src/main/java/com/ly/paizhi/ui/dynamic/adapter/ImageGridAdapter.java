/*
 * Grid adapter for choosing up to nine images. It shows each chosen URL with a delete icon and,
 * while fewer than nine are chosen, a trailing "add" cell. getCount and isAddPosition share the
 * rule that the add cell sits at index images.size(). A delete tap removes that URL from the
 * adapter's list and refreshes through setImages. Cells are squares one third of the screen width,
 * after subtracting a 34 dp margin.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ly.paizhi.R;
import com.ly.paizhi.common.DensityUtils;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> images;

    /**
     * 设置图片并刷新
     *
     * @param imageBeans
     */
    public void setImages(List<String> imageBeans) {
        // Keeps the caller's list itself, not a copy, so removals made by the delete icon change
        // that same list.
        this.images = imageBeans;
        notifyDataSetChanged();
    }

    public ImageGridAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // With no list, only the add cell is shown.
        if (images == null) {
            return 1;
        }
        // For example, 3 images give 4 cells, the last one being the add cell. At 9 images the add
        // cell is dropped and the count stays 9.
        return images.size() == 9 ? 9 : images.size() + 1;
    }

    public List<String> getImages() {
        return this.images;
    }

    @Override
    public Object getItem(int position) {
        // With nine images, position maps straight to the list. With fewer, position p returns
        // image p - 1, and position 0 returns null.
        if (images != null && images.size() == 9) {
            return images.get(position);
        } else {
            if (images != null && position - 1 >= 0 && position <= images.size()) {
                return images.get(position - 1);
            } else {
                return null;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItemHolder holder = null;
        // Inflates and caches the two icon views only for a new cell. Recycled cells reuse the
        // holder stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview, null);
            holder = new GridItemHolder();
            holder.addIcon = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.deleteIcon = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        // Side length is (screen width - dp2px(34)) / 3. For example, a 1080 px screen with a 102
        // px margin gives 326 px squares.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int sample = DensityUtils.dp2px(context, 34.0F);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((width - sample) / 3, (width - sample) / 3);
        holder.addIcon.setLayoutParams(lp);
        if (isAddPosition(position)) {
            holder.addIcon.setImageResource(R.drawable.icon_add_image);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(images.get(position)).into(holder.addIcon);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setBackgroundResource(R.drawable.ic_delete);
        }
        // Set on every cell, including the add cell where the icon is hidden. It removes the image
        // at the position captured when the cell was bound, then calls notifyDataSetChanged
        // through setImages.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                images.remove(position);
                setImages(images);
            }
        });

        return convertView;
    }

    /**
     * True only for the index equal to the image count, which is the slot right after the last
     * image.
     */
    private boolean isAddPosition(int position) {
        int count = images == null ? 0 : images.size();
        return position == count;
    }

    class GridItemHolder {
        ImageView addIcon;
        ImageView deleteIcon;
    }


}
