// Stand-in for the nend ad SDK: not the vendor's code.
package net.nend.android;

public interface NendAdNativeVideoListener {
    void onImpression(NendAdNativeVideo video);

    void onClickAd(NendAdNativeVideo video);

    void onClickInformation(NendAdNativeVideo video);
}
