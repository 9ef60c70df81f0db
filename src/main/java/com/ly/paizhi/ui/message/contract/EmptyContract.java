/*
 * Groups view, model and presenter interfaces that declare no methods.
 */
package com.ly.paizhi.ui.message.contract;

public interface EmptyContract {

    interface View2 {
    }

    interface Model {
    }

    interface Presenter {
    }
}
