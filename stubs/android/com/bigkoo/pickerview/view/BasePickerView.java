// Stands in for com.bigkoo.pickerview.view.BasePickerView of Android-PickerView, which is not
// served: a panel at the bottom of the screen over a dimmed backdrop, laid over the decor view
// (the activity's content unless one is set). On top sits the builder's own layout, or a bar with
// cancel, title and confirm; the wheels come below. Confirm hands the choice on; cancel, a tap on
// the backdrop or dismiss() closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsLayout;
    protected View clickView;
    private OnDismissListener onDismissListener;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> dismiss());
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        clickView = contentContainer;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            contentContainer.addView(topBar(context));
        }
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View topBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", options.cancelColor, options.subCalSize);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) options.cancelListener.onClick(v);
            dismiss();
        });
        TextView title = button(context, options.titleText, options.titleColor, options.titleSize);
        TextView submit = button(context, "确定", options.submitColor, options.subCalSize);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    private static TextView button(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(options.context);
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Hands the choice on to the builder's listener. */
    public abstract void returnData();

    /**
     * Adds the panel at once, without the slide-in animation that the library's picker plays.
     */
    public void show() {
        if (showing) return;
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Activity activity = activityOf(options.context);
            if (activity == null) return;
            decor = activity.findViewById(android.R.id.content);
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Removes the panel and calls the listener at once, whereas the library's picker first plays a
     * slide-out animation and removes the panel only when it ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
