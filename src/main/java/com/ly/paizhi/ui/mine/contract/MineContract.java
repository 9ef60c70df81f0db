/*
 * Declares no members or nested types; it is only a type name.
 */
package com.ly.paizhi.ui.mine.contract;

public interface MineContract {
}
