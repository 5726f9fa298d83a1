package jp.tjkapp.adfurikunsdk.moviereward

object Util {
    /** [width, height] of the largest 16:9 box inside width x height. */
    fun convertNativeAdSize16_9(width: Int, height: Int): IntArray = fit(width, height, 16, 9)

    /** [width, height] of the largest 9:16 box inside width x height. */
    fun convertNativeAdSize9_16(width: Int, height: Int): IntArray = fit(width, height, 9, 16)

    /** The height of the largest 16:9 box inside width x height over height: 1.0 for 16:9 or wider. */
    fun getNativeAdRatioFromRelative(width: Int, height: Int): Double =
        convertNativeAdSize16_9(width, height)[1].toDouble() / height

    private fun fit(width: Int, height: Int, ratioWidth: Int, ratioHeight: Int): IntArray =
        if (width * ratioHeight <= height * ratioWidth) {
            intArrayOf(width, width * ratioHeight / ratioWidth)
        } else {
            intArrayOf(height * ratioWidth / ratioHeight, height)
        }
}
