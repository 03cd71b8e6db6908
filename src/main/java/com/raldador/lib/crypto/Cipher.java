/*
 * Encrypts bytes with DES, keyed by the UTF-8 bytes of key. DESKeySpec uses only the first 8 bytes
 * and throws if there are fewer. Plain "DES" takes the provider's default mode and padding.
 */
package com.raldador.lib.crypto;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密，密钥取key的前8个字节
 */
public class Cipher {

	public static byte[] encrypt(byte[] src, String key) throws Exception {
		DESKeySpec spec = new DESKeySpec(key.getBytes("utf-8"));
		javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
		cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, SecretKeyFactory
				.getInstance("DES").generateSecret(spec));
		return cipher.doFinal(src);
	}
}
