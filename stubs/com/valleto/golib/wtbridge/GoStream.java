// Part of the stand-in for the Go libp2p library (wtbridge) under Robolectric: the Go-side stream
// behind a Stream proxy, one TCP connection on 127.0.0.1. read returns 1 to maxLen bytes, an empty
// array at end of stream, and throws SocketTimeoutException when the read timeout passes.
package com.valleto.golib.wtbridge;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

final class GoStream {
    private final GoNode node;
    private final Socket socket;
    final String remotePeerId;

    /** A stream made from Java with new Stream(): connected to nothing. */
    GoStream() {
        this(null, null, "");
    }

    GoStream(GoNode node, Socket socket, String remotePeerId) {
        this.node = node;
        this.socket = socket;
        this.remotePeerId = remotePeerId;
    }

    private Socket socket() throws IOException {
        if (socket == null) {
            throw new IOException("stream is not connected");
        }
        return socket;
    }

    void write(byte[] b) throws IOException {
        OutputStream out = socket().getOutputStream();
        synchronized (out) {
            out.write(b);
            out.flush();
        }
    }

    byte[] read(long maxLen) throws IOException {
        if (maxLen <= 0) {
            throw new IllegalArgumentException("maxLen must be positive");
        }
        byte[] buffer = new byte[(int) Math.min(maxLen, 64 * 1024)];
        int n = socket().getInputStream().read(buffer);
        return n < 0 ? new byte[0] : Arrays.copyOf(buffer, n);
    }

    void close() throws IOException {
        if (socket != null) {
            node.streamClosed(this);
            socket.close();
        }
    }

    /** 0 waits without limit. */
    void setReadTimeoutMs(long ms) throws IOException {
        socket().setSoTimeout((int) Math.min(Math.max(ms, 0), Integer.MAX_VALUE));
    }

    boolean isOpen() {
        return socket != null && !socket.isClosed();
    }
}
