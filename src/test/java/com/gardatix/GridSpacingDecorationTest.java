/*
 * Checks GridSpacingDecoration's offsets against real child views. offsets lays out a 300×600
 * RecyclerView with a 3-column GridLayoutManager and six plain cells. It then asks the decoration
 * for each child's Rect and joins the results as [left,top][right,bottom] strings.
 */
package com.gardatix;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gardatix.view.GridSpacingDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    /** Offsets of the cells at positions 0 to 5 of a 3-column grid, spacing 30. */
    private static String offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out at a fixed size creates the child views; without it, getChildAt
        // returns null. All six cells fit, so child i is adapter position i.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
        GridSpacingDecoration decoration = new GridSpacingDecoration(3, 30, includeEdge);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            Rect rect = new Rect();
            // State may be null here because the decoration never reads it.
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, null);
            out.append(rect.toShortString());
        }
        return out.toString();
    }

    @Test
    public void innerGapsOnlyWithoutEdges() {
        // Without edges, row 0 gets no top offset and row 1 gets 30; bottoms stay 0, and the side
        // pairs are 0/20, 10/10 and 20/0.
        assertEquals("[0,0][20,0]" + "[10,0][10,0]" + "[20,0][0,0]"
                + "[0,30][20,0]" + "[10,30][10,0]" + "[20,30][0,0]", offsets(false));
    }

    @Test
    public void outerEdgesToo() {
        // With edges, only row 0 gets a top of 30, every cell gets a bottom of 30, and the side
        // pairs are 30/10, 20/20 and 10/30.
        assertEquals("[30,30][10,30]" + "[20,30][20,30]" + "[10,30][30,30]"
                + "[30,0][10,30]" + "[20,0][20,30]" + "[10,0][30,30]", offsets(true));
    }
}
