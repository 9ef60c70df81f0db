package com.ly.paizhi.ui.full_time.view;

/**
 * The 职位 page of the full-time search: hot words of search type 1 and the recent searches,
 * as on the company page it extends.
 */
public class SearchPositionFragment extends SearchCompanyFragment {

    public static SearchPositionFragment newInstance(int companyId, int searchType) {
        SearchPositionFragment fragment = new SearchPositionFragment();
        fragment.setArguments(SearchCompanyFragment.newInstance(companyId, searchType).getArguments());
        return fragment;
    }

    /** The keyword just searched, saved into the recent searches on the next resume. */
    public static void setPendingSearch(String keyword) {
        setSearchKeyword(keyword);
    }
}
