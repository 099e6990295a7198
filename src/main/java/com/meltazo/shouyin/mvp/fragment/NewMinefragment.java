/*
 * Builds the "mine" tab of the cashier app: a header with the user's avatar, phone and role-tagged
 * name, a counts panel, and a three-column grid of menu tiles. The user type stored in Hawk under
 * "siteusertype" drives all of it. initUI picks which tiles exist, the getMyInfo response picks
 * which counts panel shows, and adapterItemClick maps a tile position back to a screen, so these
 * three must stay in step. getGuidQRCode fetches an image URL in the background, and setGUID later
 * hands it to a poster dialog once storage permission is granted.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.ActivePosterDialog;
import com.meltazo.shouyin.entity.GetMyInfoEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.MeCommentActivity;
import com.meltazo.shouyin.mvp.activity.QianyueStateActivity;
import com.meltazo.shouyin.mvp.base.BaseFragment;
import com.meltazo.shouyin.mvp.base.BaseObserver;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_activity.BindingWIFIListActivity;
import com.meltazo.shouyin.mvp.new_activity.CashierManagerActivity;
import com.meltazo.shouyin.mvp.new_activity.GroupManageActivity;
import com.meltazo.shouyin.mvp.new_activity.InternetPrinterActivity;
import com.meltazo.shouyin.mvp.new_activity.PersonalActivity;
import com.meltazo.shouyin.mvp.new_activity.PersonalViewPagerActivity;
import com.meltazo.shouyin.mvp.new_activity.SettingActivity;
import com.meltazo.shouyin.mvp.new_activity.StoreManageActivity;
import com.meltazo.shouyin.mvp.new_adapter.MineAdapter;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.MineEntity;
import com.meltazo.shouyin.util.JarvisPermissionsUtil;
import com.meltazo.shouyin.util.PeixiDividerGridItemDecoration;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Permission;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is only created here; every network call in this class goes straight to
 * APIRetrofit and updates the views from its own callbacks.
 */
