// Stand-in for Luban's OnRenameListener (obfuscated c.a.a.h): gives the output file name for a source path.
package c.a.a;

public interface h {
    String a(String filePath);
}
