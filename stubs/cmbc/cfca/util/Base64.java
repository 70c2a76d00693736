// Stand-in for the CFCA SADK class cmbc.cfca.util.Base64; hands on to java.util.Base64.
package cmbc.cfca.util;

public class Base64 {

    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getDecoder().decode(text);
    }
}
