// Stand-in for Luban's CompressionPredicate (obfuscated c.a.a.c_2): decides whether a path is compressed.
package c.a.a;

public interface c_2 {
    boolean a(String path);
}
