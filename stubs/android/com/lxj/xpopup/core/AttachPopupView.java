// Stands in for com.lxj.xpopup.core.AttachPopupView of the XPopup library, which is not served: a
// popup shown just below the view it is attached to (XPopup.Builder.atView), moved down by
// offsetY and centred on that view within the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent() {
        View atView = popupInfo.atView;
        int[] self = new int[2];
        getLocationOnScreen(self);
        int x = (getWidth() - contentContainer.getWidth()) / 2;
        int y = popupInfo.offsetY;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationOnScreen(at);
            x = at[0] - self[0] + (atView.getWidth() - contentContainer.getWidth()) / 2;
            // The popup always goes below the view here; the real AttachPopupView moves it above
            // the view when there is too little room below.
            y += at[1] - self[1] + atView.getHeight();
        }
        x = Math.max(0, Math.min(x, getWidth() - contentContainer.getWidth()));
        contentContainer.setTranslationX(x);
        contentContainer.setTranslationY(y);
    }
}
