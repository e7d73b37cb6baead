package com.lormetro.gexing.ssk;

/**
 * View ids share type byte 0x08; entries 0x00 to 0x16 follow no name order, so title2 takes 0x06
 * and btn6 0x07. Use the constants, not literals, since entries can be renumbered.
 */
public final class R$id {
    public static final int adView=0x7f08000d;
    public static final int adsRl=0x7f080016;
    public static final int btn1=0x7f080001;
    public static final int btn10=0x7f08000b;
    public static final int btn2=0x7f080002;
    public static final int btn3=0x7f080003;
    public static final int btn4=0x7f080004;
    public static final int btn5=0x7f080005;
    public static final int btn6=0x7f080007;
    public static final int btn7=0x7f080008;
    public static final int btn8=0x7f080009;
    public static final int btn9=0x7f08000a;
    public static final int btn_foot_more=0x7f08000f;
    public static final int foot_loading=0x7f080010;
    public static final int footprogress=0x7f080011;
    public static final int footview=0x7f08000e;
    public static final int listview=0x7f08000c;
    public static final int text=0x7f080015;
    public static final int title=0x7f080000;
    public static final int title2=0x7f080006;
    public static final int tv1=0x7f080013;
    public static final int tv2=0x7f080014;
    public static final int userimage=0x7f080012;
}
