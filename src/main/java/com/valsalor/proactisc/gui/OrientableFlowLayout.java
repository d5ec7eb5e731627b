package com.valsalor.proactisc.gui;

import java.awt.FlowLayout;

/**
 * A FlowLayout whose constructor takes separate alignments and gaps for a horizontal and a vertical
 * flow. Only the horizontal flow is used in this tool; it lays out exactly like a FlowLayout with
 * the horizontal alignment and gaps, and the vertical settings are not applied.
 */
public class OrientableFlowLayout extends FlowLayout
{
    /**
     * @param orientation 0, the horizontal flow (the only one used)
     * @param hAlign      FlowLayout alignment of the horizontal flow (e.g. 3 = LEADING)
     * @param vAlign      alignment of the vertical flow (not applied)
     * @param hHGap       horizontal gap of the horizontal flow
     * @param hVGap       vertical gap of the horizontal flow
     * @param vHGap       horizontal gap of the vertical flow (not applied)
     * @param vVGap       vertical gap of the vertical flow (not applied)
     */
    public OrientableFlowLayout(int orientation, int hAlign, int vAlign, int hHGap, int hVGap, int vHGap, int vVGap)
    {
        super(hAlign, hHGap, hVGap);
    }
}
