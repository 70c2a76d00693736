// Stand-in for the CFCA SADK class cfca.sadk.cmbc.tools.CMBCDecryptKit, over Bouncy Castle's CMS.
package cfca.sadk.cmbc.tools;

import java.io.*;
import java.security.*;
import java.security.cert.*;

import org.bouncycastle.cms.*;
import org.bouncycastle.cms.jcajce.*;

import cmbc.cfca.util.Base64;

public class CMBCDecryptKit {

    private PrivateKey userKey;
    private X509Certificate userCert;
    private X509Certificate cmbcCert;

    public int Initialize(String userPrivateFile, String password, String cmbcPublicCertFile) {
        try (InputStream key = new FileInputStream(userPrivateFile);
                InputStream cert = new FileInputStream(cmbcPublicCertFile)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(key, password.toCharArray());
            String alias = store.aliases().nextElement();
            userKey = (PrivateKey) store.getKey(alias, password.toCharArray());
            userCert = (X509Certificate) store.getCertificate(alias);
            cmbcCert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(cert);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public String SignAndEncryptMessage(String base64Text) throws DecryptKitException {
        try {
            CMSSignedDataGenerator signer = new CMSSignedDataGenerator();
            signer.addSignerInfoGenerator(
                    new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", userKey, userCert));
            byte[] signed = signer.generate(new CMSProcessableByteArray(Base64.decode(base64Text)), true)
                    .getEncoded();
            CMSEnvelopedDataGenerator envelope = new CMSEnvelopedDataGenerator();
            envelope.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(cmbcCert));
            return new String(Base64.encode(envelope.generate(new CMSProcessableByteArray(signed),
                    new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()).getEncoded()));
        } catch (Exception e) {
            throw new DecryptKitException(e.toString());
        }
    }

    public String DecryptAndVerifyMessage(String base64Envelope) throws DecryptKitException {
        try {
            CMSEnvelopedData envelope = new CMSEnvelopedData(Base64.decode(base64Envelope));
            RecipientInformation recipient = envelope.getRecipientInfos().get(new JceKeyTransRecipientId(userCert));
            CMSSignedData signed = new CMSSignedData(recipient.getContent(new JceKeyTransEnvelopedRecipient(userKey)));
            SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
            if (signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(cmbcCert))) {
                return new String(Base64.encode((byte[]) signed.getSignedContent().getContent()));
            }
        } catch (Exception e) {
            throw new DecryptKitException(e.toString());
        }
        throw new DecryptKitException("signature does not verify");
    }
}
