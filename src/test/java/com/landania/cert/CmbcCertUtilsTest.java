/*
 * Round-trips a Chinese transfer message through CmbcCertUtils: a wrong key-store password must
 * make signAndEncrypt return null, then the right password gives Base64 text that decryptAndVerify
 * turns back into the same message.
 */
package com.landania.cert;

import static org.junit.Assert.*;

import org.junit.Test;

import com.landania.cert.entity.*;

public class CmbcCertUtilsTest {

    /**
     * Sets the three file settings that both parameter kinds share, so only the password differs
     * between calls.
     */
    private static <T extends Params> T fill(T params, String password) {
        params.setUserPrivateFile("src/test/resources/user.p12");
        params.setUserPrivateFilePassword(password);
        params.setCmbcPublicCertFile("src/test/resources/user.der");
        return params;
    }

    @Test
    public void signsAndEncryptsThenDecryptsAndVerifies() throws Exception {
        // the kit is kept once initialised: the failing case first
        EncryptParams encryptParams = fill(new EncryptParams(), "wrong");
        encryptParams.setSourceText("转账 100 元");
        assertNull(CmbcCertUtils.signAndEncrypt(encryptParams));

        encryptParams.setUserPrivateFilePassword("changeit");
        DecryptParams decryptParams = fill(new DecryptParams(), "changeit");
        decryptParams.setBase64Text(CmbcCertUtils.signAndEncrypt(encryptParams));
        assertEquals("转账 100 元", CmbcCertUtils.decryptAndVerify(decryptParams));
        // toString is expected to give JSON with base64Text as its first key.
        assertTrue(decryptParams.toString().startsWith("{\"base64Text\":\""));
    }
}
