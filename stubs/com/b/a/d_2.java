// Glide 4 (Glide, RequestManager, RequestBuilder) under its obfuscated name com.b.a.d_2: hands on to com.github.bumptech.glide 4.9.0.
package com.b.a;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.b.a.h.g;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class d_2 {
    private final Glide glide;

    private d_2(Glide glide) {
        this.glide = glide;
    }

    /** Glide.with(Activity) */
    public static Manager a(Activity activity) {
        return new Manager(Glide.with(activity));
    }

    /** Glide.get(Context) */
    public static d_2 b(Context context) {
        return new d_2(Glide.get(context));
    }

    /** Glide.with(Context) */
    public static Manager c(Context context) {
        return new Manager(Glide.with(context));
    }

    /** clearDiskCache, off the main thread */
    public void g() {
        new Thread(glide::clearDiskCache).start();
    }

    /** RequestManager */
    public static class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        /** applyDefaultRequestOptions */
        public Manager b(g options) {
            manager.applyDefaultRequestOptions(options.options);
            return this;
        }

        /** load */
        public Builder b(String url) {
            return new Builder(manager.load(url));
        }

        /** load */
        public Builder b(Uri uri) {
            return new Builder(manager.load(uri));
        }

        /** asBitmap */
        public Builder k() {
            return new Builder(manager.asBitmap());
        }
    }

    /** RequestBuilder */
    public static class Builder {
        private RequestBuilder<?> request;

        Builder(RequestBuilder<?> request) {
            this.request = request;
        }

        /** load, after asBitmap */
        public Builder b(String url) {
            request = request.load(url);
            return this;
        }

        /** apply */
        public Builder a(g options) {
            request = request.apply(options.options);
            return this;
        }

        /** thumbnail */
        public Builder a(float size) {
            request = request.thumbnail(size);
            return this;
        }

        /** into */
        public void a(ImageView view) {
            request.into(view);
        }
    }
}
