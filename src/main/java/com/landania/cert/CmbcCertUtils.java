/*
 * Wraps one shared CMBCDecryptKit to turn plain text into a signed, encrypted Base64 envelope and
 * to turn that envelope back into text. Both public methods first call initKit, which builds the
 * kit once from the key file, password and certificate paths in Params. After that, every caller
 * reuses the same kit. Encryption Base64-encodes the text, signs and encrypts it, then
 * Base64-encodes the envelope, and decryption undoes these steps in reverse order.
 */
package com.landania.cert;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.sadk.cmbc.tools.CMBCDecryptKit;
import cfca.sadk.cmbc.tools.DecryptKitException;

import cmbc.cfca.util.Base64;

import com.landania.cert.entity.DecryptParams;
import com.landania.cert.entity.EncryptParams;
import com.landania.cert.entity.Params;

/**
 * Description:<br>
 * 1. initKit：用户完成证书签名的一把钥匙，初始化之后将长期有效，可以反复使用<br>
 * 2. signAndEncrypt()方法实际上完成：<br>
 * BASE64编码--> 签名--> 加密--> BASE64编码过程<br>
 */
public class CmbcCertUtils {

    private static Logger logger = LoggerFactory.getLogger(CmbcCertUtils.class);

    /**
     * Set at most once, and only after Initialize returns 0; volatile so the unlocked null check
     * in initKit sees a fully built kit.
     */
    private volatile static CMBCDecryptKit decryptKit;


    public static String signAndEncrypt(EncryptParams encryptParams) throws DecryptKitException {

        // 完成初始化工作
        if (!initKit(encryptParams)) {
            // A null return, not an exception, means Initialize reported a nonzero code.
            return null;
        }

        // 原文先做base64编码
        String userPlainBase64Text = new String(Base64.encode(encryptParams.getSourceText().getBytes()));
        // 签名并加密
        String userEnvelopeBase64Message = decryptKit.SignAndEncryptMessage(userPlainBase64Text);
        // 信封再做一次base64编码
        return new String(Base64.encode(userEnvelopeBase64Message.getBytes()));
    }

    /**
     * Expects the doubly encoded form from signAndEncrypt: the outer Base64 is removed, the kit
     * decrypts and verifies, then the inner Base64 is decoded back to the source text.
     */
    public static String decryptAndVerify(DecryptParams decryptParams) throws DecryptKitException {

        // 完成初始化工作
        if (!initKit(decryptParams)) {
            return null;
        }

        // 首先读入cmbc签名加密信封的base64密文
        String cmbcEnvelopeBase64Text = new String(Base64.decode(decryptParams.getBase64Text()));
        // 然后调用decryptKit的DecryptAndVerifyMessage方法，对信封数据进行解密验签
        String userSourceBase64Text = decryptKit.DecryptAndVerifyMessage(cmbcEnvelopeBase64Text);
        // 返回base64解码数据
        return new String(Base64.decode(userSourceBase64Text));

    }

    // 初始化 kit 线程安全
    private static boolean initKit(Params params) throws DecryptKitException {
        // Double-checked locking: the fast path skips the lock once a kit exists, and in that case
        // the passed params are not read.
        if (decryptKit == null) {
            synchronized (CmbcCertUtils.class) {
                if (decryptKit == null) {
                    // Built in a local so a failed Initialize never stores a half-ready kit, and
                    // the next call tries again.
                    CMBCDecryptKit innerKit = new CMBCDecryptKit();
                    int result = innerKit.Initialize(params.getUserPrivateFile(), params.getUserPrivateFilePassword(), params
                            .getCmbcPublicCertFile());
                    if (result != 0) { // 初始化失败
                        logger.info("kit初始化失败");
                        return false;
                    }
                    decryptKit = innerKit;
                    logger.info("kit初始化成功");
                }
                // Also reached when another thread stored the kit while this one waited for the
                // lock.
                return true;
            }
        } else {
            return true;
        }
    }

}
