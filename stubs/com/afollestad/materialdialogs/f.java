// Stand-in for the dialog library's dialog (obfuscated name), over android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class f {
    AlertDialog dialog;
    private final int positiveColor;

    f(int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public void show() {
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
