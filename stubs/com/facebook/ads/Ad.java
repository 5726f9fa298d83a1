// Stand-in for the Audience Network ad SDK: not the vendor's code, with the names the workers call.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
