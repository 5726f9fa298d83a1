package jp.tjkapp.adfurikunsdk.moviereward

import com.facebook.ads.NativeAd

/** The Audience Network native ad behind an AdfurikunMovieNativeAdInfo, with its worker. */
class FanParts(val worker: NativeAdWorker, val nativeAd: NativeAd?)
