package com.lormetro.gexing.ssk;

/**
 * The offsets index this array, which stays in ascending id order, so adSize 0x7f010000 sits at 0
 * and adId 0x7f010001 at 1. Typed attribute lookups return values in that order.
 */
public final class R$styleable {
    /**  Attributes that can be used with a AdView.
     @see #com_baidu_mobads_AdView_adId
     @see #com_baidu_mobads_AdView_adSize
     */
    public static final int[] com_baidu_mobads_AdView={
            0x7f010000, 0x7f010001
    };
    /**
     <p>This symbol is the offset where the {@link R$attr#adId}
     attribute's value can be found in the {@link #com_baidu_mobads_AdView} array.
     @attr name com.baidu.mobads:adId
     */
    public static final int com_baidu_mobads_AdView_adId=1;
    /**
     <p>This symbol is the offset where the {@link R$attr#adSize}
     attribute's value can be found in the {@link #com_baidu_mobads_AdView} array.
     @attr name com.baidu.mobads:adSize
     */
    public static final int com_baidu_mobads_AdView_adSize=0;
}
