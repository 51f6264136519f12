// Stand-in for the Go libp2p library's Stream, replacing its JNI side under Robolectric: each native
// method of the gomobile proxy runs on the Java GoStream (a TCP socket on 127.0.0.1) behind the
// proxy's refnum. Listed in robolectric.properties.
package com.valleto.golib.wtbridge;

import go.Seq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = Stream.class, isInAndroidSdk = false)
public class ShadowStream {
    @RealObject
    private Stream realStream;

    private GoStream stream() {
        int refnum = ReflectionHelpers.getField(realStream, "refnum");
        return (GoStream) Seq.goObject(refnum);
    }

    @Implementation
    protected static int __New() {
        return Seq.goRef(new GoStream());
    }

    @Implementation
    protected void write(byte[] b) throws Exception {
        stream().write(b);
    }

    @Implementation
    protected byte[] read(long maxLen) throws Exception {
        return stream().read(maxLen);
    }

    @Implementation
    protected void close() throws Exception {
        stream().close();
    }

    @Implementation
    protected void setReadTimeoutMs(long ms) throws Exception {
        stream().setReadTimeoutMs(ms);
    }

    @Implementation
    protected String remotePeerID() {
        return stream().remotePeerId;
    }

    /** Loopback streams are direct, never over a limited relay connection. */
    @Implementation
    protected boolean isLimited() {
        return false;
    }
}
