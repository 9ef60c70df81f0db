// Replacement for Luban (obfuscated c.a.a.f): decodes each image, scales it down and writes a JPEG, off the main thread.
package c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class f {
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private c_2 filter;
    private h rename;
    private g listener;
    private final Context context;

    private f(Context context) {
        this.context = context;
    }

    public static f a(Context context) {
        return new f(context);
    }

    public f a(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    /** Files no larger than this many KB are passed on unchanged. */
    public f b(int kb) {
        ignoreKb = kb;
        return this;
    }

    public f b(String dir) {
        targetDir = dir;
        return this;
    }

    public f a(c_2 filter) {
        this.filter = filter;
        return this;
    }

    public f a(h rename) {
        this.rename = rename;
        return this;
    }

    public f a(g listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses each path in turn on a worker thread; the listener is called on the main thread. */
    public void a() {
        final List<String> todo = new ArrayList<>(paths);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (final String path : todo) {
                    post(null, null, true);
                    try {
                        post(compress(path), null, false);
                    } catch (Throwable e) {
                        post(null, e, false);
                    }
                }
            }
        }, "luban").start();
    }

    private void post(final File file, final Throwable error, final boolean start) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (start) {
                    listener.a();
                } else if (error != null) {
                    listener.a(error);
                } else {
                    listener.a(file);
                }
            }
        });
    }

    File compress(String path) throws IOException {
        File source = new File(path);
        if ((filter != null && !filter.a(path)) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        // A compressed image is written as a JPEG no longer than 1280 pixels on its long side and
        // is never turned by its EXIF orientation. Luban, by contrast, turns JPEG sources by their
        // EXIF orientation and can keep PNG when told to keep alpha.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        String dir = targetDir != null ? targetDir : context.getCacheDir().getPath();
        String name = rename != null ? rename.a(path) : null;
        File out = new File(dir, TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".jpg" : name);
        out.getParentFile().mkdirs();
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
