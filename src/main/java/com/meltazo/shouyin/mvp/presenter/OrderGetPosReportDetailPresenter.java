/*
 * Requests the POS report detail for the signed-in user and passes the response to the
 * IOrderGetPosReportDetailView. Both methods build a string map from values kept in Hawk storage
 * and pick group, shop and user ids by the stored siteusertype. They send RXRequest.getParams(map,
 * context) to the same orderGetPosReportDetail endpoint on the io scheduler and handle the result
 * on the main thread. The first copies beginDate and endDate from Hawk, while the second formats
 * the bounds of the current day. They also differ in the user-id key, syyid or siteuserid, and in
 * the view callback that gets the result.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IOrderGetPosReportDetailView;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class OrderGetPosReportDetailPresenter extends BasePresenter<IOrderGetPosReportDetailView> {



    /**
     * Shared by both methods and overwritten on every call with the start and end of the current
     * day in the default time zone. Milliseconds keep the value Calendar.getInstance gave.
     */
    private Date beginDate, endDate;

    @Inject
    public OrderGetPosReportDetailPresenter(App app) {
        super(app);
    }

    public void getOrderGetPosReportDetail(Context context, String times) {
        //添加开始时间
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        beginDate = calendar.getTime();
        // 添加结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endDate = calendar.getTime();
        HashMap<String, String> map = new HashMap<>();

            // Dates come from the values stored in Hawk under the same keys.
            map.put("beginDate", Hawk.get("beginDate"));
            map.put("endDate", Hawk.get("endDate"));


        // parseInt throws NumberFormatException when the stored siteusertype is not a decimal
        // integer. A value outside 0 to 4 matches no case, and then the map carries no groupid,
        // shopid or syyid.
        int siteusertype = Integer.parseInt(Hawk.get("siteusertype"));
        switch (siteusertype) {
            case 0://总管理员
                // groupid and the shop id are stored as strings and parsed, while siteuserid is
                // unboxed directly from the stored value. The shop id is read from the key shouid.
                int groupid = Integer.parseInt(Hawk.get("groupid"));
                int shopId = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid);
                map.put("shopid", "" + shopId);
                map.put("syyid", "" + siteuserid);
                break;
            case 1://超级管理员
                // Type 1 fills the map the same way as type 0.
                int groupid1 = Integer.parseInt(Hawk.get("groupid"));
                int shopId1 = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid1 = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid1);
                map.put("shopid", "" + shopId1);
                map.put("syyid", "" + siteuserid1);
                break;
            case 2://门店管理员
                // For type 2 only the shop id comes from storage. For example, a stored shouid of
                // "15" gives groupid "0", shopid "15" and syyid "0".
                int shopid2 = Integer.parseInt(Hawk.get("shouid"));
                map.put("groupid", "0");
                map.put("shopid", "" + shopid2);
                map.put("syyid", "0");
                break;
            case 3://分公司管理员
                // Type 3 sends all three ids as "0".
                map.put("groupid", "0");
                map.put("shopid", "0");
                map.put("syyid", "0");
                break;
            case 4://收银员
                // Type 4 sends the stored group and shop ids but always "0" as syyid.
                int groupid4 = Integer.parseInt(Hawk.get("groupid"));
                int shopid4 = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid4 = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid4);
                map.put("shopid", "" + shopid4);
                map.put("syyid", "0");
                break;

        }


        getAppComponent()
                .getAPIService()
                .orderGetPosReportDetail(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A response for which Tools.isAvailable returns true is dropped; any
                            // other reaches onOrderGetPosReportDetail while the view is attached.
                            if (Tools.isAvailable(response)) return;

                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));

                            if (isViewAttached()) {
                                getView().onOrderGetPosReportDetail(response);
                            }
                        }
                        , e -> {

                        }

                );
    }

    public void getOrderGetPosReportDetail2(Context context,String times) {
        //添加开始时间
        Calendar calendar = Calendar.getInstance();
        // The calendar is first set to 00:00:00 of the current day for beginDate, then to 23:59:59
        // for endDate. The same Calendar is reused for both, so the date part stays the same.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        beginDate = calendar.getTime();
        // 添加结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endDate = calendar.getTime();
        // 将动态时间转换为字符串发送给后台
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        HashMap<String, String> map = new HashMap<>();

        // With the pattern yyyy-MM-dd HH:mm:ss, the two values read as the current date followed
        // by 00:00:00 and 23:59:59. Milliseconds are left out because the pattern has no field for
        // them.
        map.put("beginDate", format.format(beginDate));
        map.put("endDate", format.format(endDate));


        int siteusertype = Integer.parseInt (Hawk.get("siteusertype"));
        // Unlike the first method, this one also sends the user type, as its parsed decimal value,
        // so a stored "04" goes out as "4".
        map.put("siteusertype", siteusertype+"");
        switch (siteusertype) {
            case 0://总管理员
                int groupid = Integer.parseInt(Hawk.get("groupid"));
                int shopId = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid);
                map.put("shopid", "" + shopId);
                // Here the user id goes under siteuserid instead of syyid.
                map.put("siteuserid", "" + siteuserid);
                break;
            case 1://超级管理员
                int groupid1 = Integer.parseInt(Hawk.get("groupid"));
                int shopId1 = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid1 = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid1);
                map.put("shopid", "" + shopId1);
                map.put("siteuserid", "" + siteuserid1);
                break;
            case 2://门店管理员
                int shopid2 = Integer.parseInt(Hawk.get("shouid"));
                map.put("groupid", "0");
                map.put("shopid", "" + shopid2);
                map.put("siteuserid", "0");
                break;
            case 3://分公司管理员
                map.put("groupid", "0");
                map.put("shopid", "0");
                map.put("siteuserid", "0");
                break;
            case 4://收银员
                int groupid4 = Integer.parseInt(Hawk.get("groupid"));
                int shopid4 = Integer.parseInt(Hawk.get("shouid"));
                int siteuserid4 = Hawk.get("siteuserid");
                map.put("groupid", "" + groupid4);
                map.put("shopid", "" + shopid4);
                map.put("siteuserid", "0");
                break;

        }


        getAppComponent()
                .getAPIService()
                .orderGetPosReportDetail(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;

                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));

                            if (isViewAttached()) {
                                // The result goes to onOrderGetPosReportDetail2, so the view can
                                // tell the two requests apart.
                                getView().onOrderGetPosReportDetail2(response);
                            }
                        }
                        , e -> {

                        }

                );
    }


}
