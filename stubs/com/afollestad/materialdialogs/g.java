// material-dialogs MaterialDialog (+ Builder, InputCallback) under its obfuscated name g: hands on to com.afollestad.material-dialogs:core 0.9.6.0.
package com.afollestad.materialdialogs;

import android.content.Context;

public class g {
    private final MaterialDialog dialog;

    g(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** InputCallback */
    public interface d {
        void a(g dialog, CharSequence input);
    }

    /** Builder */
    public static class a_2 {
        private final MaterialDialog.Builder builder;

        public a_2(Context context) {
            builder = new MaterialDialog.Builder(context);
        }

        /** title */
        public a_2 a(CharSequence title) {
            builder.title(title);
            return this;
        }

        /** input */
        public a_2 a(String hint, String prefill, final d callback) {
            builder.input(hint, prefill, (dialog, input) -> callback.a(new g(dialog), input));
            return this;
        }

        /** positiveText */
        public a_2 c(String text) {
            builder.positiveText(text);
            return this;
        }

        /** negativeText */
        public a_2 e(String text) {
            builder.negativeText(text);
            return this;
        }

        /** autoDismiss */
        public a_2 g(boolean autoDismiss) {
            builder.autoDismiss(autoDismiss);
            return this;
        }

        /** show */
        public g i() {
            return new g(builder.show());
        }
    }
}
