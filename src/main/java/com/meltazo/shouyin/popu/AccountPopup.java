/*
 * Shows the saved login accounts, newest id first, in a full-width popup list and lets the user
 * pick or remove one. The constructor sets the layout and then fills the list. Picking an entry
 * hands that entity to the listener given through setOnItemClickListener and closes the popup.
 * Deleting asks DatabaseManager to delete by the account column, removes that row from the adapter
 * and also closes.
 */
package com.meltazo.shouyin.popu;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.common.DatabaseManager;
import com.meltazo.shouyin.entity.LoginAccountEntity;
import com.meltazo.shouyin.mvp.adpter.LoginAccountAdapter;
import com.meltazo.shouyin.mvp.base.BasePopupWindow;

import java.util.List;

public class AccountPopup extends BasePopupWindow {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private FragmentActivity mActivity;//上下文

    private LoginAccountAdapter loginAccountAdapter;//适配器

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(LoginAccountEntity account);
    }

    public AccountPopup(FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;
        // initView reads the recyclerview field, so it runs only after the content view has been
        // set.
        setContentView(R.layout.popup_account, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initView();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // Rows are loaded once here, ordered by id descending, and both callbacks below index this
        // same list by adapter position.
        List list = DatabaseManager.getInstance().getQueryAllByDesc(LoginAccountEntity.class, "id");
        loginAccountAdapter = new LoginAccountAdapter(mActivity, list);

        loginAccountAdapter.setOnItemClickListener(new LoginAccountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // A listener must be set before the first pick, since it is called without a null
                // check; it runs before dismiss.
                onItemClickListener.onItemClick((LoginAccountEntity) list.get(postion));
                dismiss();
            }

            @Override
            public void onDeleteClick(View view, int postion) {
                // Deletes by account value rather than by id, then removes the same position from
                // the adapter so the list shown matches storage.
                DatabaseManager.getInstance().deleteWhere(LoginAccountEntity.class, "account", new String[]{((LoginAccountEntity) list.get(postion)).getAccount()});
                loginAccountAdapter.delete(postion);
                dismiss();
            }
        });
        recyclerview.setAdapter(loginAccountAdapter);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
