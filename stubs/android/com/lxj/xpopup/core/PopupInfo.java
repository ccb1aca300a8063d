// Stands in for com.lxj.xpopup.core.PopupInfo of the XPopup library, which is not served: the
// options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isDarkTheme;
    public View atView;
    public int offsetY;
}
