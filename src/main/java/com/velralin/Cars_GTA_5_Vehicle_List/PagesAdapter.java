/*
 * Feeds a ViewPager one ImageView per drawable listed in the pages array resource, which the
 * constructor reads once. The static pages() reader is shared with the page grid, so grid position
 * and pager index name the same page. Views are made on demand and added to the container, and
 * each view is also the key that isViewFromObject compares and destroyItem removes.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages adapter: one view per page, showing that page's image.
 */
public class PagesAdapter extends PagerAdapter {

    private Context context;
    private int[] pages;

    public PagesAdapter(Context context) {
        this.context = context;
        this.pages = pages(context);
    }

    /**
     * @return the drawable ids of the pages in order (R.array.pages), also shown by the page grid
     */
    static int[] pages(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.pages);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // An entry that is not a resource reference is stored as 0.
            ids[i] = array.getResourceId(i, 0);
        }
        // The ids are copied out before recycle, because a TypedArray must not be read after it is
        // recycled.
        array.recycle();
        return ids;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setImageResource(pages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
