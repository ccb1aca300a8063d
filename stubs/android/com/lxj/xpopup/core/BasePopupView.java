// Stands in for com.lxj.xpopup.core.BasePopupView of the XPopup library, which is not served: a
// popup laid over the activity's content, with its own layout, closed by dismiss() or by a tap
// outside it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Every tap outside the content dismisses the popup; this stub has no switch for it,
        // unlike the real builder's isDismissOnTouchOutside.
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Places the content inside the full-screen popup once the popup has its size. */
    protected abstract void placeContent();

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activityOf(getContext());
        if (activity == null) return this;
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The popup is added here, and removed in dismiss, at once, with none of the real popup's
        // show or dismiss animation.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        post(this::placeContent);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            contentContainer.removeAllViews();
            created = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = getMaxWidth();
        if (maxWidth > 0) {
            contentContainer.getLayoutParams().width = Math.min(maxWidth, MeasureSpec.getSize(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
