/*
 * Lists every page drawable from PagesAdapter.pages in a GridView and reuses recycled cells. A tap
 * sets RESULT_OK with the 1-based page number under "page" and finishes, and the caller maps that
 * number back to a pager index. If nothing is tapped, no result is set, so Back leaves the default
 * RESULT_CANCELED.
 */
package com.velralin.Cars_GTA_5_Vehicle_List;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Page picker: a grid of the pages as thumbnails. A tap returns the page's 1-based number in
 * the extra "page"; Back returns RESULT_CANCELED.
 */
public class PferadsThAc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_grid);

        // This is the same ordered list the viewer pages through, so grid position equals pager
        // index; final lets the anonymous adapter read it.
        final int[] pages = PagesAdapter.pages(this);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            public int getCount() {
                return pages.length;
            }

            public Object getItem(int position) {
                return pages[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is either null or a cell this adapter made earlier, so the cast
                // holds; only new cells get adjustViewBounds, and reused ones keep it.
                ImageView thumb = (ImageView) convertView;
                if (thumb == null) {
                    thumb = new ImageView(PferadsThAc.this);
                    thumb.setAdjustViewBounds(true);
                }
                thumb.setImageResource(pages[position]);
                return thumb;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is 0-based, so tapping the tenth thumbnail (position 9) returns page
                // 10.
                setResult(RESULT_OK, new Intent().putExtra("page", position + 1));
                finish();
            }
        });
    }
}
