/*
 * Hashes a string with MD5 and writes the 16 digest bytes as 32 lowercase hex characters.
 */
package com.ly.paizhi.common;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * MD5加密
     *
     * @param str 待加密字符串
     * @return 32位MD5加密结果
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] result = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < result.length; i++) {
                int val = result[i];
                // Java bytes are signed, so negatives are shifted into 0 to 255; values below 16
                // get a leading zero, e.g. 0x0a becomes "0a".
                if (val < 0) val += 256;
                if (val < 16) sb.append("0");
                sb.append(Integer.toHexString(val));
            }
            str = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
