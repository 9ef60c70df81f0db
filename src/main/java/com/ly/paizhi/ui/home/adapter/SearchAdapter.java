/*
 * A city list with a Filterable search. On its first getFilter call the adapter snapshots s into
 * allCities. Each filter run then matches the typed text against every city in that snapshot, by
 * pinyin prefix or by name substring. The matches replace the shown list, and the supplied
 * empty-view TextView is shown when nothing matches.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.home.bean.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends a_2<CityEntity, b_2> implements Filterable {
    /**
     * Made VISIBLE when a filter run yields no cities and INVISIBLE otherwise, so it keeps its
     * layout space while hidden.
     */
    private TextView emptyView;
    /**
     * Null until the first getFilter call, then fixed; cities added to s afterwards are not seen
     * by later filter runs.
     */
    private List<CityEntity> allCities;

    public SearchAdapter(@Nullable List<CityEntity> data, TextView emptyView) {
        super(R.layout.layout_city, data);
        this.emptyView = emptyView;
    }

    @Override
    protected void a(b_2 helper, CityEntity item) {
        helper.a(R.id.tv_textCity, item.getName());
        // The tv_textCity id is passed on its own here, with no second argument.
        helper.b(R.id.tv_textCity);
    }

    @Override
    public Filter getFilter() {
        // The snapshot is taken only once; after filtering, s holds a subset, and copying it again
        // would lose the cities that were filtered out.
        if (allCities == null) {
            allCities = new ArrayList<>(s);
        }
        // A new Filter object is returned on every call, but all of them read the same allCities
        // snapshot.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // On Android, performFiltering runs on a worker thread, so it builds a fresh list
                // and leaves s untouched until publishResults.
                ArrayList<CityEntity> cityEntities = new ArrayList<>();
                        // The pinyin check is a case-sensitive prefix test and the name check is a
                        // substring test, so "bei" matches pinyin "beijing" and an empty
                        // constraint matches every city; a null constraint throws at toString().
                        for (CityEntity c : allCities) {
                    /*通过过滤字符串和城市名称、拼音的比较，查找出和过滤的字符串匹配的城市并显示*/
                    if (c.getPinyin().startsWith(constraint.toString()) || c.getName().contains(constraint)) {
                        cityEntities.add(c);
                    }
                }
                FilterResults filterResults = new FilterResults();
                // count mirrors the list size and decides, in publishResults, whether the empty
                // view is shown.
                filterResults.count = cityEntities.size();
                filterResults.values = cityEntities;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This cast holds because performFiltering always stores an ArrayList in values.
                ArrayList<CityEntity> cityEntities = (ArrayList<CityEntity>) results.values;
                //清除所有数据，并把匹配好的数据赋值
                s.clear();
                // Matches replace the contents of s; the next filter still searches the full
                // list kept in allCities.
                s.addAll(cityEntities);
                //如果集合为空，显示空提示
                if (results.count == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
                // Called after s has been refilled, so the list redraws from the filtered
                // contents.
                notifyDataSetChanged();
            }
        };
    }


}
