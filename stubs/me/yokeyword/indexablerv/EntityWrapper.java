// Stand-in for IndexableRecyclerView's EntityWrapper: an item with its index letter, its pinyin and its place in the given list.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    final T data;
    final String index;
    final String pinyin;
    final int originalIndex;

    EntityWrapper(T data, String index, String pinyin, int originalIndex) {
        this.data = data;
        this.index = index;
        this.pinyin = pinyin;
        this.originalIndex = originalIndex;
    }

    public T getData() {
        return data;
    }

    public String getIndex() {
        return index;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getOriginalIndex() {
        return originalIndex;
    }
}
