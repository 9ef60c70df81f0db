// Stand-in for ImageSelector's ImgSelConfig under its obfuscated name (c_2), with its Builder a_2 (obfuscated setters).
package com.yuyh.library.imgsel;

import android.content.Context;
import android.graphics.Color;

public class c_2 {
    b_2 loader;
    boolean multiSelect = true;
    String btnText = "OK";
    int btnTextColor = Color.WHITE;
    int statusBarColor = Color.DKGRAY;
    int backResId;
    String title = "Images";
    int titleColor = Color.WHITE;
    int titleBgColor = Color.DKGRAY;
    String allImagesText = "All";
    int maxNum = 9;

    public static class a_2 {
        final ImgSelConfig config = new ImgSelConfig();

        public a_2(Context context, b_2 loader) {
            config.loader = loader;
        }

        public a_2 b(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /** rememberSelected: the picker starts with nothing ticked either way. */
        public a_2 c(boolean rememberSelected) {
            return this;
        }

        public a_2 b(String btnText) {
            config.btnText = btnText;
            return this;
        }

        public a_2 f(int btnTextColor) {
            config.btnTextColor = btnTextColor;
            return this;
        }

        public a_2 b(int statusBarColor) {
            config.statusBarColor = statusBarColor;
            return this;
        }

        public a_2 c(int backResId) {
            config.backResId = backResId;
            return this;
        }

        public a_2 a(String title) {
            config.title = title;
            return this;
        }

        public a_2 d(int titleColor) {
            config.titleColor = titleColor;
            return this;
        }

        public a_2 e(int titleBgColor) {
            config.titleBgColor = titleBgColor;
            return this;
        }

        public a_2 c(String allImagesText) {
            config.allImagesText = allImagesText;
            return this;
        }

        /** needCrop: picked images are returned uncropped. */
        public a_2 a(boolean needCrop) {
            return this;
        }

        /** cropSize (aspectX, aspectY, outX, outY): not used, as no crop is made. */
        public a_2 a(int aspectX, int aspectY, int outX, int outY) {
            return this;
        }

        /** needCamera: the picker lists stored images only; there is no camera here. */
        public a_2 d(boolean needCamera) {
            return this;
        }

        public a_2 a(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public ImgSelConfig a() {
            return config;
        }

        public ImgSelConfig build() {
            return config;
        }
    }
}
