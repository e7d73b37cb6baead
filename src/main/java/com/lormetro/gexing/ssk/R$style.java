package com.lormetro.gexing.ssk;

/**
 * Style ids use type byte 0x07: AppBaseTheme entry 0, AppTheme entry 1.
 */
public final class R$style {
    public static final int AppBaseTheme=0x7f070000;
    public static final int AppTheme=0x7f070001;
}
