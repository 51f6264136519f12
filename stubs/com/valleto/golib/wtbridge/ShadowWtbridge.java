// Stand-in for the Go libp2p library (wtbridge's package functions), replacing its JNI side under
// Robolectric: a shadow of the gomobile proxy Wtbridge, listed in robolectric.properties.
package com.valleto.golib.wtbridge;

import go.Seq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Wtbridge.class, isInAndroidSdk = false)
public class ShadowWtbridge {

    /** The Go runtime needs no start-up here. */
    @Implementation
    protected static void _init() {}

    /** Go uses the API level only for Android network quirks, which a loopback node has none of. */
    @Implementation
    protected static void setAndroidAPI(long api) {}

    /** A node on an ephemeral port of 127.0.0.1; streams never go through Tor on loopback. */
    @Implementation
    protected static Node newNode(String privKeyB64, String torSocksAddr) throws Exception {
        return new Node(Seq.goRef(new GoNode(privKeyB64, null)));
    }
}
