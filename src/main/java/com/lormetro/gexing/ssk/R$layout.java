package com.lormetro.gexing.ssk;

/**
 * Layout ids, type byte 0x03, entries 0 to 9, go to setContentView or an inflater.
 */
public final class R$layout {
    public static final int activity_main=0x7f030000;
    public static final int activity_main2=0x7f030001;
    public static final int activity_main3=0x7f030002;
    public static final int activity_web=0x7f030003;
    public static final int context_menu_list_item=0x7f030004;
    public static final int list_foot=0x7f030005;
    public static final int list_item=0x7f030006;
    public static final int list_item2=0x7f030007;
    public static final int list_item3=0x7f030008;
    public static final int splash=0x7f030009;
}
