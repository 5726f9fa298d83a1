package jp.tjkapp.adfurikunsdk.moviereward

/** What the app sets for the ad networks' test modes. */
object TestModeInfo {
    /** The test device's hash for Audience Network's test mode. */
    var fanHash: String? = null
}
