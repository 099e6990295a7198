/*
 * Shows a category list beside a paged product list, sending every query through FramePresenter
 * and receiving results through the FrameContract.View callbacks it implements. The selected
 * category is held in categoryBean, and every product query reuses the shared fields categoryType,
 * order, page, putaway and name. Pull-to-refresh resets page to 1 and load-more increments it;
 * setProductList then reads page to choose between replacing and appending adapter rows. The
 * isEdit flag is copied onto each category and product row. onCreateView must run first, since it
 * creates the presenter and both adapters.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.app.AlertDialog;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.mvp.news.bean.GoodsListDataBean;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.contracts.FrameContract;
import com.meltazo.shouyin.dialog.AddShanGouOneMenuDialog;
import com.meltazo.shouyin.dialog.CategoryDeleteDialog;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.ProductEntity;
import com.meltazo.shouyin.mvp.adpter.ProductListAdapter;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityGuideActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.presenter.FramePresenter;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.blankj.utilcode.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

public class UnFrameFragment extends Fragment implements FrameContract.View {

    Unbinder unbinder;
    /**
     * Shared by CategoryAdapter, the category click listener and updateCategory; it is null until
     * the presenter first delivers categories, and getCount treats null and empty alike as zero
     * rows.
     */
    private List<CategoryBean> cateGoryList;

    private CategoryAdapter categoryAdapter;

    @BindView(R.id.addOneMenuTv2)
    CheckBox addOneMenuTv;

    @BindView(R.id.addCommodityTv2)
    CheckBox addCommodityTv;

    @BindView(R.id.oneMenuListView2)
    ListView oneMenuListView;

    @BindView(R.id.proRecyclerView2)
    RecyclerView proRecyclerView;

    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_view2)
    View emptyView;

    @BindView(R.id.toggle_time2)
    ToggleButton toggleTime;

    @BindView(R.id.toggle_count2)
    ToggleButton toggleCount;

    private LoadingDialog ld;

    /**
     * Sent as the state filter in every getProductList call and to the first-level category
     * dialog; the time sort also reuses it as its order value when the time toggle is unchecked.
     */
    private static final String putaway = "1";

    private ProductListAdapter productListAdapter;

    private FramePresenter presenter;
    private CategoryDeleteDialog categoryDeleteDialog;
    private AddShanGouOneMenuDialog addShanGouOneMenuDialog;


    /**
     * Set by setEditState and cleared when adding a first-level category; copied onto every row in
     * setCateGoryList and setProductList.
     */
    private boolean isEdit;//是否编辑
    /**
     * Takes "0" or "1" from the time toggle and "3" or "4" from the count toggle; only the latest
     * tap wins.
     */
    private String order = "0";//默认排序
    private String shopId;
    /**
     * Never reassigned here: setSearch passes its term straight to the presenter, so refresh,
     * paging, sorting and category switches all query with this empty name.
     */
    private String name = "";//产品搜索
    /**
     * Changed only by getCategoetList(String); sent with every presenter query and passed to each
     * activity this fragment starts.
     */
    private String categoryType = "0";

    /**
     * The selected category; null when the category list is empty, in which case refresh,
     * load-more, sorting and search skip the product query.
     */
    private CategoryBean categoryBean;
    /**
     * One-based page of the last request; setProductList reads it to tell a first page from a
     * later one.
     */
    private int page = 1;
    private boolean hasMore = false;

    /**
     * Every position here indexes productListAdapter.getData().
     */
    private ProductListAdapter.OnItemClickListener onProductItemClickListener = new ProductListAdapter.OnItemClickListener() {
        @Override
        public void itemStateClick(int position) {

        }

        @Override
        public void itemDelClick(int position) {
            ProductEntity productEntity = productListAdapter.getData().get(position);
            // The delete dialog is created lazily and shared with setCategoryDeleteConfirmDialog;
            // a click while it is already showing is ignored rather than reconfiguring it.
            if (categoryDeleteDialog == null) {
                categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
            }

            if (categoryDeleteDialog.isShowing()) {
                return;
            }
            // false puts the shared dialog in product mode; setCategoryDeleteConfirmDialog passes
            // true for category mode.
            categoryDeleteDialog.setType(false);
            categoryDeleteDialog.setProductEntity(productEntity, position);
            categoryDeleteDialog.show();
        }

        @Override
        public void itemEditClick(int position) {
            ProductEntity productEntity = productListAdapter.getData().get(position);
            Intent intent = new Intent(getContext(), AddCommodityActivity.class);
            Bundle bundle = new Bundle();
            // AddCommodityActivity reads the product as a serializable list row and loads it by id.
            GoodsListDataBean.DataBean.ProductListBean product = new GoodsListDataBean.DataBean.ProductListBean();
            // Only the id is copied onto the new bean; parseInt throws NumberFormatException if
            // the product id string is not a decimal integer.
            product.setProductId(Integer.parseInt(productEntity.getProductId()));
            bundle.putSerializable("productEntity", product);
            bundle.putString("shopId", shopId);
            bundle.putString("categoryType", categoryType);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }

        @Override
        public void itemLineClick(int position) {
            ProductEntity productEntity = productListAdapter.getData().get(position);
            // Passes the row position along with the request so the result callback can address
            // the same row.
            presenter.updateProductState(productEntity.getProductId(), categoryType, "0", position);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unframe, null);
        unbinder = ButterKnife.bind(this, view);
        // Read from the host activity's intent and may be null if the extra is absent; it is
        // forwarded to the presenter and to every launched screen.
        shopId = getActivity().getIntent().getStringExtra("shopId");

        // The presenter must exist before the category request below and before any listener can
        // fire.
        presenter = new FramePresenter(this, shopId);

        categoryAdapter = new CategoryAdapter();
        oneMenuListView.setAdapter(categoryAdapter);
        oneMenuListView.setOnItemClickListener(onItemClickListener);

        productListAdapter = new ProductListAdapter(getContext());
        productListAdapter.setLine(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        proRecyclerView.setLayoutManager(manager);
        proRecyclerView.setAdapter(productListAdapter);


        // Starts the load chain: setCateGoryList receives the result, selects the first category
        // and requests its page 1.
        presenter.getCategoetList(categoryType);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // After a 2000 ms delay, page is reset to 1 and reloaded; finishRefresh runs as soon as
        // the request is issued, not when data arrives, and setLoadmoreFinished(false) re-enables
        // load-more.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout1.getLayout().postDelayed(() -> {
                page = 1;
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                }

                refreshLayout1.finishRefresh();
                refreshLayout1.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);
        });
        refreshLayout.setOnLoadmoreListener(refreshLayout1 -> {
            refreshLayout1.getLayout().postDelayed(() -> {
                // Incremented even when no category is selected; on the first load-more page goes
                // 1 to 2, so setProductList appends instead of replacing.
                page++;
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                }

                refreshLayout1.finishLoadmore();
                hasMore = true;
            }, 2000);
        });
        productListAdapter.setOnItemClickListener(onProductItemClickListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending debounced sort query so it cannot call the presenter after the views
        // are unbound.
        myHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @OnClick({R.id.addOneMenuTv2, R.id.addCommodityTv2, R.id.rl_timePortTv2,
            R.id.rl_salePortTv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addOneMenuTv2:
                // Only the flag is cleared; rows already on screen keep their edit state until the
                // next category or product delivery.
                isEdit = false;
                addCommodityTv.setChecked(true);
                if (addShanGouOneMenuDialog == null) {
                    addShanGouOneMenuDialog = new AddShanGouOneMenuDialog(getActivity());
                }
                addShanGouOneMenuDialog.setParams(shopId, categoryType, putaway);
                addShanGouOneMenuDialog.show();
                break;

            case R.id.addCommodityTv2:
                addGoodsType();
                break;

            case R.id.rl_salePortTv2:
                // Count sort: each tap flips the toggle, for example unchecked to checked shows
                // ic_bottom and sets order "3", the next tap shows ic_top and sets "4"; the time
                // toggle falls back to its neutral icon.
                page = 1;
                toggleTime.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleCount.setChecked(!toggleCount.isChecked());
                toggleCount.setBackground(getResources()
                        .getDrawable(toggleCount.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                order = toggleCount.isChecked() ? "3" : "4";
                // Debounce: clearing the handler first means several taps within 500 ms produce a
                // single query with the final order.
                myHandler.removeCallbacksAndMessages(null);
                myHandler.postDelayed(() -> {
                    if (categoryBean != null) {
                        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                    }
                }, 500);
                break;

            case R.id.rl_timePortTv2:
                page = 1;
                toggleCount.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggleTime.setChecked(!toggleTime.isChecked());
                toggleTime.setBackground(getResources()
                        .getDrawable(toggleTime.isChecked() ? R.drawable.ic_bottom : R.drawable.ic_top));
                // Checked gives "0", unchecked gives putaway's value "1".
                order = toggleTime.isChecked() ? "0" : putaway;
                myHandler.removeCallbacksAndMessages(null);
                myHandler.postDelayed(() -> {
                    if (categoryBean != null) {
                        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void setCateGoryList(List<CategoryBean> cateGoryList) {
        // Empty or null result: the add-category box is checked, the selection is cleared and the
        // product list emptied without issuing a product query.
        if (cateGoryList == null || cateGoryList.size() == 0) { // 当前分类为 空
            addOneMenuTv.setChecked(true);
            this.cateGoryList = cateGoryList;
            categoryBean = null;
            categoryAdapter.notifyDataSetChanged();
            productListAdapter.clear();
            return;
        }
        addOneMenuTv.setChecked(false);
        // The first category is always the one selected on delivery; setSelected is called only on
        // it.
        cateGoryList.get(0).setSelected(true);
        for (int i = 0; i < cateGoryList.size(); i++) {
            cateGoryList.get(i).setEdit(isEdit);
        }
        this.cateGoryList = cateGoryList;
        categoryBean = cateGoryList.get(0);
        categoryAdapter.notifyDataSetChanged();
        page = 1;
        // Page is reset so setProductList replaces rather than appends the new category's
        // products.
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    }

    @Override
    public void setProductList(List<ProductEntity> list) {
        if (list == null || list.size() == 0) {
            addCommodityTv.setChecked(true);
            // An empty first page shows the empty view; an empty later page only means paging has
            // run out, so the view is hidden and existing rows stay.
            emptyView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            addCommodityTv.setChecked(false);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setEdit(isEdit);
            }
        }
        // The page value of the request decides the mode: 1 replaces the adapter data, anything
        // higher appends.
        if (page == 1) {
            productListAdapter.refresh(list);
        } else {
            productListAdapter.loadmore(list);
        }
    }

    @Override
    public void setCategoryDeleteConfirmDialog(List<CategoryBean> list, CategoryBean categoryBean, int position) {
        if (categoryDeleteDialog == null) {
            categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
        }

        if (categoryDeleteDialog.isShowing()) {
            return;
        }
        // true switches the shared dialog to category mode, with the presenter-supplied list
        // passed in.
        categoryDeleteDialog.setType(true);
        categoryDeleteDialog.setCategoryBean(categoryBean, categoryType, position);
        categoryDeleteDialog.setData(list);
        categoryDeleteDialog.show();
    }

    @Override
    public void delProductSuccess(int position) { // 删除产品 成功
        productListAdapter.removeAndNotifyData(position, false);
    }

    @Override
    public void delCategorySuccess(int position) {// 删除分类 成功
        // Resets the dialog's move target to "0" before the local list is updated.
        categoryDeleteDialog.setMoveCategoryId("0");
        updateCategory(position);
    }

    /**
     * A negative position reloads the whole list from the presenter, which reselects the first
     * category; otherwise the row is removed locally. With three categories, position 3 gives 4 >
     * 3 and is ignored. Local removal leaves categoryBean unchanged.
     */
    public void updateCategory(int position) {
        if (position < 0) {
            presenter.getCategoetList(categoryType);
        } else {
            if (position + 1 > cateGoryList.size()) {
                return;
            }
            cateGoryList.remove(position);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSellStateSuccess(int position) { // 成功更新销售状态
    }

    @Override
    public void updateProductSuccess(int position) {
        productListAdapter.removeAndNotifyData(position, false);
    }

    @Override
    public void showLoading() {
        // Created once on first use and reused for later calls.
        if (ld == null) ld = new LoadingDialog(getContext(), "加载中");
        ld.show();
    }

    @Override
    public void dismissLoading() {
        if (ld != null && ld.isShow()) ld.close();
    }

    /**
     * Reloads page 1 of the selected category; categoryBean must be non-null here because it is
     * dereferenced without a check.
     */
    public void updateProduct() {
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Switching the type stores it for every later query and reloads the categories, which in turn
     * reloads products.
     */
    public void getCategoetList(String categoryType) {
        this.categoryType = categoryType;
        presenter.getCategoetList(categoryType);
    }

    public void delProduct(ProductEntity entity, int position) {
        presenter.delProduct(entity.getProductId(), position);
    }

    public void delCategory(CategoryBean categoryBean, String s, String moveCategoryId, int selectedCategoryIndex) {
        presenter.delCategory(categoryBean.getCategoryId(), s, moveCategoryId, selectedCategoryIndex);
    }

    /**
     * Applies the flag to every category and every current product row in place, then redraws both
     * lists; categories are skipped while not yet loaded.
     */
    public void setEditState(boolean b) {
        isEdit = b;
        if (cateGoryList != null) {
            for (int i = 0; i < cateGoryList.size(); i++) {
                cateGoryList.get(i).setEdit(b);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < productListAdapter.getData().size(); i++) {
            productListAdapter.getData().get(i).setEdit(b);
        }
        productListAdapter.notifyDataSetChanged();
    }

    public void setSearch(String productNameSearch) {
        // The search term is used for this one query and not stored in name.
        if (categoryBean == null) return;
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, productNameSearch);
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * fragment; it queues only the delayed sort queries.
     */
    private Handler myHandler = new Handler();

    private void addGoodsType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final CharSequence[] item = new CharSequence[]{"扫码添加", "手动添加"};
        // Option 0 opens the scanner; option 1 opens the add screen directly or, if the
        // "add_product_desc" flag in "PRODUCT_GUIDE" preferences is still false (its default), the
        // guide screen first.
        builder.setItems(item, (dialog, which) -> {
            if (which == 0) {
                Intent intent = new Intent(getActivity(), NewScanningActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("categoryType", categoryType);
                intent.putExtra("categoryBean", categoryBean);
                intent.putExtra("qrcode_caputer", Constants.SCAN_ADD_GOODS);
                startActivity(intent);

            } else if (which == 1) {
                SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                boolean shown = spUtils.getBoolean("add_product_desc", false);
                Intent intent;
                if (shown)
                    intent = new Intent(getActivity(), AddCommodityActivity.class);
                else
                    intent = new Intent(getActivity(), AddCommodityGuideActivity.class);
                addCommodityTv.setChecked(true);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopId);
                bundle.putString("categoryType", categoryType);
                bundle.putParcelable("categoryBean", categoryBean);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Reads cateGoryList directly rather than a copy, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cateGoryList != null && cateGoryList.size() != 0 ? cateGoryList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return cateGoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new holder is built on each call but replaced by the tagged one whenever a
            // recycled view is reused.
            ViewHold viewHold = new ViewHold();
            View view;
            if (convertView == null) {
                view = View.inflate(getContext(), R.layout.item_gategory_list, null);
                viewHold.mendianName = (TextView) view.findViewById(R.id.mendianname);
                viewHold.delView = view.findViewById(R.id.delV);
                viewHold.line = view.findViewById(R.id.line);
                view.setTag(viewHold);
            } else {
                view = convertView;
                viewHold = (ViewHold) view.getTag();
            }

            CategoryBean itemBean = cateGoryList.get(position);
            // A selected row shows its indicator line on a white background; others hide it on
            // light grey.
            viewHold.line.setVisibility(itemBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHold.mendianName.setBackgroundColor(itemBean.isSelected() ? Color.parseColor("#FFFFFF") : Color.parseColor("#F9F9F9"));
            viewHold.mendianName.setText(itemBean.getName());
            viewHold.delView.setVisibility(itemBean.isEdit() ? View.VISIBLE : View.GONE);
            // The listener is re-attached on each bind so the captured bean and position match the
            // current row.
            viewHold.delView.setOnClickListener(v -> presenter.checkCategory(itemBean, categoryType, position));
            return view;
        }

        class ViewHold {
            private TextView mendianName;
            private View line, delView;
        }
    }


    //单独显示一个分类的Item响应事件
    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        // Enforces single selection: only the clicked index stays selected, then page 1 of that
        // category is requested.
        for (int i = 0; i < cateGoryList.size(); i++) {
            cateGoryList.get(i).setSelected(i == position);
        }
        categoryBean = cateGoryList.get(position);
        categoryAdapter.notifyDataSetChanged();

        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway, name);//获取商品列表
    };
}
