package com.lormetro.gexing.ssk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    /**
     * Package byte 0x7f, type byte 0x01: adSize is entry 0, adId entry 1.
     */
    public static final class attr {
        /**
         * Marker attribute for an AdView element reference.
         */
        public static final int adId=0x7f010001;
        /**
         * The size of the banner.
         */
        public static final int adSize=0x7f010000;
    }

    /**
     * These are resource ids, not ARGB values; resolve them through Resources first. Type byte 0x04,
     * entries 0 to 9.
     */
    public static final class color {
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

    /**
     * These ids name dimension entries, not pixel sizes; Resources converts them.
     */
    public static final class dimen {
        /**  Default screen margins. 
         */
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }

    /**
     * Drawable ids use type byte 0x02, entries 0 to 6 in name order.
     */
    public static final class drawable {
        public static final int btn_selector=0x7f020000;
        public static final int empty_photo=0x7f020001;
        public static final int grid_selected=0x7f020002;
        public static final int grid_unselected=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int list_item_selector=0x7f020005;
        public static final int yidonglianmeng=0x7f020006;
    }

    /**
     * View ids share type byte 0x08; entries 0x00 to 0x16 follow no name order, so title2 takes 0x06
     * and btn6 0x07. Use the constants, not literals, since entries can be renumbered.
     */
    public static final class id {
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

    /**
     * Layout ids, type byte 0x03, entries 0 to 9, go to setContentView or an inflater.
     */
    public static final class layout {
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

    /**
     * String ids use type byte 0x06: app_name 0, hello_world 1, action_settings 2.
     */
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }

    /**
     * Style ids use type byte 0x07: AppBaseTheme entry 0, AppTheme entry 1.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }

    /**
     * The offsets index this array, which stays in ascending id order, so adSize 0x7f010000 sits at 0
     * and adId 0x7f010001 at 1. Typed attribute lookups return values in that order.
     */
    public static final class styleable {
        /**  Attributes that can be used with a AdView.
         @see #com_baidu_mobads_AdView_adId
         @see #com_baidu_mobads_AdView_adSize
         */
        public static final int[] com_baidu_mobads_AdView={
                0x7f010000, 0x7f010001
        };
        /**
         <p>This symbol is the offset where the {@link R.attr#adId}
         attribute's value can be found in the {@link #com_baidu_mobads_AdView} array.
         @attr name com.baidu.mobads:adId
         */
        public static final int com_baidu_mobads_AdView_adId=1;
        /**
         <p>This symbol is the offset where the {@link R.attr#adSize}
         attribute's value can be found in the {@link #com_baidu_mobads_AdView} array.
         @attr name com.baidu.mobads:adSize
         */
        public static final int com_baidu_mobads_AdView_adSize=0;
    }
}
