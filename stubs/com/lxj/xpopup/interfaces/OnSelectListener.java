// Stand-in for XPopup's list callback (XPopup is not served): the chosen item and its position.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
