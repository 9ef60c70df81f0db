// Stand-in for Luban's OnCompressListener (obfuscated c.a.a.g): a() = start, a(File) = success, a(Throwable) = error.
package c.a.a;

import java.io.File;

public interface g {
    void a();

    void a(File file);

    void a(Throwable e);
}
