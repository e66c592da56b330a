/*
 * Encrypts bytes with an RSA public key. loadPublicKey turns a PEM stream into a PublicKey, and
 * encryptData uses that key for RSA with PKCS#1 v1.5 padding in a single block.
 */
package com.bradarel.hqsm_android.other.utils;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA加密工具类（支付密码）
 */
public class RSAUtils02 {

    //从PEM文件读取公钥
    public static PublicKey loadPublicKey(InputStream in) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // Drops the BEGIN and END marker lines and joins the rest, so line breaks inside the
            // Base64 body do not matter.
            if (!line.startsWith("-----")) {
                sb.append(line.trim());
            }
        }
        reader.close();
        byte[] buffer = Base64.decode(sb.toString(), Base64.DEFAULT);
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo; any other key format throws.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(buffer));
    }

    //公钥加密，失败返回null
    public static byte[] encryptData(byte[] data, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Encrypts one block only. With PKCS#1 padding the input can be at most the key size
            // in bytes minus 11, for example 245 bytes for a 2048-bit key; longer data fails.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
