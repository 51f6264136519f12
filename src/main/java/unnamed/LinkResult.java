package unnamed;

/**
 * A wtgrp: group invite link to join.
 */
public final class LinkResult implements InviteResult {
    public final String link;

    public LinkResult(String link) {
        this.link = link;
    }
}
