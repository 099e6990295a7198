/*
 * Lists the user's groups in an expandable list, one server page at a time, filtered by the search
 * text and by a shop picked in a popup. The shared pager, inputStr and shopId fields feed every
 * GetGroupList call. Typing, clearing the search, picking a shop, pull-to-refresh and a sticky
 * refresh event all reset pager to 1, while load-more raises it. GetGroupList builds the request
 * from the stored user type, then either replaces or appends adapter data and expands each group
 * it shows. The toolbar add item posts a sticky String[] of six empty strings and opens the group
 * editor.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.mvp.event.EventGroup;
import com.meltazo.shouyin.mvp.new_adapter.GroupAdapter;
import com.meltazo.shouyin.popu.StorePopu;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomWhiteRefreshHeader;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//小组管理
public class GroupManageActivity extends ToolbarBaseActivity implements PopupWindow.OnDismissListener{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search_group)
    EditText editSearchGroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.elv_group_list)
    ExpandableListView elvGroupList;

    public static final String TAG = "GroupManageActivity";
    @BindView(R.id.tv_cancle)
    ImageView tvCancle;
    @BindView(R.id.tv_classify_group)
    TextView tvClassifyGroup;
    @BindView(R.id.rl_classify_group)
    RelativeLayout rlClassifyGroup;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Stored site user type; the value "2" hides the shop filter row.
     */
    private String userType;
    private TextView tvEmpty;   //空数据的文字

    private String inputStr; //获取搜索输入框的数据
    /**
     * Page counter read by the response handler: 1 replaces the list, and any other value appends.
     */
    int pager = 1;
    private GroupAdapter groupAdapter;
    /**
     * Set true by the first load-more and cleared only when the shop filter row is clicked. While
     * it is true, an empty response only shows a toast.
     */
    private boolean isLoadMore = false; // 标记是否是加载更多，是的话不再显示空视图

    private StorePopu storePopu;
    /**
     * Empty until a shop is picked. While it is empty, GetGroupList sends shopid 0 for user types
     * 2 and 3.
     */
    private String shopId = "";                     // 店铺id

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();

        editSearchGroup.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // tvEmpty sits inside the empty view and is looked up there after binding.
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
    }

    private void initData() {

        // The stored site user type must be present, or the equals call below throws.
        userType = Hawk.get("siteusertype");

        if (userType.equals("2")) {
            rlClassifyGroup.setVisibility(View.GONE);
        } else {
            rlClassifyGroup.setVisibility(View.VISIBLE);

        }

        // The first load runs while inputStr is still null, so the request carries no name.
        GetGroupList("1", inputStr, shopId);

        //开启自动加载更多
        refreshLayout.setEnableAutoLoadmore(true);
        //刷新样式
        refreshLayout.setRefreshHeader(new CustomWhiteRefreshHeader(this));
        //加载更多样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新的监听事件
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // After a 2000 ms delay page 1 is reloaded and load-more is turned back on. The
            // refresh indicator closes as soon as the request is sent.
            pager = 1;
            Log.e(TAG, "run: " + inputStr);
            GetGroupList("1", inputStr, shopId);
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
        }, 2000));

        //加载更多的监听事件
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {

            // pager is raised before the request: with pages 1 and 2 shown, the next pull asks for
            // page 3.
            pager++;
            GetGroupList("" + pager, inputStr, shopId);
            refreshLayout.finishLoadmore();
            isLoadMore = true;
        }, 2000));

        //初始化adapter
        groupAdapter = new GroupAdapter(this);
        elvGroupList.setAdapter(groupAdapter);

        initEvent();
    }


    /**
     * function:获取小组管理里面的所有小组
     */
    private void GetGroupList(String pageIndex, String name, String shop) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // siteusertype must parse as an integer. Types 2 and 3 both send groupid 0 and the chosen
        // shop id, or 0 when no shop is chosen. Any other type sends neither key.
        switch (Integer.parseInt(Hawk.get("siteusertype"))) {
            case 2:
                //公司groupid=0,shopid=根据组织架构店铺选择获取。
                map.put("groupid", "0");
                if (!shop.equals("")) {
                    map.put("shopid", shop);
                } else {
                    map.put("shopid", "0");
                }
                break;
            case 3:
                // 店长 groupid=0 shopid =根据组织架构店铺选择获取。
                map.put("groupid", "0");
                if (!shop.equals("")) {
                    map.put("shopid", shop);
                } else {
                    map.put("shopid", "0");
                }
                break;
        }

        // name is left out while the search box has never been edited and inputStr is null. Once
        // the box has been cleared, an empty string is sent.
        if (name != null) {
            map.put("name", name);
        }

        APIRetrofit.getAPIService()
                .getGroupList(RXRequest.getParams(map,this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A response that Tools.isAvailable reports true for stops here and leaves the
                    // list as it is.
                    if (Tools.isAvailable(entity)) return;
                    // 绑定数据
                    int size = entity.getData().size();
                    if (size == 0) {
                        // An empty answer while the load-more flag is set only shows a toast, so
                        // the rows already loaded stay.
                        if (isLoadMore) {
                            ToastUtils.showShortToast("没有数据更多数据了");
                        } else {
                            // With neither search text nor a shop, the empty view says there are
                            // no groups yet; otherwise a toast says the group does not exist. Both
                            // cases then clear the list.
                            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(shop)) {
                                empty_view.setVisibility(View.VISIBLE);
                                tvEmpty.setText("您还没有小组，赶紧新建个小组吧");
                            } else {
                                ToastUtils.showShortToast("该小组不存在");
                            }

                            groupAdapter.refresh(entity.getData());
                        }

                    } else {
                        empty_view.setVisibility(View.GONE);
                        // The pager field, not the pageIndex argument, decides between replacing
                        // and appending.
                        if (pager == 1) {
                            groupAdapter.refresh(entity.getData());
                            for (int i = 0; i < entity.getData().size(); i++) {
                                elvGroupList.expandGroup(i);
                            }

                        } else {
                            groupAdapter.loadmore(entity.getData());
                            int count = groupAdapter.getGroupCount();
                            // Only the newly appended groups are expanded. For example, with 25
                            // groups after appending 5, indexes 20 to 24 are expanded.
                            for (int i = count - entity.getData().size(); i < count; i++) {
                                elvGroupList.expandGroup(i);
                            }
                        }
                    }
                }, throwable -> {

                });
    }

    private void initEvent() {
        editSearchGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.equals("")) {
                    tvCancle.setVisibility(View.GONE);
                } else {
                    tvCancle.setVisibility(View.VISIBLE);
                }

                // Every edit restarts at page 1 and reloads with the trimmed text. An empty box
                // requests the list without a name filter and hides the clear icon.
                pager = 1;
                inputStr = editSearchGroup.getText().toString().trim();
                if (!inputStr.isEmpty()) {
                    GetGroupList("1", inputStr, shopId);
                } else {
                    GetGroupList("1", inputStr, shopId);
                    tvCancle.setVisibility(View.GONE);
                }
            }
        });
    }

    //用于刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getGroupList(EventGroup eventGroup) {
        // Only an event titled refresh reloads page 1 with the current search and shop. Because
        // delivery is sticky, an event posted before this screen registered still arrives.
        if (eventGroup.getTitle().equals("refresh")) {
            pager = 1;
            GetGroupList("1", inputStr, shopId);
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText("小组管理");

        toolbar.inflateMenu(R.menu.menu_store_add);//设置右上角的填充菜单
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.store_add) {
                // Adding a group sends six empty strings to the editor through transferValue.
                transferValue("", "", "", "", "", "");
                return true;
            }
            return false;
        });
    }

    /**
     * function：传递数据到EditorNewGroupActivity小组编辑页
     */
    private void transferValue(String strOne, String strTwo, String strThree,
                               String strFour, String strFive, String strSix) {
        String[] strData = new String[]{strOne, strTwo, strThree, strFour, strFive, strSix};
        // Posted sticky, so the bus keeps the array and delivers it to a String[] subscriber that
        // registers after the post.
        EventBus.getDefault().postSticky(strData);
        startActivity(new Intent(this, EditorNewGroupActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_cancle, R.id.rl_classify_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                tvCancle.setVisibility(View.GONE);
                // setText fires afterTextChanged, which already sets inputStr to empty and
                // requests page 1. The call below sends page 1 again with the same values.
                editSearchGroup.setText("");

                GetGroupList("1", inputStr, shopId);
                break;

            case R.id.rl_classify_group:
                // Opening the shop picker clears the load-more flag, so an empty result for the
                // chosen shop takes the empty-result path instead of the load-more toast.
                isLoadMore = false;
                storePopu = new StorePopu(this);
                storePopu.setWidth(rlClassifyGroup.getWidth());

                // On API 24 the popup is placed with screen coordinates just below the row; other
                // versions use showAsDropDown.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    storePopu.showAsDropDown(rlClassifyGroup);
                } else {

                    int[] location = new int[2];
                    rlClassifyGroup.getLocationOnScreen(location);
                    int y = location[1];
                    storePopu.showAtLocation(rlClassifyGroup, Gravity.NO_GRAVITY, 0, y + rlClassifyGroup.getHeight());
                    storePopu.setOnDismissListener(this);
                }
                // The listener is set on both paths, so closing the popup always reaches
                // onDismiss.
                storePopu.setOnDismissListener(this);
                break;
        }
    }

    @Override
    public void onDismiss() {
        ShoppingNumberEntity.DataBean dataBean = storePopu.getBean();
        // A dismissal with no shop picked keeps the current filter and list.
        if (dataBean == null) {
            return;
        }
        tvClassifyGroup.setText(dataBean.getShopName());
        // The picked shop's ID replaces shopId, and the list reloads from page 1.
        shopId = String.valueOf(storePopu.getBean().getID());
        pager = 1;

        GetGroupList("1", inputStr, shopId);
    }
}
