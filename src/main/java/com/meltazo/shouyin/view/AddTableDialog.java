package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;

/**
 * The add-table dialog. Only its callback is used: TableManagementActivity implements
 * AddTableDialogInterface to receive a new table's name and number.
 */
public class AddTableDialog extends Dialog {

    public interface AddTableDialogInterface {
        void setTableAttribute(String tableNumber, String tableDesk);
    }

    public AddTableDialog(Context context) {
        super(context);
    }
}
