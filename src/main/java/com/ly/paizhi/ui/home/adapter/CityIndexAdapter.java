/*
 * Binds city entries to an indexable list that mixes two kinds of rows. Title rows show an index
 * word, and content rows show a city name. Each kind has its own layout and view holder. The bind
 * methods cast the holder back to the type made by the matching create method.
 */
package com.ly.paizhi.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityIndexAdapter extends IndexableAdapter<CityEntity> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public CityIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The parent is passed for layout params, and attachToRoot is false because the list
        // itself adds the returned view.
        View view = inflater.inflate(R.layout.layout_word, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_city, parent, false);
        return new CityViewHolder(view);
    }

    /**
     * The cast holds only while the library passes title rows the holder built in
     * onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String word) {
        ((WordViewHolder) holder).textView.setText(word);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity city) {
        ((CityViewHolder) holder).textView.setText(city.getName());
    }

    /**
     * Caches the index-word TextView, so binding does not search the view tree again.
     */
    private class WordViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public WordViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_textWord);
        }
    }

    /**
     * Caches the city-name TextView looked up once per inflated row.
     */
    private class CityViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public CityViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_textCity);
        }
    }
}
