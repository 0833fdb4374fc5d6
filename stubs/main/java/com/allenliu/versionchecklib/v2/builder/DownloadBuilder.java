// Stand-in for versionchecklib (com.allenliu.versionchecklib): one update mission. executeMission
// shows the dialog the app builds (or a plain one); its "commit" button hands the download address
// to the system (ACTION_VIEW), its "cancel" button closes it.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

public class DownloadBuilder {
    private final UIData mData;
    private CustomVersionDialogListener mDialogListener;

    public DownloadBuilder(UIData data) {
        mData = data;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    public UIData getVersionBundle() {
        return mData;
    }

    public void executeMission(Context context) {
        Dialog dialog = mDialogListener != null ? mDialogListener.getCustomVersionDialog(context, mData) : null;
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setTitle(mData.getTitle()).setMessage(mData.getContent())
                    .setPositiveButton(android.R.string.ok, (d, w) -> download(context))
                    .setNegativeButton(android.R.string.cancel, null).create();
        } else {
            final Dialog shown = dialog;
            wire(context, dialog, "versionchecklib_version_dialog_commit", v -> {
                shown.dismiss();
                download(context);
            });
            wire(context, dialog, "versionchecklib_version_dialog_cancel", v -> shown.dismiss());
        }
        AllenVersionChecker.getInstance().showing(dialog);
        dialog.show();
    }

    private static void wire(Context context, Dialog dialog, String idName, View.OnClickListener listener) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id != 0 ? dialog.findViewById(id) : null;
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    private void download(Context context) {
        if (mData.getDownloadUrl() == null) {
            return;
        }
        // The address is handed to ACTION_VIEW in this stub, whereas the library downloads the
        // package itself in the app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.getDownloadUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
            // nothing can open the address
        }
    }
}
