/*
 * Parses a release-description JSON body into ReleaseInfo; getInt and getString throw
 * JSONException when versionCode, versionName or apkUrl is missing, while absent or null optional
 * fields become null, and mandatory becomes false.
 */
package unnamed

import java.net.URL
import org.json.JSONObject

/**
 * Reads version.json: {"versionCode": 6, "versionName": "1.6", "apkUrl": "walkie-talkie-6.apk",
 * "sha256": "...", "sizeBytes": 123, "releaseNotes": "...", "releasedAt": "...", "mandatory": false}.
 * A relative apkUrl is resolved against the release source.
 */
object ReleaseParser {
    fun parse(body: String, baseUrl: String): ReleaseInfo {
        val json = JSONObject(body)
        val versionCode = json.getInt("versionCode")
        val versionName = json.getString("versionName")
        // Forcing exactly one trailing slash makes the base a directory: base /releases and apkUrl
        // app.apk give /releases/app.apk rather than /app.apk, and an absolute apkUrl replaces the
        // base.
        val base = URL(baseUrl.trimEnd('/') + "/")
        val apkUrl = URL(base, json.getString("apkUrl")).toString()
        return ReleaseInfo(
            versionCode,
            versionName,
            apkUrl,
            json.optStringOrNull("sha256"),
            if (json.has("sizeBytes") && !json.isNull("sizeBytes")) json.getLong("sizeBytes") else null,
            json.optStringOrNull("releaseNotes"),
            json.optStringOrNull("releasedAt"),
            json.optBoolean("mandatory", false),
        )
    }

    private fun JSONObject.optStringOrNull(name: String): String? =
        if (has(name) && !isNull(name)) getString(name) else null
}
