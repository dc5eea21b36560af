/*
 * Hostname verifier that logs each hostname under Constants.TAG at debug level, then returns
 * whatever the platform's default verifier decides; ApiModule installs its single instance.
 */
package app.di.providers;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostnameAcceptor implements HostnameVerifier {
    public static final HostnameAcceptor INSTANCE = new HostnameAcceptor();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        Log.d(Constants.TAG, "Host name verify: " + hostname);
        // The host still has to match the server certificate
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
