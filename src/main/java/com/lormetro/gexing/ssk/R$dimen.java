package com.lormetro.gexing.ssk;

/**
 * These ids name dimension entries, not pixel sizes; Resources converts them.
 */
public final class R$dimen {
    /**  Default screen margins. 
     */
    public static final int activity_horizontal_margin=0x7f050000;
    public static final int activity_vertical_margin=0x7f050001;
}
