/*
 * Part of the Xiaomi MiMo ad SDK stand-in (an ad service, not rebuilt): the plain views its ads show.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdViews {
    // 无容器或无 Activity 时的错误码
    public static final int RENDER_ERROR = -1;

    /* 放入容器的小广告：点击广告 onClick，点击关闭标记移除自己并 onClose */
    public static View addTo(ViewGroup container, Runnable onClick, Runnable onClose) {
        final FrameLayout ad = new FrameLayout(container.getContext());
        // 广告图的替身：浅黄色块，带 "Ad" 字样
        ad.setBackgroundColor(0xFFFFE082);
        ad.setOnClickListener(v -> onClick.run());
        TextView close = new TextView(container.getContext());
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF424242);
        close.setOnClickListener(v -> {
            removeFromParent(ad);
            onClose.run();
        });
        ad.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        TextView label = new TextView(container.getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        ad.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(ad);
        return ad;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /* 盖在 Activity 上的全屏广告：点击内容 onClick，关闭时 onClose */
    public static void showDialog(Activity activity, Runnable onClick, DialogInterface.OnDismissListener onClose) {
        Dialog dialog = new Dialog(activity);
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setOnClickListener(v -> onClick.run());
        dialog.setContentView(content);
        dialog.setOnDismissListener(onClose);
        dialog.show();
    }
}
