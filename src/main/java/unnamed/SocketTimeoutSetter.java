/*
 * Callback that takes an Integer and applies it as the socket's read timeout in milliseconds,
 * swallowing any exception, and always returns Unit. Both kinds run the same code.
 */
package unnamed;

import java.net.Socket;
import kotlin.Unit;

public final class SocketTimeoutSetter implements ChannelAction {
    public final Socket socket;
    public final byte kind;

    public SocketTimeoutSetter(LanTransport lanTransport, Socket socket) {
        this.kind = (byte) 0;
        this.socket = socket;
    }

    public SocketTimeoutSetter(Socket socket) {
        this.kind = (byte) 1;
        this.socket = socket;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = ha3.a;
        Socket socket = this.socket;
        // A null argument throws NullPointerException here, outside the try. A value of 0 means
        // wait without limit, and a negative value's IllegalArgumentException is swallowed.
        int i = ((Integer) obj).intValue();
        switch (b) {
            case 0:
                try {
                    socket.setSoTimeout(i);
                } catch (Exception unused) {
                }
                return unit;
            default:
                try {
                    socket.setSoTimeout(i);
                } catch (Exception unused2) {
                }
                return unit;
        }
    }
}
