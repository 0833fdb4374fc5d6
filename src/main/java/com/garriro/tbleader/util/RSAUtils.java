/*
 * Provides RSA helpers: generating key pairs, parsing Base64 key text into key objects, chunked
 * PKCS#1 encryption and decryption wrapped in Base64 text, and MD5withRSA signing and
 * verification. getPublicKey and getPrivateKey turn strings into the keys that encrypt, decrypt,
 * sign and verify take. getEncryptionData joins these steps: on every call it parses the embedded
 * public key and encrypts with it. The methods are static and keep no state besides the constant
 * fields.
 */
package com.garriro.tbleader.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * Ciphertext piece length in bytes used by decrypt; each piece is decrypted on its own and the
     * outputs are joined.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Base64 text of an X.509-encoded public key, parsed again through getPublicKey on every
     * getEncryptionData call.
     */
    private static final String publicKeyStr = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4S670G700OegW/VPt0/Hb6o4NVCyqIXP85O6DUk2tEMqyZvvpDi28WHv1zw8pjk46JZjQqTFr136HDKyGPTmuJbqYsMRr4k2vDA5z5gloM9lc/yiPSmO0GT5cQZfbfRzKH4bw+GbIeRUgQdL1Kw3jy6tCLe9p6qAqZu2OS7NRXPjqV4mOVVrKhL7+zwe2vXmJCLJMZR8Wj/o5zQ9awjDjTMikQVwxWMtpQT6bY0ymM2JIFbKZ+6FPxd6tgZ3Ba5ZLs0TkCkJa1v51pMn0uPpGkGZ/SvSpkJKsYBpQw6eZXZm0KivoPAOD00HwQfL/pvoJKoZsqufV9sWe8omdyc7XQIDAQAB";

    /**
     * 生成公钥和私钥
     *
     * @return
     * @throws Exception
     */
    public static KeyPair getKeyPair() throws Exception {
        // Each call creates a fresh pair with a 1024-bit modulus; nothing is cached.
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(1024);
        return keyPairGenerator.generateKeyPair();
    }

    /**
     * 获取私钥
     *
     * @param privateKey 私钥字符串
     * @return
     */
    public static PrivateKey getPrivateKey(String privateKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // The text must be Base64 of a PKCS#8 key; malformed Base64 or a non-RSA encoding throws,
        // and the exception reaches the caller.
        byte[] decodedKey = Base64.decode(privateKey.getBytes(), Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 获取公钥
     *
     * @param publicKey 公钥字符串
     * @return
     */
    public static PublicKey getPublicKey(String publicKey) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] decodedKey = Base64.decode(publicKey.getBytes(), Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        return keyFactory.generatePublic(keySpec);
    }


    /**
     * RSA公钥加密
     *
     * @param str       加密字符串
     * @param publicKey 公钥
     * @return 密文
     * @throws Exception 加密过程中的异常信息
     */
    public static String encrypt(String str, PublicKey publicKey) throws Exception {
        //RSA加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] inputByte = str.getBytes();
        int inputLen = inputByte.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        // 对数据分段加密，每段最多为密钥字节数减去 PKCS1 填充的 11 字节
        int maxBlock = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
        // A do-while, so an empty string still makes one pass with len 0. Each slice is encrypted
        // on its own and its cipher block appended; 300 input bytes with a 245-byte limit become
        // slices of 245 and 55, giving two blocks.
        do {
            int len = Math.min(maxBlock, inputLen - offSet);
            byte[] cache = cipher.doFinal(inputByte, offSet, len);
            out.write(cache, 0, cache.length);
            offSet += len;
        } while (offSet < inputLen);
        byte[] outPut = out.toByteArray();
        out.close();
        // Base64.DEFAULT wraps long output, so the returned text can contain line breaks.
        return new String(Base64.encode(outPut, Base64.DEFAULT));
    }

    /**
     * RSA私钥解密
     *
     * @param str        加密字符串
     * @param privateKey 私钥
     * @return 明文
     * @throws Exception 解密过程中的异常信息
     */
    public static String decrypt(String str, PrivateKey privateKey) throws Exception {
        //RSA解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] inputByte = Base64.decode(str, Base64.DEFAULT);
        int inputLen = inputByte.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cache = cipher.doFinal(inputByte, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(inputByte, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return new String(decryptedData, "UTF-8");
    }


    /**
     * RSA私钥签名
     *
     * @param str        加密字符串
     * @param privateKey 私钥
     * @return 签名
     * @throws Exception 签名过程中的异常信息
     */
    public static String sign(String str, PrivateKey privateKey) throws Exception {
        byte[] key = privateKey.getEncoded();
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory=KeyFactory.getInstance("RSA") ;
        // The key is rebuilt from its PKCS#8 encoding first, so it must be an RSA key that exposes
        // that encoding.
        PrivateKey privateKey1=keyFactory.generatePrivate(keySpec) ;
        //RSA签名
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initSign(privateKey1);
        signature.update(str.getBytes());
        // Signs the string's default-charset bytes and returns the signature as Base64.DEFAULT
        // text.
        return new String(Base64.encode(signature.sign(), Base64.DEFAULT));
    }

    /**
     * RSA公钥验签
     *
     * @param str       加密字符串
     * @param publicKey 公钥
     * @param sign      签名
     * @return 验签状态
     * @throws Exception 验签过程中的异常信息
     */
    public static boolean verify(String str, PublicKey publicKey, String sign) throws Exception {
        byte[] key = publicKey.getEncoded();
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory=KeyFactory.getInstance("RSA") ;
        // Same rebuild as in sign, here from the X.509 encoding, so only RSA public keys pass.
        PublicKey publicKey1=keyFactory.generatePublic(keySpec) ;
        //RSA验签
        Signature signature = Signature.getInstance("MD5withRSA");
        signature.initVerify(publicKey1);
        signature.update(str.getBytes());
        // A signature that does not match returns false, while text that is not valid Base64
        // throws instead.
        return signature.verify(Base64.decode(sign.getBytes(), Base64.DEFAULT));
    }

    /**
     * Any failure in parsing the key or encrypting is printed and swallowed, so "" is returned; a
     * successful call gives at least one Base64 block.
     */
    public static String getEncryptionData(String data) {
        String result = "";
        try {
            result = RSAUtils.encrypt(data, RSAUtils.getPublicKey(RSAUtils.publicKeyStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
