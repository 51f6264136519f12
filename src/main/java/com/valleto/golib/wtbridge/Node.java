/*
 * Java handle for a node object that lives on the Go side, identified by the int refnum; every
 * operation is a native call into Go. The String/String constructor creates a new Go node, the int
 * constructor wraps a refnum already returned from Go, and accept and connect hand back Stream
 * handles.
 */
package com.valleto.golib.wtbridge;

import go.Seq;

import java.util.Arrays;

/**
 * Loading this class first runs touch() on Wtbridge, so the bridge's static setup is done before
 * any native method here is called.
 */
public final class Node implements Seq.Proxy {
    static { Wtbridge.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a Go reference for refnum tied to this object and returns the number, for when this
     * node is passed back into Go.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Node(String privKeyB64, String listenAddr) {
        this.refnum = __NewNode(privKeyB64, listenAddr);
        Seq.trackGoRef(refnum, this);
    }
    
    public Node(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void start();
    
    public native void stop();
    
    public native Stream accept(long timeoutMs);
    
    public native Stream connect(String multiaddr, long timeoutMs);
    
    public native void advertise(String namespace);
    
    public native void setAllowRelay(boolean allow);
    
    public native String findProvider(String namespace, long timeoutMs);
    
    public native String findProviders(String namespace, long maxResults, long timeoutMs);
    
    public native void addPeerAddrs(String peerID, String multiaddrsCSV);
    
    public native String peerAddrs(String peerID);

    public native boolean hasDirectConn(String peerID);

    public native long routingTableSize();

    public native void setGroupAdvertisements(String groupIDsHex);

    public native String findGroupProviders(String groupIDsHex, long limit, long timeoutMs);
    
    private static native int __NewNode(String privKeyB64_, String listenAddr_);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Node)) {
            return false;
        }
        Node that = (Node)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Node").append("{");
        return b.append("}").toString();
    }
}
