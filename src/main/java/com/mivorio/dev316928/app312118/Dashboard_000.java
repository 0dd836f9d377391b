/*
 * The home screen activity. onCreate builds the adapter and registers a layout listener that
 * attaches the adapter once the grid has a width. A tap takes the cell position as an index into a
 * title array and a class-name array, then hands both values to ActivityLauncher. The adapter's
 * resources are refreshed on every restart and released before the activity is destroyed.
 */
package com.mivorio.dev316928.app312118;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The home screen: a grid with one cell per entry, and a tap opens that entry's screen.
 */
public final class Dashboard_000 extends ScreenActivity implements DashboardItem, AdapterView.OnItemClickListener {
    /**
     * Cell side in pixels and the column count; both stay 0 until they are worked out from the
     * grid's size.
     */
    int cellSize = 0;
    int numColumns = 0;
    DashboardItemViewFactory adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        adapter = new DashboardItemViewFactory(this);
        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setOnItemClickListener(this);
        // The listener hands the grid its adapter once the grid's width is known.
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.refreshResources(this);
    }

    @Override
    protected void onDestroy() {
        adapter.releaseResources();
        super.onDestroy();
    }

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        String title = getResources().getStringArray(R.array.activity_000_titles)[position];
        ActivityLauncher.startActivityByName(this, getClassNamesArray(this)[position], title);
    }
}
