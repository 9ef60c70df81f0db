// Replacement for IndexableRecyclerView's IndexableLayout: a RecyclerView of titled groups (headers, then A-Z) with an index bar; a() = center overlay.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    /** Groups by first letter and keeps the given order inside a group. */
    public static final int MODE_FAST = 0;
    /** Groups by first letter and sorts a group by its whole pinyin. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Keeps the given order. */
    public static final int MODE_NONE = 2;
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    int compareMode = MODE_FAST;
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlay;
    private IndexableAdapter adapter;
    private final List<SimpleHeaderAdapter> headers = new ArrayList<>();
    /** The rows shown: a title row (entity null) or a content row. */
    private final List<Object[]> rows = new ArrayList<>();
    private final List<String> indexes = new ArrayList<>();
    private final List<Integer> indexRows = new ArrayList<>();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Group titles scroll away with their rows. The library can also pin the current group's
        // title at the top of the list, which this stub never does.
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (indexes.isEmpty()) {
                    return false;
                }
                int i = (int) (event.getY() * indexes.size() / Math.max(1, indexBar.getHeight()));
                i = Math.max(0, Math.min(indexes.size() - 1, i));
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (overlay != null) {
                        overlay.setVisibility(GONE);
                    }
                } else {
                    if (overlay != null) {
                        overlay.setText(indexes.get(i));
                        overlay.setVisibility(VISIBLE);
                    }
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(indexRows.get(i), 0);
                    } else if (manager != null) {
                        manager.scrollToPosition(indexRows.get(i));
                    }
                }
                return true;
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return rows.get(position)[1] == null ? TYPE_TITLE : TYPE_CONTENT;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final RecyclerView.ViewHolder holder = viewType == TYPE_TITLE
                        ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Object[] row = rows.get(position);
                        if (row[1] == null && adapter.titleListener != null) {
                            adapter.titleListener.onItemClick(v, position, (String) row[0]);
                        } else if (row[1] != null && adapter.contentListener != null) {
                            adapter.contentListener.onItemClick(v, (Integer) row[2], position, (T) row[1]);
                        }
                    }
                });
                return holder;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object[] row = rows.get(position);
                if (row[1] == null) {
                    adapter.onBindTitleViewHolder(holder, (String) row[0]);
                } else {
                    adapter.onBindContentViewHolder(holder, (T) row[1]);
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        refresh();
    }

    /** A header group goes above the groups added before it. */
    public void addHeaderAdapter(SimpleHeaderAdapter headerAdapter) {
        headerAdapter.layout = this;
        headers.add(0, headerAdapter);
        refresh();
    }

    /** Shows the touched index letter large in the middle of the list. */
    public void a() {
        if (overlay == null) {
            overlay = new TextView(getContext());
            overlay.setTextColor(Color.WHITE);
            overlay.setTextSize(36);
            overlay.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.argb(0xAA, 0, 0, 0));
            bg.setCornerRadius(dp(8));
            overlay.setBackground(bg);
            overlay.setVisibility(GONE);
            addView(overlay, new LayoutParams(dp(80), dp(80), Gravity.CENTER));
        }
    }

    /** Rebuilds the rows and the index bar from the headers and the adapter's sorted items. */
    void refresh() {
        rows.clear();
        indexes.clear();
        indexRows.clear();
        for (SimpleHeaderAdapter header : headers) {
            group(header.index, header.indexTitle);
            for (int i = 0; i < header.datas.size(); i++) {
                rows.add(new Object[]{header.indexTitle, header.datas.get(i), -1});
            }
        }
        if (adapter != null) {
            String last = null;
            for (Object o : adapter.wrappers) {
                EntityWrapper w = (EntityWrapper) o;
                if (!w.index.equals(last)) {
                    group(w.index, w.index);
                    last = w.index;
                }
                rows.add(new Object[]{w.index, w.data, w.originalIndex});
            }
        }
        indexBar.removeAllViews();
        for (String index : indexes) {
            TextView letter = new TextView(getContext());
            letter.setText(index);
            letter.setTextSize(12);
            letter.setTextColor(Color.DKGRAY);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(dp(6), dp(1), dp(6), dp(1));
            indexBar.addView(letter);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void group(String index, String title) {
        indexes.add(index);
        indexRows.add(rows.size());
        rows.add(new Object[]{title, null, -1});
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
