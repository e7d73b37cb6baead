package com.lormetro.gexing.ssk;

/**
 * Package byte 0x7f, type byte 0x01: adSize is entry 0, adId entry 1.
 */
public final class R$attr {
    /**
     * Marker attribute for an AdView element reference.
     */
    public static final int adId=0x7f010001;
    /**
     * The size of the banner.
     */
    public static final int adSize=0x7f010000;
}
