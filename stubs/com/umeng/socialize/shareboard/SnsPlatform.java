// Stand-in for Umeng share's SnsPlatform: one button of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mKeyword;
}
