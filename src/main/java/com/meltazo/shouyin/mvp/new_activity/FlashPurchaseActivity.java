/*
 * Shows the dashboard of the selected shop: name, phone, address, picture, open or closed state,
 * pending order counts and today's totals, with tiles that open the order lists, table management,
 * goods management, share code and settings. onCreate binds the views, registers for EventBus and
 * adjusts visibility by the stored user type. Shop data arrives only through the "MenDian_Default"
 * and "MenDian_Select" events, which set mDataBean and shopId and call getHomeMenu. onResume and
 * "Unread" events refresh the data for the current shopId. getHomeMenu also records in
 * smallRoutinelBean which services are open, and the goods-management click reads these flags.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.MendianSeleceDialog;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ShopBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.TableManagementActivity;
import com.meltazo.shouyin.mvp.new_entity.GetBossPurchaseIndexEntity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.new_entity.bossbuy_entity.SmallRoutinelBean;
import com.meltazo.shouyin.mvp.news.activity.GoodsManageActivity;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.weex.WeexActivity;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlashPurchaseActivity extends AppCompatActivity {

  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.tv_scan_count)
  TextView tvScanCount;
  @BindView(R.id.tv_to_home_count)
  TextView tvToHomeCount;
  @BindView(R.id.tv_store_check_count)
  TextView tvStoreCheckCount;
  @BindView(R.id.tv_today_count)
  TextView tvTodayCount;
  @BindView(R.id.tv_goods_count)
  TextView tvGoodsCount;
  @BindView(R.id.tv_visitor_count)
  TextView tvVisitorCount;
  @BindView(R.id.fl_scan_order)
  FrameLayout flScanOrder;
  @BindView(R.id.fl_deliver)
  FrameLayout flDeliver;
  @BindView(R.id.fl_self_pick)
  FrameLayout flSelfPick;
  @BindView(R.id.fl_desk_manager)
  FrameLayout mFlDeskManager;
  @BindView(R.id.tv_desk_manager)
  TextView tvDeskManager;
  @BindView(R.id.tv_store_tel)
  TextView tvStoreTel;
  @BindView(R.id.tv_store_address)
  TextView tvStoreAddress;
  @BindView(R.id.iv_store_pic)
  ImageView ivStorePic;
  @BindView(R.id.ll_shop_closed)
  LinearLayout mLlShopClosed;
  @BindView(R.id.fl_product_manager)
  FrameLayout mFlProductManager;
  @BindView(R.id.fl_setting)
  FrameLayout mFlSetting;
  @BindView(R.id.iv_switch_shop)
  ImageView mIvSwitchShop;
  @BindView(R.id.ll_switch_shop)
  LinearLayout mLlSwitchShop;
  @BindView(R.id.rl_homepage_data)
  RelativeLayout mRlHomePageData;


  /**
   * Holds the dianCan and peiSong flags from the latest getHomeMenu response, so the
   * goods-management launch can pass which services are open.
   */
  private SmallRoutinelBean smallRoutinelBean;
  private MendianSeleceDialog mendianSeleceDialog;

  private ArrayList<ShopBean> list;
  /**
   * Set by shop events; table, goods and share clicks do nothing while it is still null.
   */
  private ShopBean mDataBean;
  private ShanGouReportEntity.DataBean dataSGBean;
  /**
   * Starts empty, so resumes before any shop event skip the request; after an event it holds the
   * id as text, for example shop id 12 becomes "12".
   */
  private String shopId = "";
  private int      type      = 1;
  /**
   * Holds the most recently built hint dialog, so the button listener in showHintDialog can
   * dismiss it.
   */
  public AlertDialog dialog;
  private ArrayList<String> title = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_small_routine);

    // Binding must come before initView and before any event, because both write to the bound
    // views.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    // Reads the shop list passed by the starting screen under the key "MenDian".
    list = getIntent().getParcelableArrayListExtra("MenDian");
    smallRoutinelBean = new SmallRoutinelBean();
    mendianSeleceDialog = new MendianSeleceDialog(this);
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the counts each time the screen returns to the front, for example after an order
    // list is closed, but only once a shop has been chosen.
    if (!shopId.trim().isEmpty()) {
      getHomeMenu(shopId);
    }
  }

  /**
   * Sets visibility by the stored user type: "0", "1" and "4" hide the data block, goods
   * management and the shop switch icon; "2" shows data and goods but not the switch; "3" shows
   * all three. A missing or other value leaves the layout's own visibility.
   */
  public void initView() {
    String userType = Hawk.get("siteusertype");
    if (userType == null) {
      return;
    }
    switch (userType) {
      case "0":
      case "1":
      case "4":
        mRlHomePageData.setVisibility(View.GONE);//首页数据
        mFlProductManager.setVisibility(View.GONE);//商品管理
        mIvSwitchShop.setVisibility(View.GONE);//切换店铺
        break;
      case "2":
        mRlHomePageData.setVisibility(View.VISIBLE);//首页数据
        mFlProductManager.setVisibility(View.VISIBLE);//商品管理
        mIvSwitchShop.setVisibility(View.GONE);//切换店铺
        break;
      case "3":
        mRlHomePageData.setVisibility(View.VISIBLE);//首页数据
        mFlProductManager.setVisibility(View.VISIBLE);//商品管理
        mIvSwitchShop.setVisibility(View.VISIBLE);//切换店铺
        break;
    }
  }


  private void getHomeMenu(String siteId) {
    HashMap<String, String> map = new HashMap<>();
    // Only user type "3" sends the shop id, which matches the switch-shop rule below; for other
    // types the request carries no shopId.
    if ("3".equals(Hawk.get("siteusertype"))) {
      map.put("shopId", siteId);
    }

    // The request runs on the io scheduler and the result is delivered on the main thread, which
    // the view updates below require.
    APIRetrofit.getAPIService().getBossPurchaseIndexInfo(RXRequest.getParams(map,   this)).subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<GetBossPurchaseIndexEntity>() {
          @Override
          public void onNext(GetBossPurchaseIndexEntity shanGouReportEntity) {
            // When Tools.isAvailable returns true the response's error message is shown and
            // nothing on screen changes; a response without data is ignored without a message.
            if (Tools.isAvailable(shanGouReportEntity)) {
              ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
              return;
            } else if (shanGouReportEntity.getData() == null) {
              return;
            }
            // The food-ordering flag controls both the scan-order tile and the table-management
            // tile, and the pending badge is hidden when its count is 0, for example 0 hides it
            // and 3 shows "3".
            if (shanGouReportEntity.getData().isIsOpenFood()) {
              smallRoutinelBean.dianCan = true;
              flScanOrder.setVisibility(View.VISIBLE);
              mFlDeskManager.setVisibility(View.VISIBLE);
              if (shanGouReportEntity.getData().getScanCodeToOrderCount() == 0) {
                tvScanCount.setVisibility(View.GONE);
              } else {
                tvScanCount.setVisibility(View.VISIBLE);
                tvScanCount.setText(String.valueOf(shanGouReportEntity.getData().getScanCodeToOrderCount()));
              }
            } else {
              smallRoutinelBean.dianCan = false;
              flScanOrder.setVisibility(View.GONE);
              mFlDeskManager.setVisibility(View.GONE);
            }
            // The delivery flag controls the delivery and self-pickup tiles together; each has its
            // own badge, hidden at a count of 0.
            if (shanGouReportEntity.getData().isIsOpenWaiSong()) {
              smallRoutinelBean.peiSong = true;
              flDeliver.setVisibility(View.VISIBLE);
              flSelfPick.setVisibility(View.VISIBLE);

              if (shanGouReportEntity.getData().getHomeDeliveryCount() == 0) {

                tvToHomeCount.setVisibility(View.GONE);
              } else {
                tvToHomeCount.setVisibility(View.VISIBLE);
                tvToHomeCount.setText(String.valueOf(shanGouReportEntity.getData().getHomeDeliveryCount()));
              }

              if (shanGouReportEntity.getData().getStoreSelfMentionCount() == 0) {
                tvStoreCheckCount.setVisibility(View.GONE);
              } else {
                tvStoreCheckCount.setVisibility(View.VISIBLE);
                tvStoreCheckCount.setText(String.valueOf(shanGouReportEntity.getData().getStoreSelfMentionCount()));
              }
            } else {
              smallRoutinelBean.peiSong = false;
              flDeliver.setVisibility(View.GONE);
              flSelfPick.setVisibility(View.GONE);
            }

            // The three totals are written whatever the service flags are.
            tvTodayCount.setText(String.valueOf(shanGouReportEntity.getData().getOrderMoney()));
            tvGoodsCount.setText(String.valueOf(shanGouReportEntity.getData().getGoodsOnSaleCount()));
            tvVisitorCount.setText(String.valueOf(shanGouReportEntity.getData().getVisitors()));
          }

          @Override
          public void onError(Throwable t) {
            // A failed request only shows the error text, so the previous numbers stay on screen.
            ToastUtils.showShortToast(t.getMessage());
          }
        });
  }

  /**
   * EventBus  数据接收处理
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void messageEventBus(MessageEvent event) {
    if (event == null) {
      return;
    }
    // Default and selected shop events are handled the same way: store the bean and its id,
    // request the dashboard for that id, and fill in the shop details. A business state of 1 hides
    // the closed notice, and any other value shows it.
    if ("MenDian_Default".equals(event.getMessage())) {
      ShopBean dataBean = (ShopBean) event.getO();
      mDataBean = dataBean;
      getHomeMenu("" + dataBean.getShopId());
      shopId = "" + dataBean.getShopId();
      tvShopName.setText(dataBean.getShopName());
      tvStoreTel.setText(dataBean.getTelephone());
      tvStoreAddress.setText(dataBean.getAddress());
      if (dataBean.getBusinessState() == 1) {
        mLlShopClosed.setVisibility(View.GONE);
      } else {
        mLlShopClosed.setVisibility(View.VISIBLE);
      }
      Glide.with(this).load(dataBean.getPic()).into(ivStorePic);
    } else if ("MenDian_Select".equals(event.getMessage())) {
      ShopBean dataBean = (ShopBean) event.getO();
      mDataBean = dataBean;
      getHomeMenu("" + dataBean.getShopId());
      shopId = "" + dataBean.getShopId();
      tvShopName.setText(dataBean.getShopName());
      tvStoreTel.setText(dataBean.getTelephone());
      tvStoreAddress.setText(dataBean.getAddress());
      Glide.with(this).load(dataBean.getPic()).into(ivStorePic);
      if (dataBean.getBusinessState() == 1) {
        mLlShopClosed.setVisibility(View.GONE);
      } else {
        mLlShopClosed.setVisibility(View.VISIBLE);
      }
    } else if ("MenDian_ZERO".equals(event.getMessage())) {
      // The event payload is the shop count, and a count of 0 closes the screen because there is
      // no shop to show.
      int count = (Integer) event.getO();
      if (count == 0) {
        finish();
      }
    } else if ("Unread".equals(event.getMessage())) {
      // Sent when unread data changes, so the badges are reloaded for the current shop.
      if (shopId != null) {
        getHomeMenu(shopId);
      }
    }
  }

  @OnClick({R.id.fl_deliver, R.id.fl_desk_manager, R.id.fl_scan_order,
      R.id.fl_self_pick, R.id.tv_routinecode, R.id.img_break, R.id.ll_switch_shop, R.id.fl_setting,
      R.id.tv_pruductlist, R.id.tv_today_count, R.id.rl_goods_count, R.id.rl_visitor_count})
  public void onViewClicked(View view) {
    Intent intent = null;
    switch (view.getId()) {
      case R.id.fl_scan_order://点餐
        MobclickAgent.onEvent(this,"laobankuaigou_diancan");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.fl_scan_order)) {
          type = 2;
          HashMap<String, String> map = new HashMap<>();
          map.put("shopId", shopId);
          map.put("bossPurchaseOrderType", "2");
          WeexActivity.start(this, "order.js", map);
        }
        break;
      case R.id.fl_deliver://配送订单
        MobclickAgent.onEvent(this,"laobankuaigou_peisong");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.fl_deliver)) {
          type = 3;
          HashMap<String, String> map = new HashMap<>();
          map.put("shopId", shopId);
          map.put("bossPurchaseOrderType", "3");
          WeexActivity.start(this, "order.js", map);
        }
        break;
      case R.id.fl_self_pick://自提订单
        MobclickAgent.onEvent(this,"laobankuaigou_ziti");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.fl_self_pick)) {
          HashMap<String, String> map = new HashMap<>();
          map.put("shopId", shopId);
          map.put("bossPurchaseOrderType", "1");
          WeexActivity.start(this, "order.js", map);
        }
        break;
      case R.id.fl_desk_manager://餐桌管理
        MobclickAgent.onEvent(this,"laobankuaigou_canzhuo");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.fl_desk_manager)) {
          // Without a chosen shop the click returns at once, because the shop id is taken from
          // mDataBean rather than shopId.
          if (mDataBean == null) {
            return;
          }
          intent = new Intent(this, TableManagementActivity.class);
          intent.putExtra("shopId", "" + mDataBean.getShopId());
          intent.putExtra("fromType", 1);
          startActivity(intent);
        }
        break;
      case R.id.tv_pruductlist:// 商品管理
        MobclickAgent.onEvent(this,"laobankuaigou_shangpin");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_pruductlist)) {
          if (mDataBean == null) {
            return;
          }
          intent = new Intent(this, GoodsManageActivity.class);
          intent.putExtra("shopId", "" + mDataBean.getShopId());

          // serviceOpenSate is 0 when both services are open, 1 for delivery only and 2 for
          // ordering only; when neither is open the extra is not set.
          if (smallRoutinelBean.peiSong && smallRoutinelBean.dianCan) {
            intent.putExtra("serviceOpenSate", 0);
          } else if (smallRoutinelBean.peiSong) {
            intent.putExtra("serviceOpenSate", 1);
          } else if (smallRoutinelBean.dianCan) {
            intent.putExtra("serviceOpenSate", 2);
          }

          startActivity(intent);
        }
        break;
      case R.id.tv_routinecode: //店铺码分享
        MobclickAgent.onEvent(this,"laobankuaigou_share");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_routinecode)) {
          if (mDataBean == null) {
            return;
          }
          intent = new Intent(this, CodeScanningShareActivity.class);
          intent.putExtra("shopId", "" + mDataBean.getShopId());
          intent.putExtra("shopName", mDataBean.getShopName());
          intent.putExtra("shopAddress", mDataBean.getAddress());
          intent.putExtra("shopPic", mDataBean.getPic());
          startActivity(intent);
        }
        break;
      case R.id.img_break: //返回
        finish();
        break;
      case R.id.ll_switch_shop:// 切换店铺
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_switch_shop)) {
          // Only user type "3" may open the shop picker, the same type for which initView shows
          // the switch icon.
          if (!"3".equals(Hawk.get("siteusertype"))) {
            return;
          }
          mendianSeleceDialog.show();
        }
        break;

      case R.id.fl_setting: // 设置
        MobclickAgent.onEvent(this,"laobankuaigou_shezhi");
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.fl_setting)) {
          intent = new Intent(this, BossPurchaseSettingActivity.class);
          intent.putExtra("shopId", shopId);
          startActivity(intent);
        }
        break;
      // The three totals open the same hint dialog with a different type, which picks the title
      // and explanation.
      case R.id.tv_today_count:// 今日交易金额
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_today_count)) {

          showHintDialog(1);
        }
        break;
      case R.id.rl_goods_count:// 商品数
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_goods_count)) {

          showHintDialog(2);
        }
        break;
      case R.id.rl_visitor_count:// 访客数
        if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_visitor_count)) {

          showHintDialog(3);
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    // Unregistering pairs with the register call in onCreate; without it EventBus would keep this
    // activity and deliver events to it after it is destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Builds a new dialog on every call and stores it in the dialog field, and the "we know" button
   * dismisses it. Types 1 to 3 set the title and explanation; any other value leaves the layout's
   * default text.
   */
  public void   showHintDialog(int type) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_mendian_hint, null);
      TextView tvHint = inflate.findViewById(R.id.tv_hint);
      TextView tvContent = inflate.findViewById(R.id.tv_content);
      TextView tvWeKnow = inflate.findViewById(R.id.tv_we_know);

      tvWeKnow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (dialog != null) {
            dialog.dismiss();
          }
        }
      });

      switch (type) {
        case 1://今日交易金额
          tvHint.setText("今日交易额");
          tvContent.setText("今日总交易额（包含退款）");
          break;
        case 2://商品数
          tvHint.setText("在售商品数");
          tvContent.setText("当前在售的商品数量");
          break;
        case 3://访客数
          tvHint.setText("访客数");
          tvContent.setText("店铺的总访问人数\n");
          break;
      }

    // The view is set on the created dialog before show, and with cancel disabled the "we know"
    // button is the only way to close it.
    dialog = builder.create();
    dialog.setView(inflate);
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_shap_4dp);
    dialog.setCancelable(false);
    dialog.show();

  }



}
