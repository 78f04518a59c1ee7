// Stand-in for the dialog library's single-choice callback (obfuscated name).
package com.afollestad.materialdialogs;

public interface q {
    boolean a(f dialog, int which);
}
