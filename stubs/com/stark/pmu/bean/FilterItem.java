/* Stand-in for the maker's photo movie library (com.stark.pmu, not served): a filter choice of the album screen. */
package com.stark.pmu.bean;

public class FilterItem {
    public final int imgRes;
    public final String name;
    public final FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The filter the renderer applies. */
    public FilterType initFilter() {
        return type;
    }
}
