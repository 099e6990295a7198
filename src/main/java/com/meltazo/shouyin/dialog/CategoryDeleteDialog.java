/*
 * Confirmation dialog for deleting either a category or a product, which reports the choice by
 * posting one EventBus message. Callers set the mode with setType and supply the item through
 * setCategoryBean or setProductEntity. For categories they may also pass a list through setData to
 * fill a spinner. moveCategoryId is shared by the radio group, the spinner and the confirm button,
 * holding the chosen category id or "0". Confirm sends DEL_CATEGORY with that id as the type, or
 * DEL_PRODUCT without it.
 */
package com.meltazo.shouyin.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ProductEntity;
import com.meltazo.shouyin.mvp.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoryDeleteDialog extends BaseDialog {
    @BindView(R.id.removeRb)
    RadioButton removeRb;
    @BindView(R.id.delallRb)
    RadioButton delallRb;
    @BindView(R.id.radioGp)
    RadioGroup radioGp;
    @BindView(R.id.categorySp)
    Spinner categorySp;
    @BindView(R.id.editLy)
    LinearLayout editLy;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.confirmTv)
    TextView confirmTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * "0" is the value for no target category, and the starting value.
     */
    private String moveCategoryId = "0";
    /**
     * Kept only while the spinner has data, so the radio listener can read the selected item; null
     * otherwise.
     */
    private List<CategoryBean> categoryDataList;
    private CategoryBean categoryBean;
    private boolean isCategory;
    /**
     * Written by both setters; whichever was called last decides the position sent.
     */
    private int position;
    private ProductEntity productEntity;
    private String categoryType;

    public CategoryDeleteDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_shangou_del_gategory, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setGravity(Gravity.CENTER);
        // Picking another option resets the target to "0". Going back to removeRb restores it from
        // the current spinner selection.
        radioGp.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i != R.id.removeRb) {
                moveCategoryId = "0";
            } else if (categoryDataList != null && categorySp.getSelectedItemPosition() >= 0) {
                moveCategoryId = categoryDataList.get(categorySp.getSelectedItemPosition()).getCategoryId();
            }
        });
    }

    @OnClick({R.id.cancelTv, R.id.confirmTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                dismiss();
                break;
            case R.id.confirmTv:
                dismiss();
                // Dismissed before the event is built; the message text is filled in below.
                MessageEvent event = new MessageEvent("");
                if (isCategory) {
                    event.setMessage("DEL_CATEGORY");
                    event.setO(categoryBean);
                    // The move target travels in the event's type field.
                    event.setType(moveCategoryId);
                    event.setPosition(position);
                } else {
                    event.setMessage("DEL_PRODUCT");
                    event.setO(productEntity);
                    event.setPosition(position);
                }
                EventBus.getDefault().post(event);
                break;
        }
    }

    public void setType(boolean isCategory) {
        this.isCategory = isCategory;
        // editLy is also shown or hidden by setData, and the later call wins, e.g. setType(false)
        // followed by setData with a non-empty list leaves it visible.
        if (isCategory) {
            editLy.setVisibility(View.VISIBLE);
            titleTv.setText("是否删除该分类？");
        } else {
            editLy.setVisibility(View.GONE);
            titleTv.setText("是否删除该商品？");
        }
    }

    public void setData(List<CategoryBean> dataList) {
        // A null or empty list hides the chooser and clears categoryDataList, so picking removeRb
        // then leaves moveCategoryId as it was.
        if (dataList != null && dataList.size() != 0) {
            List<String> categoryList = new ArrayList<>();
            for (CategoryBean s : dataList) {
                // Spinner labels follow dataList order, so a spinner index maps directly to the
                // same index in dataList.
                categoryList.add(s.getName());
            }
            editLy.setVisibility(View.VISIBLE);
            categoryDataList = dataList;
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_text_category, categoryList);
            categorySp.setAdapter(categoryAdapter);
            categorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each selection overwrites the target with that category's id, whichever
                    // radio button is checked.
                    moveCategoryId = dataList.get(i).getCategoryId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            categoryDataList = null;
            editLy.setVisibility(View.GONE);
        }
    }

    public void setProductEntity(ProductEntity productEntity, int position) {
        this.productEntity = productEntity;
        this.position = position;
    }

    public void setCategoryBean(CategoryBean categoryBean, String categoryType, int position) {
        this.categoryBean = categoryBean;
        this.position = position;
        this.categoryType = categoryType;
    }

    public String getMoveCategoryId() {
        // While delallRb is checked this returns "0" whatever moveCategoryId holds; otherwise it
        // returns the stored id.
        return delallRb.isChecked() ? "0" : moveCategoryId;
    }

    public void setMoveCategoryId(String moveCategoryId) {
        this.moveCategoryId = moveCategoryId;
    }
}
