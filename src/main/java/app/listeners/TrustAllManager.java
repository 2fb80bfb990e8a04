/*
 * X509 trust manager that forwards client checks, server checks and the accepted-issuer list to
 * the platform's default X509TrustManager, which each instance looks up when it is constructed. A
 * chain the default manager rejects throws the same CertificateException here.
 */
package app.listeners;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import tube.video.download.to.you.DownloadApplication;

public class TrustAllManager implements X509TrustManager {
    // Certificate checks are delegated to the platform's default trust store.
    private final X509TrustManager systemTrustManager;

    public TrustAllManager(DownloadApplication downloadApplication) {
        this.systemTrustManager = findSystemTrustManager();
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust anchors. The
     * first X509TrustManager among the returned managers is used.
     */
    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // A factory error and a factory with no X509 manager both end in
            // IllegalStateException, so construction fails rather than leaving the delegate null.
            throw new IllegalStateException("No default trust manager available", e);
        }
        throw new IllegalStateException("No default trust manager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns the default manager's issuer list, so callers see the same trusted roots the
        // checks use.
        return systemTrustManager.getAcceptedIssuers();
    }
}
