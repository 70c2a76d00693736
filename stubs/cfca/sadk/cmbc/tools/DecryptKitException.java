// Stand-in for the CFCA SADK class cfca.sadk.cmbc.tools.DecryptKitException.
package cfca.sadk.cmbc.tools;

public class DecryptKitException extends Exception {

    public DecryptKitException(String message) {
        super(message);
    }
}
