// Replacement for IndexableRecyclerView's SimpleHeaderAdapter: a titled group of items above the A-Z list, shown with the adapter's rows; b() = notifyDataSetChanged().
package me.yokeyword.indexablerv;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> {
    final IndexableAdapter<T> adapter;
    final String index;
    final String indexTitle;
    final List<T> datas;
    IndexableLayout layout;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.adapter = adapter;
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /** Shows the items of the list again after they changed. */
    public void b() {
        if (layout != null) {
            layout.refresh();
        }
    }
}
