/*
 * Shows a paged list of members loaded from the server, with pull-to-refresh, load-more, three
 * sortable header toggles and a search by phone or name. Every list load goes through initUpDate,
 * which sends page, isCost and an orderby code and adds the rows to mList, the list given to the
 * adapter. searchDetail instead sends one page-1 query and replaces the contents. Header taps,
 * refresh and cancel reset page to 1 and clear mList before loading; load-more raises page and
 * reuses the orderby code taken from checkedToggle's tag. Requests run on the io scheduler,
 * results come back on the main thread, and every subscription is held in one CompositeDisposable
 * that onDestroy clears.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.GetMemberListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.FragmentAdapter;
import com.meltazo.shouyin.mvp.adpter.MemListRecycleAdepter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.PhoneNumberutil;
import com.meltazo.shouyin.util.SpaceItemmDecoration;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomWhiteRefreshHeader;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 普通的会员列表
 */
public class MemberListnNewActivity extends AppCompatActivity {


    public static final String TAG = "MemberAllListNewActivity";
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.toggle_yue)
    ToggleButton toggle_yue;
    @BindView(R.id.toggle_jifen_count)
    ToggleButton toggle_jifen_count;
    @BindView(R.id.toggle_xiaofei)
    ToggleButton toggle_xiaofei;
    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.et_member_serch)
    EditText etMemberSearch;
    @BindView(R.id.ic_search)
    ImageView ivSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private TextView tvEmpty;
    LinearLayoutManager linearLayoutManager;
    MemListRecycleAdepter memListRecycleAdepter;
    /**
     * Header whose sort order refresh and load-more reuse. It is null until a header row is
     * tapped, and while it is null those paths send orderby -1. Tapping cancel does not reset it.
     */
    ToggleButton checkedToggle;
    /**
     * showDialog replaces this with a new dialog on every call, so the response callbacks close
     * the one shown most recently.
     */
    LoadingDialog ld;
    /**
     * List handed to the adapter. Item clicks index into it by adapter position, so every change
     * to it is followed by notifyDataSetChanged.
     */
    private List<GetMemberListEntity.DataBean> mList = new ArrayList<>();
    /**
     * Page number, counting from 1, sent with each list request. Refresh, cancel and header taps
     * reset it to 1, and load-more raises it.
     */
    int page = 1;
    /**
     * Read from the intent extra "isup" in initData, or 0 when that extra is absent, and sent
     * unchanged with every list request.
     */
    int isCost = 0;
    /**
     * Set to true after a successful search, which makes load-more finish without a request
     * because search results are a single page. Every initUpDate call sets it back to false.
     */
    private boolean searching = false;
    /**
     * Holds every network subscription so that onDestroy can cancel pending ones before their
     * callbacks reach destroyed views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list_new);
        // Must run after setContentView so that the @BindView fields are filled before initView
        // uses them.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        initView();
        initData();

    }

    public void initData() {
        isCost = getIntent().getIntExtra("isup", 0);
        // First load: page 1 with orderby -1, the code used whenever no header is selected.
        initUpDate(page, isCost, -1);
    }

    public void showDialog() {
        ld = new LoadingDialog(this, "加载中...");
        ld.show();
    }

    public void initView() {
        // Tag 1 means the header has never been tapped. A tap moves it to 2 or 3, and that tag
        // decides which orderby code refresh and load-more send.
        toggle_yue.setTag(1);//设置tag
        toggle_jifen_count.setTag(1);//设置tag
        toggle_xiaofei.setTag(1);//设置tag

        memListRecycleAdepter = new MemListRecycleAdepter(this, mList);
        mRecycler.addItemDecoration(new SpaceItemmDecoration(0));
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this));
        mRecycler.setAdapter(memListRecycleAdepter);
        // Returning true swallows touches on the list while a refresh runs. onRefresh has just
        // emptied mList then, and an item click would index into it by position.
        mRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (srl.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setRefreshHeader(new CustomWhiteRefreshHeader(this));

        srl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (searching) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // page rises on every load-more. A later page that comes back empty adds nothing
                // to mList, but the counter still advances.
                page++;
                // Maps checkedToggle's id and tag to an orderby code: balance gives 0 or 1, points
                // 2 or 3, consumption count 4 or 5. Tags 1 and 2 give the even code and tag 3 the
                // odd one. For example, with the points header showing the down arrow (tag 3), a
                // load-more from page 3 asks for page 4 with orderby 3.
                if (checkedToggle != null) {
                    if (checkedToggle.getId() == R.id.toggle_yue) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 0);
                                break;
                            case "3":
                                initUpDate(page, isCost, 1);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_jifen_count) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 2);
                                break;
                            case "3":
                                initUpDate(page, isCost, 3);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_xiaofei) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 4);
                                break;
                            case "3":
                                initUpDate(page, isCost, 5);
                                break;
                            default:
                                break;
                        }
                    }

                } else {
                    initUpDate(page, isCost, -1);
                }
                // Called right after the request is issued, so the footer stops before the
                // response arrives; the loading dialog shows the progress instead.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before loading page 1 means the pageIndex == 1 branch in
                // initUpDate fills an empty list instead of adding duplicates.
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                page = 1;
                // Same id-and-tag to orderby mapping as load-more, always for page 1.
                if (checkedToggle != null) {
                    if (checkedToggle.getId() == R.id.toggle_yue) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 0);
                                break;
                            case "3":
                                initUpDate(page, isCost, 1);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_jifen_count) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 2);
                                break;
                            case "3":
                                initUpDate(page, isCost, 3);
                                break;
                            default:
                                break;
                        }
                    }
                    if (checkedToggle.getId() == R.id.toggle_xiaofei) {
                        switch (checkedToggle.getTag() + "") {
                            case "1":
                            case "2":
                                initUpDate(page, isCost, 4);
                                break;
                            case "3":
                                initUpDate(page, isCost, 5);
                                break;
                            default:
                                break;
                        }
                    }

                } else {
                    initUpDate(page, isCost, -1);
                }
                refreshLayout.finishRefresh();
            }
        });
        memListRecycleAdepter.setOnItemClickListener(new FragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions match mList indexes because the adapter was built on this list
                // and is notified after each change.
                GetMemberListEntity.DataBean dataBean = mList.get(position);
                Intent intent = new Intent(MemberListnNewActivity.this, MemberInfoActivity.class);
                // DataBean is passed whole as the extra, so it must implement Serializable or
                // Parcelable for this putExtra overload to compile.
                intent.putExtra("dataBean", dataBean);
                startActivity(intent);
            }
        });


        etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case is handled. Clearing the text brings back the search icon
                // but leaves the current rows and the searching flag alone until cancel or another
                // load.
                if (s.length() == 0) {

                    ivSearch.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                }
            }
        });

        // Any editor action, not just one IME action, searches with the current text. Returning
        // true consumes the event.
        etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            ivSearch.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            searchDetail(etMemberSearch.getText().toString());
            return true;
        });
    }

    @OnClick({R.id.ic_search, R.id.rl_yue, R.id.rl_jifen, R.id.rl_xiaofei, R.id.tv_cancel, R.id.et_member_serch})
    public void ViewOnclicked(View view) {
        switch (view.getId()) {
            case R.id.et_member_serch://输入手机号或名字
                etMemberSearch.setFocusable(true);
                break;
            case R.id.ic_search://搜索
                ivSearch.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                searchDetail(etMemberSearch.getText().toString());
                break;
            case R.id.tv_cancel://取消
                // Cancel returns to the unfiltered first page: it clears the rows, empties the
                // box, reloads and swaps the cancel label back for the search icon.
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                // Setting empty text also triggers afterTextChanged with length 0, which sets the
                // same icon and label visibility as the lines below.
                etMemberSearch.setText("");
                // Reloads with orderby -1 even if a header still looks checked. checkedToggle
                // keeps its value, so a later refresh or load-more goes back to that header's
                // order.
                initUpDate(page, isCost, -1);
                tvCancel.setVisibility(View.GONE);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_yue://余额
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_yue;
                toggle_yue.setChecked(true);
                toggle_jifen_count.setChecked(false);
                toggle_xiaofei.setChecked(false);
                // The other two headers go back to the neutral arrow, but their tags are kept, so
                // tapping one again carries on its cycle instead of starting from tag 1.
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // The tag cycles 1 → 2 → 3 → 2 → 3. The first tap shows the up arrow and sends
                // orderby 0, the next shows the down arrow and sends 1, and later taps alternate.
                // Tags hold Integer objects, so equals(1) compares against an autoboxed 1.
                if (toggle_yue.getTag().equals(1)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_yue.setTag(2);
                    initUpDate(page, isCost, 0);
                } else if (toggle_yue.getTag().equals(2)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_bottom));//下箭头
                    toggle_yue.setTag(3);
                    initUpDate(page, isCost, 1);
                } else if (toggle_yue.getTag().equals(3)) {
                    toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_yue.setTag(2);
                    initUpDate(page, isCost, 0);
                }
                break;
            case R.id.rl_jifen: //积分
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_jifen_count;
                toggle_yue.setChecked(false);
                toggle_jifen_count.setChecked(true);
                toggle_xiaofei.setChecked(false);
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // Same cycle as the balance header, with orderby 2 for the up arrow and 3 for the
                // down arrow.
                if (toggle_jifen_count.getTag().equals(1)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_jifen_count.setTag(2);
                    initUpDate(page, isCost, 2);
                } else if (toggle_jifen_count.getTag().equals(2)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_bottom));//下箭头
                    toggle_jifen_count.setTag(3);
                    initUpDate(page, isCost, 3);
                } else if (toggle_jifen_count.getTag().equals(3)) {
                    toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_jifen_count.setTag(2);
                    initUpDate(page, isCost, 2);
                }
                break;
            case R.id.rl_xiaofei:    //消费次数
                page = 1;
                mList.clear();
                memListRecycleAdepter.notifyDataSetChanged();
                checkedToggle = toggle_xiaofei;
                toggle_yue.setChecked(false);
                toggle_jifen_count.setChecked(false);
                toggle_xiaofei.setChecked(true);
                toggle_jifen_count.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                toggle_yue.setBackground(getResources().getDrawable(R.drawable.ic_middle));
                // Same cycle again, with orderby 4 for the up arrow and 5 for the down arrow.
                if (toggle_xiaofei.getTag().equals(1)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_xiaofei.setTag(2);
                    initUpDate(page, isCost, 4);
                } else if (toggle_xiaofei.getTag().equals(2)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_bottom));//下箭头
                    toggle_xiaofei.setTag(3);
                    initUpDate(page, isCost, 5);
                } else if (toggle_xiaofei.getTag().equals(3)) {
                    toggle_xiaofei.setBackground(getResources().getDrawable(R.drawable.ic_top));//上箭头
                    toggle_xiaofei.setTag(2);
                    initUpDate(page, isCost, 4);
                }
                break;
        }
    }

    /**
     * Sends one page-1 query. The text goes in as Phone when PhoneNumberutil.isMobileNum accepts
     * it, and as Name otherwise. Neither isCost nor orderby is sent.
     */
    private void searchDetail(final String detail) {//搜索框
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        if (PhoneNumberutil.isMobileNum(detail)) {//手机号
            map.put("Phone", "" + detail);
        } else {
            map.put("Name", "" + detail);
        }
        showDialog();
        disposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetMemberListEntity>() {
                    @Override
                    public void accept(GetMemberListEntity entity) throws Exception {
                        // When Tools.isAvailable returns true for the entity, the callback returns
                        // before closing the dialog or touching the list.
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        int code = entity.getSuccess();
                        ld.close();
                        if (code == 1) {
                            // Set only when the server reports success (code 1), so a failed
                            // search leaves load-more paging as before.
                            searching = true;
                            List<GetMemberListEntity.DataBean> data = entity.getData();
                            if (data.size() > 0) {
                                empty_view.setVisibility(View.GONE);
                                mRecycler.setVisibility(View.VISIBLE);
                                // A search replaces the whole list instead of adding to it,
                                // because it returns one page.
                                mList.clear();
                                mList.addAll(data);
                                memListRecycleAdepter.notifyDataSetChanged();
                            } else {
                                // When nothing matches, the earlier rows stay in mList but the
                                // list is hidden behind the empty view.
                                mRecycler.setVisibility(View.GONE);
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the toast.
                            ToastUtils.showToast(MemberListnNewActivity.this, entity.getErrMsg() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request error, such as a lost connection or a failed parse, closes
                        // the dialog and shows a generic network-error toast.
                        ld.close();
                        Toast.makeText(MemberListnNewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @OnClick(R.id.img_break)
    public void onViewClicked() {
        finish();
    }

    /**
     * Requests one page in the order given by type and adds the result to mList. Types -1 to 5
     * come from the callers above. The isCost parameter hides the field of the same name, though
     * callers always pass the field.
     */
    private void initUpDate(final int pageIndex, final int isCost, int type) {//筛选框
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageIndex);
        map.put("isCost", "" + isCost);
        map.put("orderby", "" + type);
        // Cleared when the request is sent, not when it succeeds, so load-more is allowed again
        // even if this request fails.
        searching = false;
        showDialog();
        disposables.add(APIRetrofit.getAPIService().GetMemberList(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetMemberListEntity>() {
                    @Override
                    public void accept(GetMemberListEntity entity) throws Exception {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        int code = entity.getSuccess();
                        ld.close();
                        if (code == 1) {
                            List<GetMemberListEntity.DataBean> data = entity.getData();
                            // Every caller that asks for page 1 has just cleared mList, or it is
                            // still empty in initData, so addAll fills an empty list here.
                            if (pageIndex == 1) {
                                if (data.size() > 0) {
                                    empty_view.setVisibility(View.GONE);
                                    mRecycler.setVisibility(View.VISIBLE);
                                    mList.addAll(data);
                                    memListRecycleAdepter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty view. Adding the empty
                                    // data leaves mList unchanged, so no notify is needed.
                                    empty_view.setVisibility(View.VISIBLE);
                                    mRecycler.setVisibility(View.GONE);
                                    mList.addAll(data);
                                }
                            } else if (data.size() > 0) {
                                // A later page is added only when it has rows. An empty one leaves
                                // the views and the list as they were.
                                empty_view.setVisibility(View.GONE);
                                mList.addAll(data);
                                memListRecycleAdepter.notifyDataSetChanged();
                            }
                        } else {
                            // A server failure code shows its error message and leaves the list
                            // and the empty view as they were.
                            ToastUtils.showToast(MemberListnNewActivity.this, entity.getErrMsg() + "");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ld.close();
                        Toast.makeText(MemberListnNewActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // clear cancels pending requests so no callback touches the views after destruction. It
        // runs before super.onDestroy.
        disposables.clear();
        super.onDestroy();
        // Removes the registration made in onCreate.
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

}
