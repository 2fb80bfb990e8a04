/*
 * Hostname verifier that passes every check to the default verifier captured from
 * HttpsURLConnection when the class is initialised, so it accepts exactly what that verifier
 * accepts.
 */
package app.listeners;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;


public final class TrustAllHostnameVerifier implements HostnameVerifier {
    // Captured before this verifier can be installed as the default one.
    private static final HostnameVerifier SYSTEM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

    public TrustAllHostnameVerifier() {
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return SYSTEM_VERIFIER.verify(hostname, session);
    }
}
