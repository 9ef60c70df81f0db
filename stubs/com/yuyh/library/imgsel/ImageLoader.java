// Stand-in for ImageSelector's ImageLoader (real name); the same type as its obfuscated name b_2.
package com.yuyh.library.imgsel;

public abstract class ImageLoader extends b_2 {
}
