/*
 * Edits a list of specification rows, each with a name, price and original price, taken from an
 * AddMoreBean passed in the "AddMoreBean" extra, and hands the edited bean back as the activity
 * result. initPrepare copies the incoming rows into mNameListBeans, which the adapter displays;
 * the add button appends an empty row, the adapter's delete callback removes one, and mSweep
 * tracks the row count shown as "n/5". On confirm every row must have all three values; they are
 * joined into a taglist string and the bean returns with RESULT_OK.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_adapter.MoreSpecificationsAdapter;
import com.meltazo.shouyin.mvp.new_entity.AddMoreBean;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;

/**
 * 多商品规格界面
 */
public class MoreSpecificationsActivity extends BaseSmallActivity implements View.OnClickListener, MoreSpecificationsAdapter.ItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_specifications)
    RecyclerView mRvSpecifications;
    @BindView(R.id.tv_add)
    RTextView tvAdd;
    private MoreSpecificationsAdapter mAdapter;
    /**
     * Row count shown on the add button; each add and delete changes it together with
     * mNameListBeans so the two stay equal.
     */
    private int mSweep = 0;
    /**
     * Replaced in initPrepare by the bean from the intent, or by a fresh one when that extra is
     * absent.
     */
    private AddMoreBean mAddMoreBean = new AddMoreBean();
    private ArrayList<AddMoreBean.SkuNameListBean> mNameListBeans = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_specifications;
    }


    @Override
    public void setDeleteClickListener(int position) {
        // Called by the adapter with the row's index; the counter and label are updated before the
        // row is removed and the list redrawn.
        mSweep--;
        tvAdd.setText(String.format("+ 添加商品规格（%d/5）", mSweep));
        mNameListBeans.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPrepare() {
        super.initPrepare();
        mTvTitle.setText("商品规格");
        mRvSpecifications.setNestedScrollingEnabled(false);
        mAddMoreBean = (AddMoreBean) getIntent().getSerializableExtra("AddMoreBean");
        if (mAddMoreBean == null) {
            mAddMoreBean = new AddMoreBean();
        }
        // Copies the row references into a separate list, so adds and deletes do not touch the
        // bean's own list until confirm writes it back.
        mNameListBeans.addAll(mAddMoreBean.getMoreList());
        mAdapter = new MoreSpecificationsAdapter(this, mNameListBeans);
        mAdapter.setItemOnClickListener(this);
        mRvSpecifications.setLayoutManager(new MyLinearLayoutManager(this));
        mRvSpecifications.setAdapter(mAdapter);
        // Starts the counter at the incoming row count, e.g. three saved rows show "3/5".
        mSweep = mAddMoreBean.getMoreList().size();
        tvAdd.setText(String.format("+ 添加商品规格（%d/5）", mSweep));
    }

    @OnClick({R.id.btn_back, R.id.tv_add, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.tv_add) {
            // At five rows the add click is ignored, without any message.
            if (mSweep >= 5) {
                return;
            }
            mSweep++;
            tvAdd.setText(String.format("+ 添加商品规格（%d/5）", mSweep));
            mNameListBeans.add(new AddMoreBean.SkuNameListBean());
            mAdapter.notifyDataSetChanged();

        } else if (i == R.id.tv_confirm) {
            // With no rows the screen closes without setResult, so the caller receives the default
            // cancelled result and its bean stays as it was.
            if (mNameListBeans.size() == 0) {
                finish();
                return;
            } else {
                Intent intent = new Intent();
                String specsStr = "";
                for (AddMoreBean.SkuNameListBean bean : mNameListBeans) {
                    // A row missing any of the three values stops the whole confirm with a toast;
                    // nothing is returned and the screen stays open.
                    if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getPrice()) && !TextUtils.isEmpty(bean.getOriginPrice())) {
                        specsStr += bean.getName() + "," + bean.getPrice() + "," + bean.getOriginPrice() + "|";
                    } else {
                        showToast("规格不能为空，请填写");
                        return;
                    }
                }
                // Drops the trailing separator, e.g. "Red,10,12|Blue,8,9|" becomes
                // "Red,10,12|Blue,8,9"; the length check keeps an empty string from failing
                // substring.
                specsStr = specsStr.length() > 0 ? specsStr.substring(0, specsStr.length() - 1) : specsStr;
                mAddMoreBean.setTaglist(specsStr);
                // Writes the edited rows back so the caller receives both the joined string and
                // the row objects.
                mAddMoreBean.setMoreList(mNameListBeans);
                Bundle bundle = new Bundle();
                bundle.putSerializable("AddMoreBean", mAddMoreBean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


}
