// Stand-in for XPopup's input callback (XPopup is not served): the text that was confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
