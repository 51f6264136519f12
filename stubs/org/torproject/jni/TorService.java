// Stand-in for tor-android's org.torproject.jni.TorService, which is not served as a jar, used under
// Robolectric. It is a plain Service: instead of the tor daemon it starts LoopbackTor, a control port
// and a SOCKS5 port on 127.0.0.1 that carry onion connections between app instances on this
// machine, and hands out a jtorctl connection to that control port, already authenticated.
package org.torproject.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import net.freehaven.tor.control.TorControlConnection;

public class TorService extends Service {
    private static final String TAG = "TorService";

    private static volatile int socksPort = -1;

    private final IBinder binder = new LocalBinder();
    private LoopbackTor tor;
    private volatile TorControlConnection torControlConnection;

    public class LocalBinder extends Binder {
        public TorService getService() {
            return TorService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            tor = new LoopbackTor();
            TorControlConnection connection = new TorControlConnection(new Socket(InetAddress.getLoopbackAddress(), tor.controlPort()));
            connection.launchThread(true);
            connection.authenticate(new byte[0]);
            socksPort = tor.socksPort();
            torControlConnection = connection;
        } catch (IOException e) {
            Log.e(TAG, "cannot start the loopback Tor", e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        torControlConnection = null;
        socksPort = -1;
        if (tor != null) {
            tor.close();
            tor = null;
        }
        super.onDestroy();
    }

    /** The authenticated control connection, or null while Tor is not running. */
    public TorControlConnection getTorControlConnection() {
        return torControlConnection;
    }

    /** The SOCKS port on 127.0.0.1, or -1 while Tor is not running. */
    public static int getSocksPort() {
        return socksPort;
    }
}