public class NewMinefragment extends BaseFragment
        <BaseView, BasePresenter<BaseView>> {
    public static final String TAG = "NewMinefragment";
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.ll_single)
    LinearLayout llSingle;
    @BindView(R.id.iv_default_head)
    CircleImageView ivDefaultHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_store_total)
    TextView tvStoreTotal;
    @BindView(R.id.tv_member_total)
    TextView tvMemberTotal;
    @BindView(R.id.rl_store_total)
    RelativeLayout rlStoreTotal;
    @BindView(R.id.rl_member_total)
    RelativeLayout rlMemberTotal;
    @BindView(R.id.rl_personal)
    RelativeLayout rl_personal;
    @BindView(R.id.rlv_mine)
    RecyclerView rlvMine;
    @BindView(R.id.tv_store_single)
    TextView tvStoreSingle;
    @BindView(R.id.tv_store_single_text)
    TextView tvStoreSingleText;
    Unbinder unbinder;
    /**
     * Tiles in display order; an element's index is exactly the position the click listener
     * receives.
     */
    private List<MineEntity> entityList;
    /**
     * Set in initUI from Hawk and read by the getMyInfo callback, initData, onClick and the tile
     * listener; "1" to "4" each get their own handling there.
     */
    private String type;
    private GetMyInfoEntity.DataBean dataBeans;
    /**
     * Stays null until getGuidQRCode gets a success response; setGUID is its only reader.
     */
    private String imgUrl;
    private ActivePosterDialog mActivePosterDialog;
    /**
     * Holds the URL the current dialog was built with, so setGUID can tell whether it was built
     * before the URL arrived.
     */
    private String mPosterDialogUrl;

    /**
     * Passes an empty Bundle, so the fragment takes nothing from its arguments.
     */
    public static NewMinefragment getInstance() {
        Bundle bundle = new Bundle();
        NewMinefragment minefragment = new NewMinefragment();
        minefragment.setArguments(bundle);
        return minefragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned Unbinder must be kept because onDestroyView calls unbind on it.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and clears the bound views, so later callbacks must not
        // expect them to be set.
        unbinder.unbind();
    }

    @Override
    public void initUI() {
        // Safe to call before type is read below: the response is delivered on the main thread, so
        // its callback cannot run until initUI has returned and type is set.
        getMyInfo();
        entityList = new ArrayList<>();
        // Three columns, so the ten tiles of type "3" lay out as four rows with a single tile in
        // the last row.
        rlvMine.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvMine.addItemDecoration(new PeixiDividerGridItemDecoration(getContext(), 0, 1, R.color.line_bg1));
        rlvMine.addItemDecoration(new PeixiDividerGridItemDecoration(getContext(), 1, 1, R.color.line_bg1));

        // Read once here; later changes to the stored value are not seen until initUI runs again.
        type = Hawk.get("siteusertype");
        // The loop bound must equal the length of both arrays; the trailing comma adds no element,
        // so both arrays hold exactly ten entries.
        if (type.equals("3")) {
            String[] strings = {"门店管理", "小组管理", "员工管理", "结算记录", "收款码", "签约状态", "网络打印","GUID", "设备绑定", "设置",};
            int[] ints = {R.drawable.ic_store,R.drawable.ic_group,R.drawable.ic_cashier,R.drawable.ic_balance_record,
                    R.drawable.ic_receipt_code,R.drawable.ic_sign_state,R.drawable.ic_internet_printer,
                    R.mipmap.ic_guid, R.drawable.iv_device_binding,R.drawable.ic_setting};
            for (int i = 0; i < 10; i++) {
                MineEntity entity = new MineEntity();
                entity.setMine_title(strings[i]);
                entity.setMine_pic(ints[i]);
                entityList.add(entity);
            }
        }else if(type.equals("2")){
            // Type "2" keeps seven of the ten tiles, dropping the store, settlement-record and
            // signing-state entries.
            String[] strings = {"小组管理", "员工管理", "收款码", "网络打印","GUID", "设备绑定", "设置",};
            int[] ints = {R.drawable.ic_group,R.drawable.ic_cashier,
                    R.drawable.ic_receipt_code,R.drawable.ic_internet_printer,R.mipmap.ic_guid,
                    R.drawable.iv_device_binding,
                    R.drawable.ic_setting};
            for (int i = 0; i < 7; i++) {
                MineEntity entity = new MineEntity();
                entity.setMine_title(strings[i]);
                entity.setMine_pic(ints[i]);
                entityList.add(entity);
            }
        }
        else if(type.equals("4")){
            // Type "4" shows five tiles, starting at the receipt-code tile.
            String[] strings = {"收款码", "网络打印","GUID",  "设备绑定", "设置",};
            int[] ints = {R.drawable.ic_receipt_code,R.drawable.ic_internet_printer,R.mipmap.ic_guid,
                    R.drawable.iv_device_binding,
                    R.drawable.ic_setting};
            for (int i = 0; i < 5; i++) {
                MineEntity entity = new MineEntity();
                entity.setMine_title(strings[i]);
                entity.setMine_pic(ints[i]);
                entityList.add(entity);
            }
        }
        else {
            // Every other type, "1" included, gets the same five tiles in the same order as type
            // "4"; the click handler relies on that order.
            String[] strings = {"收款码", "网络打印","GUID", "设备绑定", "设置",};
            int[] ints = {R.drawable.ic_receipt_code,R.drawable.ic_internet_printer,
                    R.mipmap.ic_guid,
                    R.drawable.iv_device_binding,R.drawable.ic_setting};
            for (int i = 0; i < 5; i++) {
                MineEntity entity = new MineEntity();
                entity.setMine_title(strings[i]);
                entity.setMine_pic(ints[i]);
                entityList.add(entity);
            }
        }
        // Each tile is drawn with the include_mine_1 layout from its title and image resource.
        MineAdapter adapter = new MineAdapter(R.layout.include_mine_1, entityList);
        rlvMine.setAdapter(adapter);
        // Must be wired after the list is final, since the listener turns positions back into
        // screens.
        adapterItemClick(adapter);
    }

    @Override
    public void initData() {
        // Started early so the URL is usually ready before the GUID tile is tapped.
        getGuidQRCode();
        getMyInfo();
        CharSequence phone = Hawk.get("siteuserphone");
        tvUserPhone.setText(phone);
        // Also run from onResume, so the avatar is reloaded whenever the fragment comes back.
        headImgIsExist();

        // The literal comes first, so a null type falls through to the plain name instead of
        // throwing.
        if ("3".equals(type)) {
            tvNickName.setText(Hawk.get("siteusername")+"[财务]");
        } else if ("2".equals(type)) {
            tvNickName.setText(Hawk.get("siteusername")+"[店长]");
        } else if ("4".equals(type)) {
            tvNickName.setText(Hawk.get("siteusername")+"[组长]");
        } else if ("1".equals(type)) {
            tvNickName.setText(Hawk.get("siteusername")+"[收银员]");
        } else {
            // The cast picks the CharSequence overload of setText for Hawk's generic return type.
            tvNickName.setText((CharSequence) Hawk.get("siteusername"));
        }
    }

    /**
     * Guid 二维码
     */
    public void getGuidQRCode() {
        // The request sends only what RXRequest.getParams builds from this empty map.
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getGuidQRCode(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean>(getContext()) {

                    @Override
                    public void onResponse(BaseBean response) {
                        // Only a success value of 1 replaces imgUrl; any other value keeps the
                        // previous URL, or null.
                        if (response.getSuccess() == 1) {
                            // Assumes the data payload is a string; setGUID passes it to the
                            // dialog as is.
                            imgUrl= (String)response.getData();
                        }
                    }
                });
    }

    /**
     * Loads the stored avatar with Glide, falling back to the bundled default head image.
     */
    private void headImgIsExist() {
        String image = Hawk.get("HeadImg");
        // A missing or empty HeadImg value selects the default drawable instead of a remote load.
        if (StringUtils.isEmpty(image)) {
            Glide.with(getContext()).load(R.drawable.ic_default_head).into(ivDefaultHead);
        } else {
            Glide.with(getContext()).load(image).into(ivDefaultHead);
        }
    }

    /**
     * Fetches store and cashier counts and shows them in the panel that matches the user type.
     */
    private void getMyInfo() {
        HashMap<String, String> map = new HashMap<>();
        APIRetrofit.getAPIService().getMyInfo(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // When Tools.isAvailable reports true the response is dropped and no view is
                    // touched.
                    if (Tools.isAvailable(entity)) {
                        return;
                    }
                    // Kept in a field; no method here reads it again.
                    dataBeans = entity.getData();
                    // Both counts are shown as plain strings, e.g. a shop count of 12 becomes
                    // "12".
                    String shopNum = String.valueOf(entity.getData().getShopCount());
                    String shopMember = String.valueOf(entity.getData().getCashierCount());
                    // Type "3" sees both totals side by side in llAll.
                    if (type.equals("3")) {
                        tvStoreNum.setText(shopNum);
                        tvMember.setText(shopMember);
                        llAll.setVisibility(View.VISIBLE);
                        llSingle.setVisibility(View.GONE);
                    } else if (type.equals("2") || type.equals("4")) {
                        llAll.setVisibility(View.GONE);
                        llSingle.setVisibility(View.VISIBLE);
                        tvStoreSingleText.setText("成员总数");
                        tvStoreSingle.setText(shopMember);
                    } else {
                        // Every other type hides both total boxes and the whole llAll panel.
                        rlStoreTotal.setVisibility(View.GONE);
                        rlMemberTotal.setVisibility(View.GONE);
                        llAll.setVisibility(View.GONE);
                    }
                }, e -> {
                });
    }

    /**
     * Maps a tapped position to a screen using the same per-type order as initUI. For example,
     * position 4 opens the receipt-code screen for type "3" but runs setGUID for type "2".
     */
    private void adapterItemClick(MineAdapter adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position checks are separate ifs, but at most one can match a given position.
            if (type.equals("3")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "manage_store");
                    startActivity(new Intent(getContext(), StoreManageActivity.class));
                }
                if (position == 1) {
                    MobclickAgent.onEvent(context, "manage_group");
                    startActivity(new Intent(getContext(), GroupManageActivity.class));
                }
                if (position == 2) {
                    MobclickAgent.onEvent(context, "manage_staff");
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "settle_record");
                    Intent intent = new Intent(getContext(), MeCommentActivity.class);
                    // The extra tells MeCommentActivity which fragment to host, here the
                    // settlement-record one.
                    intent.putExtra("key_fragment", Constants.JIESUANJILU_FRAGMENT);
                    startActivity(intent);
                }
                if (position == 4) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                }
                if (position == 5) {
                    MobclickAgent.onEvent(context, "signing_info");
                    startActivity(new Intent(getContext(), QianyueStateActivity.class));
                }
                if (position == 6) {
                    // The printer tile logs no analytics event in any branch, unlike its
                    // neighbours.
                    startActivity(new Intent(getContext(), InternetPrinterActivity.class));
                }

                if (position == 7) {
                    // The GUID tile opens a dialog instead of an activity.
                    setGUID();
                }
                if (position == 8) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
                if (position == 9) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));

                }
            } else if (type.equals("2")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "manage_group");
                    startActivity(new Intent(getContext(), GroupManageActivity.class));
                }
                if (position == 1) {
                    MobclickAgent.onEvent(context, "manage_staff");
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                }
                if (position == 2) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                }
                if (position == 3) {
                    startActivity(new Intent(getContext(), InternetPrinterActivity.class));
                }
                if (position == 4) {
                    setGUID();
                }
                if (position == 5) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
                if (position == 6) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
            } else if (type.equals("4")) {
                if (position == 0) {
                    MobclickAgent.onEvent(context, "qrcode_of_pay");
                    startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                }
                if (position == 1) {
                    startActivity(new Intent(getContext(), InternetPrinterActivity.class));
                }
                if (position == 2) {
                    setGUID();
                }
                if (position == 3) {
                    MobclickAgent.onEvent(context, "link_sound");
                    startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                }
                if (position == 4) {
                    MobclickAgent.onEvent(context, "setting");
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
            }
            else if (type.equals("1")) {
                    if (position == 0) {
                        MobclickAgent.onEvent(context, "qrcode_of_pay");
                        startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                    }
                    if (position == 1) {
                        startActivity(new Intent(getContext(), InternetPrinterActivity.class));
                    }
                    if (position == 2) {
                        setGUID();
                    }
                    if (position == 3) {
                        MobclickAgent.onEvent(context, "link_sound");
                        startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                    }
                    if (position == 4) {
                        MobclickAgent.onEvent(context, "setting");
                        startActivity(new Intent(getContext(), SettingActivity.class));
                    }
            }
            else {
                    if (position == 0) {
                        MobclickAgent.onEvent(context, "qrcode_of_pay");
                        startActivity(new Intent(getContext(), PersonalViewPagerActivity.class));
                    }
                    if (position == 1) {
                        startActivity(new Intent(getContext(), InternetPrinterActivity.class));
                    }
                    if (position == 2) {
                        setGUID();
                    }
                    if (position == 3) {
                        MobclickAgent.onEvent(context, "link_sound");
                        startActivity(new Intent(getContext(), BindingWIFIListActivity.class));
                    }
                    if (position == 4) {
                        MobclickAgent.onEvent(context, "setting");
                        startActivity(new Intent(getContext(), SettingActivity.class));
                    }
            }


        });
    }

    /**
     * Logs the tap, asks for the storage permission group, and only on approval shows the poster
     * dialog built from imgUrl.
     */
    public void setGUID() {
        MobclickAgent.onEvent(context, "GUID");
        // The callback object receives the outcome; nothing below runs until the user answers or
        // the permission is already held.
        JarvisPermissionsUtil.setRequestPermission(getActivity(), new JarvisPermissionsUtil.PermissionsState() {
            @Override
            public void setApprovalPermissions() {
                // The dialog is built again on each tap until it has been given a non-null imgUrl,
                // which getGuidQRCode sets once it has answered. After that it is reused.
                if (mActivePosterDialog == null || mPosterDialogUrl == null) {
                    // Records the URL used, so a null here forces a rebuild on the next tap once
                    // imgUrl has arrived.
                    mPosterDialogUrl = imgUrl;
                    mActivePosterDialog = new ActivePosterDialog(getActivity(), imgUrl, 1);
                }
                mActivePosterDialog.show();
            }

            @Override
            public void setRejectedPermissions() {
            }
        }, Permission.Group.STORAGE);
    }

    /**
     * Handles taps on the header and the counts panels; the tiles have their own listener.
     */
    @OnClick({R.id.iv_default_head,
            R.id.tv_nick_name,
            R.id.tv_user_phone,
            R.id.rl_store_total,
            R.id.rl_member_total,
            R.id.rl_personal,
            R.id.ll_single})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_default_head:
            case R.id.tv_nick_name:
            case R.id.tv_user_phone:
            // The avatar, name, phone and personal row all open the same personal-info screen.
            case R.id.rl_personal:
                MobclickAgent.onEvent(context, "persona_info");
                startActivity(new Intent(getContext(), PersonalActivity.class));
                break;
            // This box shows only for type "3", so only that type can reach the store list from
            // here.
            case R.id.rl_store_total:
                //门店数量
                MobclickAgent.onEvent(context, "number_of_store");
                startActivity(new Intent(getContext(), StoreManageActivity.class));
                break;
            case R.id.rl_member_total:
                //人员数量
                MobclickAgent.onEvent(context, "number_of_member");
                startActivity(new Intent(getContext(), CashierManagerActivity.class));
                break;
            case R.id.ll_single:
                // llSingle is visible for types "2" and "4", but only type "2" navigates from it;
                // a tap from type "4" does nothing.
                if (type.equals("2")) {
                    startActivity(new Intent(getContext(), CashierManagerActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        // Built with the application object from getApp.
        return new BasePresenter<>(getApp());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar on every return to the fragment, so a changed HeadImg value shows up.
        headImgIsExist();
    }

    @Override
    public int getRootViewId() {
        // The base class inflates this layout, and onCreateView binds the views above against it.
        return R.layout.fragment_new_minefragment1;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
