/*
 * A dialog whose whole content is a ProgressBar, shown while a request is loading, with its look
 * set by the theme id passed in.
 */
package com.talsavel.youzy.jg01.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * 加载中对话框
 */
public class MyDialogloging extends Dialog {

    public MyDialogloging(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
    }
}
