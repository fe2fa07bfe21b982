// Stand-in for the support library's compat dialog (AndroidX appcompat is not served by any registry
// here): a plain platform Dialog, with the theme given (0 for the default one).
package compat;

import android.app.Dialog;
import android.content.Context;

public class CompatDialog extends Dialog {

    public CompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
