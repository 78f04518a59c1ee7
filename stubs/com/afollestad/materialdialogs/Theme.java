// Stand-in for the dialog library's themes: framework alert-dialog themes.
package com.afollestad.materialdialogs;

public final class Theme {
    public static final int LIGHT = android.R.style.Theme_Material_Light_Dialog_Alert;
    public static final int DARK = android.R.style.Theme_Material_Dialog_Alert;
}
