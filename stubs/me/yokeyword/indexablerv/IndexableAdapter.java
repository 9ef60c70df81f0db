// Replacement for IndexableRecyclerView's IndexableAdapter: makes and binds title and content rows, groups its items A-Z by pinyin.
package me.yokeyword.indexablerv;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    List<EntityWrapper<T>> wrappers = new ArrayList<>();
    IndexableLayout layout;
    OnItemContentClickListener<T> contentListener;
    OnItemTitleClickListener titleListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Works out the pinyin and index letter of each item on a worker thread, then shows them. */
    public void setDatas(final List<T> datas, final IndexCallback<T> callback) {
        final int mode = layout != null ? layout.compareMode : IndexableLayout.MODE_FAST;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<EntityWrapper<T>> sorted = sort(datas, mode);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        wrappers = sorted;
                        if (layout != null) {
                            layout.refresh();
                        }
                        if (callback != null) {
                            callback.onFinished(sorted);
                        }
                    }
                });
            }
        }, "indexable").start();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        titleListener = listener;
    }

    static <T extends IndexableEntity> List<EntityWrapper<T>> sort(List<T> datas, final int mode) {
        List<EntityWrapper<T>> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = j.a(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            String index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            list.add(new EntityWrapper<>(entity, index, pinyin, i));
        }
        if (mode != IndexableLayout.MODE_NONE) {
            // Letters A-Z, then "#"; within a letter the fast mode keeps the given order.
            Collections.sort(list, new Comparator<EntityWrapper<T>>() {
                @Override
                public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                    int byIndex = key(a.index).compareTo(key(b.index));
                    if (byIndex != 0 || mode == IndexableLayout.MODE_FAST) {
                        return byIndex;
                    }
                    return a.pinyin.compareTo(b.pinyin);
                }

                private String key(String index) {
                    return "#".equals(index) ? "[" : index;
                }
            });
        }
        return list;
    }
}
