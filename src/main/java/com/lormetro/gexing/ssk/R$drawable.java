package com.lormetro.gexing.ssk;

/**
 * Drawable ids use type byte 0x02, entries 0 to 6 in name order.
 */
public final class R$drawable {
    public static final int btn_selector=0x7f020000;
    public static final int empty_photo=0x7f020001;
    public static final int grid_selected=0x7f020002;
    public static final int grid_unselected=0x7f020003;
    public static final int ic_launcher=0x7f020004;
    public static final int list_item_selector=0x7f020005;
    public static final int yidonglianmeng=0x7f020006;
}
