/*
 * On ready, resumes the holder's controller only while ref holds a session; on close, stops the
 * controller unconditionally.
 */
package unnamed;

public final class SessionCallback implements SessionListener {
    public final SessionHolder session;

    public SessionCallback(SessionHolder sessionHolder) {
        this.session = sessionHolder;
    }

    @Override
    public final void onReady() {
        SessionHolder holder = this.session;
        if ((ActiveSession) holder.ref.get() != null) {
            holder.controller.resume();
        }
    }

    @Override
    public final void close() {
        this.session.controller.stop();
    }
}
