/*
 * Defines the collection screen's pieces: a paged CollectionBean fetch, and a view that shows or
 * appends collection entries and reports errors or messages. Callback deletes a collection by
 * position_id, for which Api declares no request.
 */
package com.ly.paizhi.ui.mine.contract;

import rx.Observable;

import com.ly.paizhi.ui.mine.bean.CollectionBean;

import java.util.List;

public interface CollectionContract {

    interface View2 {
        void showCollections(List<CollectionBean.DataBean> collectionBeanList);

        void appendCollections(List<CollectionBean.DataBean> collectionBeanList);

        void showError(String msg);

        void showMessage(String msg);

    }

    interface Api {
        Observable<CollectionBean> fetchCollections(String token, String apikey, int page, int pagesize);
    }

    interface Callback {
        void deleteCollection(String token, String apikey, int position_id);
    }
}
