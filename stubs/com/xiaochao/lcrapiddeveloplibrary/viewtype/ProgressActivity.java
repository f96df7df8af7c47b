/*
 * Stand-in for LCRapidDevelop, which no registry here serves: only the members this project calls.
 */
package com.xiaochao.lcrapiddeveloplibrary.viewtype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A container around a screen's content that shows a loading, content or error state.
 */
public class ProgressActivity extends FrameLayout {

    private View stateView;

    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        show(new ProgressBar(getContext()));
    }

    public void showContent() {
        show(null);
    }

    public void showError(Drawable image, String title, String content, String buttonText, OnClickListener onClickListener) {
        LinearLayout error = new LinearLayout(getContext());
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(image);
        error.addView(imageView);
        for (String text : new String[]{title, content}) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            error.addView(textView);
        }
        Button button = new Button(getContext());
        button.setText(buttonText);
        button.setOnClickListener(onClickListener);
        error.addView(button);
        show(error);
    }

    private void show(View state) {
        if (stateView != null) {
            removeView(stateView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == null ? VISIBLE : GONE);
        }
        stateView = state;
        if (state != null) {
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
    }
}
