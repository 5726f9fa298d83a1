package jp.tjkapp.adfurikunsdk.moviereward

/** A loaded native ad, as a native worker hands it to its caller. */
class AdfurikunMovieNativeAdInfo(
    val worker: NativeAdWorker,
    val adnetworkKey: String,
    val adId: String?,
    val title: String?,
    val description: String?,
    val fanParts: FanParts? = null
) {
    constructor(worker: NativeAdWorker, adnetworkKey: String, adId: String?, fanParts: FanParts)
        : this(worker, adnetworkKey, adId, null, null, fanParts)
}
