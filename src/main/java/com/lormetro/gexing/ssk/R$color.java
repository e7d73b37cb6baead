package com.lormetro.gexing.ssk;

/**
 * These are resource ids, not ARGB values; resolve them through Resources first. Type byte 0x04,
 * entries 0 to 9.
 */
public final class R$color {
    public static final int black=0x7f040002;
    public static final int blue=0x7f040003;
    public static final int blue_txt=0x7f040004;
    /**  背景选中灰色 
         */
    public static final int button_selected=0x7f040008;
    /** 
     背景未选中蓝色 
         */
    public static final int button_unselected=0x7f040007;
    public static final int f_item=0x7f040009;
    public static final int red=0x7f040005;
    /**  边框线的颜色 
         */
    public static final int shape_line=0x7f040006;
    public static final int transparent=0x7f040000;
    public static final int white=0x7f040001;
}
