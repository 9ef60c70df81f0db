/*
 * Implements EmptyContract.Presenter with no fields, constructor logic or methods of its own.
 */
package com.ly.paizhi.ui.message.presenter;

import com.ly.paizhi.ui.message.contract.EmptyContract;

public class PlaceholderPresenter implements EmptyContract.Presenter {
}
