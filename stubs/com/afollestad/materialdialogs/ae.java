// Stand-in for the dialog library's themes (obfuscated name): framework alert-dialog themes.
package com.afollestad.materialdialogs;

public final class ae {
    public static final int a = android.R.style.Theme_Material_Light_Dialog_Alert;
    public static final int b = android.R.style.Theme_Material_Dialog_Alert;
}
