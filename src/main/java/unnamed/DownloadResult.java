package unnamed;

/** What MiscDispatcher.download wrote: the byte count and the lowercase hex SHA-256 of the bytes. */
public final class DownloadResult {
    public final long bytes;
    public final String sha256;

    public DownloadResult(long bytes, String sha256) {
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public String toString() {
        return "DownloadResult(bytes=" + bytes + ", sha256=" + sha256 + ")";
    }
}
