package com.ly.paizhi.ui.message.remote;

import com.ly.paizhi.ui.message.contract.EmptyContract;

/**
 * 无任何操作
 */
public class NoOpRemote implements EmptyContract.Model {
}
