package com.meltazo.shouyin.view;

import android.content.Context;

/**
 * Confirms deleting a table. "删除" closes the dialog and calls confirmdeleteItem on the screen;
 * "取消" only closes it.
 */
public class DeleteTableDialog extends ConfirmDialog {
    private DeleteConfirmDialogInterface deleteConfirmDialogInterface;

    public interface DeleteConfirmDialogInterface {
        void confirmdeleteItem();
    }

    public DeleteTableDialog(Context context) {
        super(context, "确定删除该餐桌吗？", "删除");
    }

    @Override
    void confirm() {
        dismiss();
        if (deleteConfirmDialogInterface != null) {
            deleteConfirmDialogInterface.confirmdeleteItem();
        }
    }

    public void setDeleteConfirmDialogInterface(DeleteConfirmDialogInterface deleteConfirmDialogInterface) {
        this.deleteConfirmDialogInterface = deleteConfirmDialogInterface;
    }
}
