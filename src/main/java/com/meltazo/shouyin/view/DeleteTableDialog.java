package com.meltazo.shouyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirms deleting a table. "删除" closes the dialog and calls confirmdeleteItem on the screen;
 * "取消" only closes it.
 */
public class DeleteTableDialog extends Dialog {
    private DeleteConfirmDialogInterface deleteConfirmDialogInterface;

    public interface DeleteConfirmDialogInterface {
        void confirmdeleteItem();
    }

    public DeleteTableDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("确定删除该餐桌吗？");
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button delete = new Button(context);
        delete.setText("删除");
        delete.setOnClickListener(v -> {
            dismiss();
            if (deleteConfirmDialogInterface != null) {
                deleteConfirmDialogInterface.confirmdeleteItem();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(delete, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setDeleteConfirmDialogInterface(DeleteConfirmDialogInterface deleteConfirmDialogInterface) {
        this.deleteConfirmDialogInterface = deleteConfirmDialogInterface;
    }
}
