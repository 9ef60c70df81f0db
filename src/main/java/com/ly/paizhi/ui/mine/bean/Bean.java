/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.ly.paizhi.ui.mine.bean;

public class Bean {
}
