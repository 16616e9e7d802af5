package com.velralin.Cars_GTA_5_Vehicle_List;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of layout viedswer, which shows the pages one at a time.
 */
public class WfereiViPa extends ViewPager {

    public WfereiViPa(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
