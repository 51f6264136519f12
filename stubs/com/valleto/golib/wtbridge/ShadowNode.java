// Stand-in for the Go libp2p library's Node, replacing its JNI side under Robolectric: each native
// method of the gomobile proxy runs on the Java GoNode behind the proxy's refnum. Listed in
// robolectric.properties.
package com.valleto.golib.wtbridge;

import go.Seq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = Node.class, isInAndroidSdk = false)
public class ShadowNode {
    @RealObject
    private Node realNode;

    private GoNode node() {
        int refnum = ReflectionHelpers.getField(realNode, "refnum");
        return (GoNode) Seq.goObject(refnum);
    }

    static Stream proxy(GoStream stream) {
        return stream == null ? null : new Stream(Seq.goRef(stream));
    }

    @Implementation
    protected static int __NewNode(String privKeyB64, String listenAddr) throws Exception {
        return Seq.goRef(new GoNode(privKeyB64, listenAddr));
    }

    @Implementation
    protected void start() throws Exception {
        node().start();
    }

    @Implementation
    protected void stop() {
        node().stop();
    }

    @Implementation
    protected Stream accept(long timeoutMs) throws Exception {
        return proxy(node().accept(timeoutMs));
    }

    @Implementation
    protected Stream connect(String multiaddr, long timeoutMs) throws Exception {
        return proxy(node().connect(multiaddr, timeoutMs));
    }

    @Implementation
    protected void advertise(String namespace) throws Exception {
        node().advertise(namespace);
    }

    @Implementation
    protected void setAllowRelay(boolean allow) {
        node().setAllowRelay(allow);
    }

    @Implementation
    protected String findProvider(String namespace, long timeoutMs) throws Exception {
        return node().findProvider(namespace, timeoutMs);
    }

    @Implementation
    protected String findProviders(String namespace, long maxResults, long timeoutMs) throws Exception {
        return node().findProviders(namespace, maxResults, timeoutMs);
    }

    @Implementation
    protected void addPeerAddrs(String peerID, String multiaddrsCSV) {
        node().addPeerAddrs(peerID, multiaddrsCSV);
    }

    @Implementation
    protected String peerAddrs(String peerID) {
        return node().peerAddrs(peerID);
    }

    @Implementation
    protected boolean hasDirectConn(String peerID) {
        return node().hasDirectConn(peerID);
    }

    @Implementation
    protected long routingTableSize() {
        return node().routingTableSize();
    }

    @Implementation
    protected void setGroupAdvertisements(String groupIDsHex) throws Exception {
        node().setGroupAdvertisements(groupIDsHex);
    }

    @Implementation
    protected String findGroupProviders(String groupIDsHex, long limit, long timeoutMs) throws Exception {
        return node().findGroupProviders(groupIDsHex, limit, timeoutMs);
    }
}
