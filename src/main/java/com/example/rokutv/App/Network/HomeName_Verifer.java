package com.example.rokutv.App.Network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HomeName_Verifer implements HostnameVerifier {
    /**
     * Captured once when the class loads; a default verifier installed later through
     * HttpsURLConnection is not used here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    // Checks the host name against the session's certificate using the platform's verifier.
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
