/*
 * Value object for one release entry: version code and name, apkUrl, sha256 string, optional size,
 * notes, release time and a mandatory flag. version and notes repeat versionName and releaseNotes
 * and are left out of equals, hashCode and toString.
 */
package unnamed;

public final class ReleaseInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final Long sizeBytes;
    public final String releaseNotes;
    public final String releasedAt;
    public final boolean mandatory;
    public final String version;
    public final String notes;

    public ReleaseInfo(int versionCode, String versionName, String apkUrl, String sha256, Long sizeBytes,
                       String releaseNotes, String releasedAt, boolean mandatory) {
        // A null versionName fails here with a NullPointerException before any field is set; no
        // other argument is checked.
        versionName.getClass();
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.releaseNotes = releaseNotes;
        this.releasedAt = releasedAt;
        this.mandatory = mandatory;
        // The aliases hold the same references as versionName and releaseNotes, so version is
        // never null.
        this.version = versionName;
        this.notes = releaseNotes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo that = (ReleaseInfo) o;
        return versionCode == that.versionCode
                && ObjectUtils.areEqual(versionName, that.versionName)
                && apkUrl.equals(that.apkUrl)
                && ObjectUtils.areEqual(sha256, that.sha256)
                && ObjectUtils.areEqual(sizeBytes, that.sizeBytes)
                && ObjectUtils.areEqual(releaseNotes, that.releaseNotes)
                && ObjectUtils.areEqual(releasedAt, that.releasedAt)
                && mandatory == that.mandatory;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same eight fields that equals compares, with a null field
        // counting as 0, so equal objects hash equally; mandatory is added last without a final
        // multiply.
        int result = Integer.hashCode(versionCode) * 31;
        result = (versionName.hashCode() + result) * 31;
        result = (apkUrl.hashCode() + result) * 31;
        result = (result + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        result = (result + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
        result = (result + (releaseNotes == null ? 0 : releaseNotes.hashCode())) * 31;
        result = (result + (releasedAt == null ? 0 : releasedAt.hashCode())) * 31;
        return Boolean.hashCode(mandatory) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReleaseInfo(versionCode=");
        builder.append(versionCode);
        builder.append(", versionName=");
        builder.append(versionName);
        builder.append(", apkUrl=");
        StringBuilderUtils.appendFields(builder, apkUrl, ", sha256=", sha256, ", sizeBytes=");
        // A null sizeBytes, releaseNotes or releasedAt is printed as the text null by
        // StringBuilder.append.
        return builder.append(sizeBytes).append(", releaseNotes=").append(releaseNotes).append(", releasedAt=")
                .append(releasedAt).append(", mandatory=").append(mandatory).append(")").toString();
    }
}
