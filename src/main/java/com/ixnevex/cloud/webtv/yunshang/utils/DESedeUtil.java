/*
 * Encrypts UTF-8 text to bytes and decrypts bytes back to UTF-8 text with Triple DES. Only
 * "DESede" is named, so the cipher mode and padding are the provider's defaults. Both directions
 * build a fresh Cipher from the same derived 24-byte key.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 圈子接口的 3DES 加解密，密钥取前 24 字节
 */
public class DESedeUtil {
    private static final String ALGORITHM = "DESede";

    public static byte[] encryptMode(String key, String text) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Encryption turns any failure into an unchecked exception, while decryptMode passes
            // its checked exception on to the caller.
            throw new IllegalStateException(e);
        }
    }

    public static String decryptMode(String key, byte[] data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // Arrays.copyOf truncates a longer key and pads a shorter one with zero bytes. For
        // example, a 10-byte key becomes those 10 bytes followed by 14 zeros.
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, new SecretKeySpec(keyBytes, ALGORITHM));
        return cipher;
    }
}
