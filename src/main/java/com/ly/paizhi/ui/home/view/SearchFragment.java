/*
 * Shows a list of cities, narrows it as text is typed, and hands the tapped city's name back to
 * the host activity. setCityList must run after onCreateView, because it configures the bound
 * RecyclerView and builds the adapter from the given list. A filterCities call made before that
 * keeps its text in pendingFilter, which setCityList then applies. Each filter pass starts from
 * the full cityList and rewrites the adapter's own copy, cities, which row binding and clicks
 * read.
 */
package com.ly.paizhi.ui.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.ui.home.bean.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {
    private String param1;
    private String param2;
    @BindView(R.id.rlv_city)
    RecyclerView rlvCity;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CityAdapter adapter;
    /**
     * Lower-cased filter text saved while no adapter exists, applied by setCityList.
     */
    private String pendingFilter;
    /**
     * Starts empty rather than null, so before setCityList it is the null adapter that sends
     * filterCities down the pending branch.
     */
    private List<CityEntity> cityList = new ArrayList<>();

    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        // The arguments bundle is kept by the fragment system across recreation; onCreate reads
        // both values back.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must happen before setCityList, which uses rlvCity; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
        // A new adapter copies the list when constructed, so each call replaces the previous rows
        // entirely.
        adapter = new CityAdapter();
        rlvCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvCity.setHasFixedSize(true);
        rlvCity.setAdapter(adapter);
        // Applies text typed before the list was available; for example, "bei" typed early narrows
        // the list as soon as it is set.
        if (pendingFilter != null) {
            adapter.getFilter().filter(pendingFilter);
        }
    }

    public void filterCities(String filter) {
        // Keep the filter until the city list has been set
        if (cityList == null || adapter == null) {
            pendingFilter = filter.toLowerCase();
        } else {
            // An empty filter is applied as "", which matches every city and restores the full list.
            if (!TextUtils.isEmpty(filter)) {
                // Text is lower-cased before matching, so "Bei" becomes "bei"; the name check also
                // uses this lowered text.
                adapter.getFilter().filter(filter.toLowerCase());
            } else {
                adapter.getFilter().filter("");
            }
        }
    }

    private class CityAdapter extends RecyclerView.Adapter implements Filterable {
        /**
         * The rows currently shown, replaced wholesale by each filter result.
         */
        private List<CityEntity> cities = new ArrayList<>();

        public CityAdapter() {
            cities.clear();
            cities.addAll(cityList);
        }

        @NonNull
        public CityViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            CityViewHolder holder = new CityViewHolder(LayoutInflater.from(getActivity()).
                    inflate(R.layout.layout_city, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so after filtering it points into
                    // the current cities list rather than the list shown when the holder was made.
                    int position = holder.getAdapterPosition();
                    Intent intent = getActivityIntent();
                    intent.putExtra("city", cities.get(position).getName());
                    // Result code 2 and the intent with the "city" extra are handed to
                    // setActivityResult before the host activity finishes.
                    setActivityResult(2, intent);
                    getActivity().finish();
                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        public void bindViewHolder(@NonNull CityViewHolder holder, int position) {
            holder.nameView.setText(cities.get(position).getName());
        }

        class CityViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;

            public CityViewHolder(View view) {
                super(view);
                nameView = (TextView) view.findViewById(R.id.tv_textCity);
            }
        }

        @NonNull
        @Override
        public Filter getFilter() {

            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<CityEntity> filtered = new ArrayList<>();
                    // Match by pinyin prefix or by name substring
                    for (CityEntity city : cityList) {
                        // A city matches if its pinyin starts with the text or its name contains
                        // it; with "bei", pinyin "beijing" matches, and "" matches every city.
                        if (city.getPinyin().startsWith(constraint.toString()) || city.getName().contains(constraint)) {
                            filtered.add(city);
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.count = filtered.size();
                    filterResults.values = filtered;
                    return filterResults;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                    ArrayList<CityEntity> filteredCityList = (ArrayList<CityEntity>) filterResults.values;
                    cities.clear();
                    cities.addAll(filteredCityList);
                    // INVISIBLE hides the no-result text while keeping its layout space.
                    if (filterResults.count == 0) {
                        tvNoResult.setVisibility(View.VISIBLE);
                    } else {
                        tvNoResult.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates CityViewHolder instances.
            bindViewHolder((CityViewHolder) holder, position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rlvCity and tvNoResult, so the fragment's views must not be used after
        // this.
        unbinder.unbind();
    }

    @Override
    protected void bindViews(View inflate) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }
}
