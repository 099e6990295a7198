/*
 * Shows a shop's products in two parts: a left column of categories and a paged, pull-to-refresh
 * product list for the selected category, filtered by the putaway argument. Category and product
 * loads go through FramePresenter, and its results come back through the FrameContract.View
 * methods, which fill the two adapters. Every product request is built from shared state:
 * categoryType, the selected categoryBean, page, order, putaway and name. Handlers that start a
 * fresh list reset page to 1 first, because setProductList uses page to choose between replacing
 * and appending. The host activity supplies shopId through its intent and is cast to
 * ShanGouListActivity to refresh its product counts, so it must be that activity.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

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
import com.meltazo.shouyin.mvp.new_activity.BossPurchaseCategoryActivity;
import com.meltazo.shouyin.mvp.new_activity.ShanGouListActivity;
import com.meltazo.shouyin.mvp.presenter.FramePresenter;
import com.meltazo.shouyin.popu.AddGoodsPopup;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.blankj.utilcode.utils.SPUtils;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.List;

public class InFrameFragment extends Fragment implements FrameContract.View {
    @BindView(R.id.addOneMenuTv)
    RTextView addOneMenuTv;
    @BindView(R.id.addCommodityTv)
    RTextView addCommodityTv;
    @BindView(R.id.oneMenuListView)
    ListView oneMenuListView;
    @BindView(R.id.proRecyclerView)
    RecyclerView proRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Created in onCreateView with this fragment as its view, so it is null until the view exists
     * and the public methods below must not be called earlier.
     */
    private FramePresenter presenter;
    Unbinder unbinder;


    /**
     * Holds the list last passed to setCateGoryList and is read by CategoryAdapter; null until the
     * first category load arrives.
     */
    private List<CategoryBean> cateGoryList;
    private CategoryAdapter categoryAdapter;
    /**
     * The selected category; null when no categories are loaded, and then product loads are
     * skipped.
     */
    private CategoryBean categoryBean;
    private ProductListAdapter productListAdapter;
    /**
     * order starts at "0"; the sort button switches it between "2" and "3".
     */
    private String shopId, order = "0";
    /**
     * Name filter sent with refresh, load-more and category reloads; setSearch passes its own text
     * instead of changing this field.
     */
    private String name = "";
    private String categoryType = "0";
    /**
     * Copied onto every category and product; category rows show their delete view only when it is
     * true.
     */
    private boolean isEdit;
    /**
     * 1-based page of the product list; page 1 replaces the shown list and higher pages append to
     * it.
     */
    private int page = 1;
    private boolean hasMore;
    /**
     * Sent with every product request; onCreate overwrites this default with the fragment
     * argument.
     */
    private String putaway = "0";


    public AddGoodsPopup addGoodsPopup;
    private CategoryDeleteDialog categoryDeleteDialog;
    private AddShanGouOneMenuDialog addShanGouOneMenuDialog;
    private LoadingDialog ld;


    /**
     * Puts putaway into the arguments that onCreate reads back; an instance created without this
     * method has null arguments and fails in onCreate.
     */
    public static final InFrameFragment newInstance(String putaway) {
        InFrameFragment fragment = new InFrameFragment();
        Bundle b = new Bundle();
        b.putString("putaway", putaway);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        putaway = getArguments().getString("putaway");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inframe, null);
        unbinder = ButterKnife.bind(this, view);
        // shopId comes from the host activity's intent and is passed to the presenter and to every
        // activity started from here.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        presenter = new FramePresenter(this, shopId);
        categoryAdapter = new CategoryAdapter();
        oneMenuListView.setAdapter(categoryAdapter);
        oneMenuListView.setOnItemClickListener(onItemClickListener);
        productListAdapter = new ProductListAdapter(getContext());
        proRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        proRecyclerView.setAdapter(productListAdapter);
        // Starts the first category load with categoryType "0"; setCateGoryList then selects the
        // first category and loads its products.
        presenter.getCategoetList(categoryType);

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);

        // After a 2 second delay, reloads page 1 of the selected category and closes the header
        // right after sending the request rather than when results arrive, then re-enables
        // load-more so paging can resume.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order, putaway,name);
                }
                refreshlayout.finishRefresh();
                //重置加载更多
                refreshlayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);
        });
        // Advances page before requesting so that setProductList appends the result; page still
        // advances when no category is selected.
        refreshLayout.setOnLoadmoreListener((RefreshLayout refreshlayout) -> {
            refreshlayout.getLayout().postDelayed(() -> {

                page++;
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, name);
                }

                refreshlayout.finishLoadmore();
                hasMore = true;
            }, 2000);
        });

        productListAdapter.setOnItemClickListener(onProductItemClickListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bound view fields are null from here until onCreateView
        // runs again.
        unbinder.unbind();
    }

    @OnClick({R.id.addOneMenuTv, R.id.addCommodityTv, R.id.rl_salePortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addOneMenuTv:
                //商品管理菜单编辑
                isEdit = false;
                // Opens the category editor for this shop.
                Intent intent = new Intent(getActivity(), BossPurchaseCategoryActivity.class);
                intent.putExtra("shopId", shopId);
                getActivity().startActivity(intent);

                break;
            case R.id.addCommodityTv:
                //商品管理添加商品

                if (cateGoryList == null || cateGoryList.size() == 0) {
                    JarvisToast.showToast(getContext(), "请先添加商品分类");
                    return;
                }
                addGoodsPopup = new AddGoodsPopup(getActivity());
                addGoodsPopup.setOnItemClickListener(new AddGoodsPopup.OnItemClickListener() {
                    @Override
                    public void addGoods() {
                        // The add_product_desc flag in the PRODUCT_GUIDE preferences picks the
                        // screen: false, the default, opens AddCommodityGuideActivity, and true
                        // opens AddCommodityActivity directly.
                        SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                        boolean add_product_desc = spUtils.getBoolean("add_product_desc", false);
                        Intent intent = new Intent(getActivity(), add_product_desc ? AddCommodityActivity.class : AddCommodityGuideActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", shopId);
                        bundle.putString("categoryType", categoryType);
                        bundle.putParcelable("categoryBean", categoryBean);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void addGoodsByScan() {
                    }
                });
                addGoodsPopup.showAtLocation(addCommodityTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.rl_salePortTv:
                page = 1;
                // Toggles the sort and reloads page 1: from the initial "0" the first tap gives
                // "2", the next "3", then "2" again.
                order = order.equals("2") ? "3" : "2";
                if (categoryBean != null) {
                    presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, name);
                }


                break;
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Marks only the tapped row as selected so the adapter highlights exactly one
            // category, then loads that category from page 1.
            for (int i = 0; i < cateGoryList.size(); i++) {
                cateGoryList.get(i).setSelected(i == position);
            }
            categoryBean = cateGoryList.get(position);
            categoryAdapter.notifyDataSetChanged();
            page = 1;
            presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, name);
        }
    };
    private ProductListAdapter.OnItemClickListener onProductItemClickListener = new ProductListAdapter.OnItemClickListener() {
        @Override
        public void itemDelClick(int position) {
            // The position goes to the dialog along with the product so that delProductSuccess can
            // later remove the same row.
            ProductEntity productEntity = productListAdapter.getData().get(position);
            // One dialog instance is shared with category deletion; a tap while it is already
            // showing is ignored.
            if (categoryDeleteDialog == null) {
                categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
            }
            if (categoryDeleteDialog.isShowing()) {
                return;
            }
            // false puts the dialog in product mode; setCategoryDeleteConfirmDialog uses true for
            // categories.
            categoryDeleteDialog.setType(false);
            categoryDeleteDialog.setProductEntity(productEntity, position);
            categoryDeleteDialog.show();


        }

        @Override
        public void itemEditClick(int possition) {
            ProductEntity productEntity = productListAdapter.getData().get(possition);
            Intent intent = new Intent(getContext(), AddCommodityActivity.class);
            Bundle bundle = new Bundle();
            // AddCommodityActivity reads the product as a serializable list row and loads it by id.
            GoodsListDataBean.DataBean.ProductListBean product = new GoodsListDataBean.DataBean.ProductListBean();
            // Integer.parseInt throws NumberFormatException if the product id is not a decimal
            // integer.
            product.setProductId(Integer.parseInt(productEntity.getProductId()));
            bundle.putSerializable("productEntity", product);
            bundle.putString("shopId", shopId);
            bundle.putString("categoryType", categoryType);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);

        }

        @Override
        public void itemLineClick(int possition) {
            ProductEntity productEntity = productListAdapter.getData().get(possition);

            // Sends the opposite of this list's putaway value: "0" sends "1" and anything else
            // sends "0"; updateProductSuccess then removes the row from this list.
            presenter.updateProductState(productEntity.getProductId(), categoryType, putaway.equals("0")?"1":"0", possition);

        }

        @Override
        public void itemStateClick(int possition) {
            //售罄状态
            ProductEntity productEntity = productListAdapter.getData().get(possition);
            // Flips the sold-out state: 0 sends "1" and any other value sends "0"; on success only
            // the host's counts are refreshed, not the row.
            presenter.updateSellState(productEntity.getProductId(), productEntity.getSellOutState() == 0 ? "1" : "0", possition);

        }
    };


    private class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (cateGoryList == null || cateGoryList.size() == 0) {
                return 0;
            }
            return cateGoryList.size();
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
            // A fresh holder is built on every call but replaced by the tagged one when a row is
            // recycled, so only new rows inflate and look up their views.
            ViewHold viewHold = new ViewHold();
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_gategory_list, null);
                viewHold.mendianName = (TextView) convertView.findViewById(R.id.mendianname);
                viewHold.delView = convertView.findViewById(R.id.delV);
                viewHold.line = convertView.findViewById(R.id.line);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            CategoryBean cateBean = cateGoryList.get(position);
            // Selected rows show the line and take the first colour of each pair below; other rows
            // hide the line and take the second.
            viewHold.line.setVisibility(cateBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
            viewHold.mendianName.setBackgroundColor(Color.parseColor(cateBean.isSelected() ? "#FFFFFF" : "#F4F4F4"));
            viewHold.mendianName.setTextColor(Color.parseColor(cateBean.isSelected() ? "#0094ED" : "#333333"));
            viewHold.mendianName.setText(cateBean.getName());
            viewHold.delView.setVisibility(cateBean.isEdit() ? View.VISIBLE : View.GONE);
            // The listener is reattached on every bind so a recycled row acts on the category it
            // now shows, passing it with categoryType and the row position to checkCategory.
            viewHold.delView.setOnClickListener(view -> {
                //删除分类
                presenter.checkCategory(cateBean, categoryType, position);
            });
            return convertView;
        }

        class ViewHold {
            private TextView mendianName;
            private View delView, line;
        }
    }

    @Override
    public void setCateGoryList(List<CategoryBean> cateGoryList) {
        // A non-empty list selects its first category, applies the current edit mode, and loads
        // that category from page 1. A null or empty list clears the products.
        if (cateGoryList != null && cateGoryList.size() != 0) {
            cateGoryList.get(0).setSelected(true);
            for (int i = 0; i < cateGoryList.size(); i++) {
                cateGoryList.get(i).setEdit(isEdit);
            }
            this.cateGoryList = cateGoryList;
            categoryBean = cateGoryList.get(0);
            categoryAdapter.notifyDataSetChanged();
            page = 1;
            presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, name);
        } else {
            this.cateGoryList = cateGoryList;
            categoryBean = null;
            categoryAdapter.notifyDataSetChanged();
            productListAdapter.clear();
        }
    }

    @Override
    public void setProductList(List<ProductEntity> list) {
        // The empty view appears only for a null or empty first page; on later pages it stays
        // hidden so the earlier rows remain visible.
        if (list == null) {
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                for (int i = 0; i < list.size(); i++) {
                    // New products take the current edit mode so setEditState need not be called
                    // again for them.
                    list.get(i).setEdit(isEdit);
                }
            } else {
                if (page == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        }
        // Page 1 replaces the adapter data, and any higher page appends to it.
        if (page == 1) {
            productListAdapter.refresh(list);
        } else {
            productListAdapter.loadmore(list);
        }
    }

    @Override
    public void setCategoryDeleteConfirmDialog(List<CategoryBean> cateGoryListEntity, CategoryBean categoryBean, int position) {
        if (categoryDeleteDialog == null) {
            categoryDeleteDialog = new CategoryDeleteDialog(getActivity());
        }
        if (categoryDeleteDialog.isShowing()) {
            return;
        }

        // true puts the shared dialog in category mode, and it is given the full category list
        // along with the category to delete.
        categoryDeleteDialog.setType(true);
        categoryDeleteDialog.setCategoryBean(categoryBean, categoryType, position);
        categoryDeleteDialog.setData(cateGoryListEntity);
        categoryDeleteDialog.show();


    }


    @Override
    public void delProductSuccess(int position) {
        // Removes the deleted row, then asks the host activity to refresh its product counts.
        productListAdapter.removeAndNotifyData(position, true);
        ((ShanGouListActivity) getActivity()).updateProductNumHint();
    }

    @Override
    public void delCategorySuccess(int position) {
        // Resets the dialog's move category id to "0" before the categories are reloaded.
        categoryDeleteDialog.setMoveCategoryId("0");
        updateCategory(position);
    }

    public void updateCategory(int position) {
        // A negative position only reloads categories; a position past the end, such as 3 for a
        // list of 3, returns without reloading; otherwise the row is removed at once, and the
        // reload then selects the first category again.
        if (position < 0) {
            presenter.getCategoetList(categoryType);
        } else {
            if (position + 1 > cateGoryList.size()) {
                return;
            }
            cateGoryList.remove(position);
            categoryAdapter.notifyDataSetChanged();
            presenter.getCategoetList(categoryType);
        }
    }

    @Override
    public void updateProductSuccess(int position) {
        // After a state change the row is removed from this list and the host's counts are
        // refreshed.
        productListAdapter.removeAndNotifyData(position, true);
        ((ShanGouListActivity) getActivity()).updateProductNumHint();
    }

    @Override
    public void updateSellStateSuccess(int position) {
        ((ShanGouListActivity) getActivity()).updateProductNumHint();
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused; dismissLoading closes it only while it is
        // showing.
        if (ld == null) {
            ld = new LoadingDialog(getContext(), "加载中");
        }
        ld.show();
    }

    @Override
    public void dismissLoading() {
        if (ld != null && ld.isShow()) {
            ld.close();
        }
    }

    public void updateProduct() {
        // Reloads page 1 of the selected category, and does nothing when none is selected.
        if (categoryBean == null) return;
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, name);
    }

    public void getCategoetList(String categoryType) {
        // Stores the type before reloading so that later product requests and the add-product
        // screen use it.
        this.categoryType = categoryType;
        presenter.getCategoetList(categoryType);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void delProduct(ProductEntity productEntity, int position) {
        presenter.delProduct(productEntity.getProductId(), position);

    }

    public void delCategory(CategoryBean categoryBean, String categoryId, String type, int position) {
        presenter.delCategory(categoryBean.getCategoryId(), categoryId, type, position);
    }

    /**
     * Applies the mode to loaded categories and to products already in the adapter;
     * setCateGoryList and setProductList apply it to data that arrives later.
     */
    public void setEditState(boolean isEdit) {
        this.isEdit = isEdit;
        if (cateGoryList != null) {
            for (int i = 0; i < cateGoryList.size(); i++) {
                cateGoryList.get(i).setEdit(isEdit);
            }
            categoryAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < productListAdapter.getData().size(); i++) {
            productListAdapter.getData().get(i).setEdit(isEdit);
        }
        productListAdapter.notifyDataSetChanged();

    }

    /**
     * Searches the selected category from page 1, sending content in place of the name field,
     * which stays unchanged.
     */
    public void setSearch(String content) {
        if (categoryBean == null) {
            return;
        }
        page = 1;
        presenter.getProductList(categoryType, categoryBean.getCategoryId(), page, order,putaway, content);
    }
}
