/*
 * Java handle for a Go-side byte stream, identified by refnum, whose reads, writes, timeout and
 * peer queries are all native calls into Go; Node.accept and Node.connect return instances of it.
 */
package com.valleto.golib.wtbridge;

import go.Seq;

import java.util.Arrays;

public final class Stream implements Seq.Proxy {
    static { Wtbridge.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    public Stream() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Wraps a refnum obtained from Go and registers it with Seq, so the Go object stays tracked
     * for the life of this handle.
     */
    public Stream(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void write(byte[] b);
    
    public native byte[] read(long maxLen);
    
    public native void close();
    
    public native void setReadTimeoutMs(long ms);

    public native String remotePeerID();

    public native boolean isLimited();

    private static native int __New();
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Stream)) {
            return false;
        }
        Stream that = (Stream)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Stream").append("{");
        return b.append("}").toString();
    }
}
