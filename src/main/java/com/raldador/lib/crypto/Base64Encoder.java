/*
 * Encodes bytes as one Base64 line; NO_WRAP leaves out line breaks.
 */
package com.raldador.lib.crypto;

import android.util.Base64;

public class Base64Encoder {

	public static String encode(byte[] src) {
		return Base64.encodeToString(src, Base64.NO_WRAP);
	}
}
