package com.lormetro.gexing.ssk;

/**
 * String ids use type byte 0x06: app_name 0, hello_world 1, action_settings 2.
 */
public final class R$string {
    public static final int action_settings=0x7f060002;
    public static final int app_name=0x7f060000;
    public static final int hello_world=0x7f060001;
}
