/*
 * Holds one discovered peer as an immutable value made of its identifier, transport kind, address,
 * host and port. Equality, hashing and the text form are all built from these five fields, so two
 * peers found separately with identical details count as the same peer.
 */
package unnamed;

/**
 * A peer found during discovery, with its transport kind and network address.
 */
public final class DiscoveredPeer {
    public final String id;
    public final TransportType kind;
    public final String address;
    public final String host;
    public final int port;

    public DiscoveredPeer(String id, TransportType kind, String address, String host, int port) {
        this.id = id;
        this.kind = kind;
        this.address = address;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal at once. Otherwise the other object must be a
        // DiscoveredPeer whose kind and port match directly and whose id, address and host each
        // pass cc1.j.
        if (this != other) {
            if (!(other instanceof DiscoveredPeer)) return false;
            DiscoveredPeer discoveredPeer = (DiscoveredPeer) other;
            if (!cc1.j(this.id, discoveredPeer.id)) return false;
            if (this.kind != discoveredPeer.kind) return false;
            if (!cc1.j(this.address, discoveredPeer.address)) return false;
            if (!cc1.j(this.host, discoveredPeer.host)) return false;
            if (this.port != discoveredPeer.port) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with the usual factor 31, giving ((((id·31 + kind)·31 +
        // address)·31 + host)·31) + port. Because hashCode is called on id, kind, address and
        // host, none of them may be null here.
        int result = this.id.hashCode() * 31;
        result = (this.kind.hashCode() + result) * 31;
        result = (this.address.hashCode() + result) * 31;
        result = (this.host.hashCode() + result) * 31;
        return Integer.hashCode(this.port) + result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("DiscoveredPeer(id=");
        result.append(this.id);
        result.append(", kind=");
        result.append(this.kind);
        result.append(", h=");
        PlatformUtils.appendFieldsWithSeparator(result, this.address, ", host=", this.host, ", port=");
        return PlatformUtils.appendAndCloseParenthesis(result, this.port, ")");
    }
}
