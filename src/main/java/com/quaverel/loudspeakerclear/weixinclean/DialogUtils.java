/*
 * Shows a cancelable confirmation dialog with the app icon and the given message. The positive
 * button calls Call.onDelete and the negative button calls Call.onCancel, each only when call is
 * non-null, and both then dismiss the dialog.
 */
package com.quaverel.loudspeakerclear.weixinclean;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.quaverel.loudspeakerclear.R;

public class DialogUtils {
    public static void show(Activity mContext, String msg, final Call call) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setIcon(R.mipmap.ic_launcher)// 设置图标
                .setMessage(msg)// 设置对话框内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (call != null)
                            call.onDelete();
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (call != null)
                            call.onCancel();
                        dialog.dismiss();
                    }
                });
        // Pressing back closes the dialog without calling either onDelete or onCancel.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public interface Call {
        void onDelete();

        void onCancel();
    }
}
