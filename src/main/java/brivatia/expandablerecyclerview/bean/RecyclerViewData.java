/*
 * Holds one group of an expandable list. The group data and the child list are fixed at
 * construction, and the expand flag is the only state that changes afterwards, through setExpand.
 */
package brivatia.expandablerecyclerview.bean;

import java.util.List;

/**
 * 可展开列表的一组：组数据、子项和展开状态。
 */
public class RecyclerViewData<G, C> {
    private final G groupData;
    private final List<C> childList;
    private boolean expand;

    public RecyclerViewData(G groupData, List<C> childList, boolean expand) {
        this.groupData = groupData;
        // The reference is stored as passed, so later changes the caller makes to that list show
        // through getChildList.
        this.childList = childList;
        this.expand = expand;
    }

    public G getGroupData() {
        return groupData;
    }

    public List<C> getChildList() {
        return childList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
